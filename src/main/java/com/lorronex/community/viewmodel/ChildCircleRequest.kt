/*
 * Fetches one page of child circles for a category and keyword, sending the stored user's id with
 * the request.
 */
package com.lorronex.community.viewmodel

import com.lorronex.common.base.UserInfoModel
import com.lorronex.community.model.CommunityListChildModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.http.base.AppResult

/**
 * 按分类和关键词查询子圈子数据
 */
internal suspend fun AllCommunityViewModel.childCircleRequest(
    categoryId: String,
    keyword: String,
    page: Int,
    pageSize: Int
): AppResult<CommunityListChildModel> {
    val user: UserInfoModel? = getUserInfo()
    // When no user info is stored, the literal "undefined" is sent as the user id in place of a
    // real id.
    return communityApiService().getChildCircle(
        categoryId,
        keyword,
        (user?.id ?: "undefined"),
        page,
        pageSize
    )
}
