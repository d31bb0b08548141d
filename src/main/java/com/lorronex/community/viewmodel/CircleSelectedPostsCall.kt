/*
 * Fetches one page of a circle's selected posts for the view model's current page and size,
 * sending "undefined" as the user id when getUserInfo is null.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.getUserInfo

class CircleSelectedPostsCall(private val circleId: String, private val model: CommunityDetailListViewModel) {
    suspend fun call() = communityApiService().getCircleSelectedPosts(circleId, getUserInfo()?.id ?: "undefined", model.pageNumber, model.pageSize)
}
