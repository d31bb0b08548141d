package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService

/**
 * description 取消给帖子点赞接口
 */
internal suspend fun cancelLikePostApi(postId: String) =
    communityApiService().delLikePost(postId)
