/*
 * Fetches the child comments of one comment in a topic through the community API service and
 * returns that result as is.
 */
package com.lorronex.community.view.comment

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunityCommentEntity
import com.lorronex.kt.common.http.base.AppResult

suspend fun CommunityCommentListView.fetchChildComments(
    topicId: String,
    commentId: String
): AppResult<List<CommunityCommentEntity>> {
    return communityApiService().getChildCommentList(topicId, commentId)
}
