/*
 * Requests one page of a circle's latest posts, taking the page number and page size from the view
 * model.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

internal class CircleLastestPostsFetch(private val circleId: String, private val viewModel: CommunityDetailListViewModel) {
    suspend operator fun invoke() :AppResult<PostPageEntity> {
        // If there is no signed-in user, or the user has no id, the literal "undefined" is sent in
        // its place; the second argument is always "undefined".
        return communityApiService().getCircleLastestPosts(circleId, "undefined", userInfo?.id
                ?: "undefined", viewModel.pageNumber, viewModel.pageSize)
    }
}
