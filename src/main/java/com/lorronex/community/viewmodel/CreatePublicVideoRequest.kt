/*
 * Wraps the community API call that creates a public video for one circle as a parameterless
 * suspend function, so the call can be stored and run later.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.PublicPostModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

internal class CreatePublicVideoRequest(
    private val circleId: String,
    private val publicPostModel: PublicPostModel
) : suspend () -> AppResult<Any?> {
    override suspend fun invoke(): AppResult<Any?> {
        return communityApiService().createPublicVideo(circleId,publicPostModel)
    }
}
