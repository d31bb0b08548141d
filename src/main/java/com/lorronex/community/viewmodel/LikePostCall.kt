/*
 * Sends a like for the given post through the community API service, builds the request body from
 * the same post id, and returns the service's AppResult unchanged.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.CommunityApiService
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.UpBodyEntity
import com.lorronex.kt.common.http.base.AppResult

suspend fun likePostCall(postId: String): AppResult<Any> {

    val communityService: CommunityApiService =
        communityApiService()

    val elementBodyEntity: UpBodyEntity = UpBodyEntity(postId)
    return communityService.likePost(postId, elementBodyEntity)

}
