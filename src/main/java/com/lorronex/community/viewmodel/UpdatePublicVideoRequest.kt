/*
 * Wraps the community API's public-video update in a suspend function, so callers must run it from
 * a coroutine.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.PublicPostModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

/**
 * Passes the circle id, uuid and model through unchanged and returns the service's AppResult as
 * is, without checking for empty ids.
 */
suspend fun updatePublicVideoRequest(
    circleId: String,
    uuid: String,
    publicPostModel: PublicPostModel
): AppResult<Any> {
    //间接对我们真正的接口的封装
    return communityApiService().updatePublicVideo(circleId, uuid, publicPostModel)
}
