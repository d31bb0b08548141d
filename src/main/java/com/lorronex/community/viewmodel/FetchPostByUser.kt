/*
 * Asks the post-by-user API for one user's posts, sending the signed-in id, or "undefined", plus
 * the paging values.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.userInfo

suspend fun fetchPostByUser(userId: String,viewModel: CommunityDetailListViewModel) = communityApiService()
    .getPostByUser(userId,
        userInfo?.id ?: "undefined",
       viewModel. pageNumber,
        viewModel.pageSize)
