/*
 * Asks the community API service to cancel following the circle with the given UUID.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

suspend
internal fun delCircleFollowRequest(circleUuid: String): AppResult<Any> {
    return communityApiService().cancelFollowCircle(circleUuid)
}
