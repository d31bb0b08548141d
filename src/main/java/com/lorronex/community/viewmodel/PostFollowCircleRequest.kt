/*
 * Suspending helper that asks the community API to follow a circle by uuid.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

suspend fun postFollowCircleRequest(uuid: String): AppResult<Any> {
    return communityApiService().postFollowCircle(uuid)
}
