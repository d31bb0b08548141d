/*
 * Fetches hot circles for the current user from the community API and returns the service's
 * AppResult unchanged.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunityHotCircleEntity
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.http.base.AppResult

suspend fun searchHotCircleRequest(): AppResult<CommunityHotCircleEntity>{
    val service = communityApiService()

    val userInfo = getUserInfo()
    // Without a logged-in user, the literal string "undefined" is sent as the id.
    return service
        .searchHotCircle(userInfo?.id?:"undefined", 0, 10)
}
