package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.UpBodyEntity
import com.lorronex.kt.common.http.base.AppResult

/**
 * Sends the same postId both as the path argument and inside the request body.
 */
internal suspend fun CommunityPostViewModel.likePostCall(postId: String):AppResult<Any> = communityApiService().likePost(postId, UpBodyEntity(postId))
