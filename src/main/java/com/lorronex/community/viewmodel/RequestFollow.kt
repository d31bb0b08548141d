/*
 * Suspending wrapper that asks the community API to follow a user.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

/**
 * 关注该用户
 */
internal suspend fun requestFollow(  userId: String): AppResult<Any> {
    // Passes userId through unchecked and returns the service's result.
    return communityApiService().followByUserId(userId)
}
