/*
 * Fetches one page of users matching keyword from the community API, passing pageNo and pageNum
 * through unchanged.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunityUserPageEntity
import com.lorronex.kt.common.http.base.AppResult

/**
 *  作者分页获取
 */
suspend fun searchAuthorPage(keyword: String, pageNo: Int, pageNum: Int): AppResult<CommunityUserPageEntity> {
    return communityApiService().searchUser(keyword,pageNo,pageNum)
}
