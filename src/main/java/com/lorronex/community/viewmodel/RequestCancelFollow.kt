/*
 * Suspending wrapper that asks the community API to unfollow a user.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

/**
 * 取消当前用户关注
 */
internal suspend fun requestCancelFollow(userId: String): AppResult<Any> {
    // Returns the service's AppResult unchanged.
    return communityApiService().cancelFollowByUserId(userId)
}
