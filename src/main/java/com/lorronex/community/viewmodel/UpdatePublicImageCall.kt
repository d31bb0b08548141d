/*
 * Forwards the circle id, uuid and post model to the API service's updatePublicImage and returns
 * its AppResult unchanged.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.PublicPostModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

suspend fun updatePublicImageCall(
    circleId: String,
    uuid: String,
    publicPostModel: PublicPostModel
): AppResult<Any> =
    communityApiService().updatePublicImage(circleId, uuid, publicPostModel)
