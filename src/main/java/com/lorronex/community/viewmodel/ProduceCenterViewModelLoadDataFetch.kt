/*
 * Fetches one page of posts for a topic status, passing the view model's pageNumber and the
 * requested page size.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

/**
 * When userInfo or its id is null, the literal "undefined" is sent as the user id.
 */
internal suspend fun ProduceCenterViewModel.fetchPostPage(topicStatus: String, size: Int): AppResult<PostPageEntity> =
        communityApiService().getPostByMine(topicStatus,userInfo?.id?:"undefined",pageNumber,size)
