/*
 * Wraps one unfollow call: invoke sends the stored userId to communityApiService's
 * cancelFollowByUserId and returns the AppResult it gives back.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

internal class CancelFollowUserApiCall(
    private val userId: String
) {
    suspend fun invoke() : AppResult<Any> {
        return communityApiService().cancelFollowByUserId( userId)
    }
}
