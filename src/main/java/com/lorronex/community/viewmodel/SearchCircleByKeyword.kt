/*
 * Searches circles by keyword for the current user. A null keyword or user id is sent as the
 * literal string "undefined". pageNo becomes page and pageNum becomes size.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunitySearchCircleEntity
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

suspend fun searchCircleByKeyword(
        keyword: String?,
        pageNo: Int,
        pageNum: Int
): AppResult<CommunitySearchCircleEntity> {
    // organizationIds 使用接口默认值
    return communityApiService().searchCircle(keyword = keyword ?: "undefined", loginUserId = userInfo?.id
            ?: "undefined", page = pageNo, size = pageNum)
}
