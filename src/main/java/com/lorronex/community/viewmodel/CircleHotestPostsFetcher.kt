/*
 * Fetches one page of a circle's hot posts from the community API. The page number and size are
 * read from the view model at call time, so paging must be set before this is invoked.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

/**
 * 圈子的热门帖子
 */
internal class CircleHotestPostsFetcher(
        private val circleId: String,
        private val viewModel: CommunityDetailListViewModel
) {
    suspend operator fun invoke(): AppResult<PostPageEntity> {
        // With no logged-in user, the literal "undefined" is sent as the user id.
        return communityApiService().getCircleHotestPosts(circleId, (userInfo?.id
                ?: "undefined"), viewModel.pageNumber, viewModel.pageSize)
    }
}
