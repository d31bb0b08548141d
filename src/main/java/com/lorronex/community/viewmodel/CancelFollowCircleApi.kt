/*
 * Asks the community API service to cancel following the circle with the given id, and returns its
 * AppResult unchanged.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

suspend fun cancelFollowCircleApi(
    circleId: String
): AppResult<Any> = communityApiService().cancelFollowCircle(circleId)
