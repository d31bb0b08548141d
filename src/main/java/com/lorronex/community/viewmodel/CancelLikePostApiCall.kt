/*
 * Keeps one post id and, when invoked, suspends on delLikePost for it.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService

class CancelLikePostApiCall(private val postId : String) {

    suspend operator fun invoke() =
        communityApiService().delLikePost(postId)

}
