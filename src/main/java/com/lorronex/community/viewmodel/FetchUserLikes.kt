/*
 * Calls getUserPostLikes on communityApiService() for the given user id and returns its AppResult
 * as is, with no extra handling.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.UserRelevantInfo
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

/**
 * 请求用户获赞及关注信息
 * @param userId String
 * @return AppResult<UserRelevantInfo>
 */
internal suspend fun fetchUserLikes(userId: String): AppResult<UserRelevantInfo> {
    return communityApiService().getUserPostLikes(userId)
}
