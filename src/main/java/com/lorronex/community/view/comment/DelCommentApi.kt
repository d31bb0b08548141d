/*
 * Extension on the comment list view that sends a delete request for one comment, passing along
 * the view's topicId.
 */
package com.lorronex.community.view.comment

import com.lorronex.community.model.CommonResult
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

/** 删除评论接口 */
suspend fun CommunityCommentListView.delCommentApi(commentId: String): AppResult<CommonResult> {
    return communityApiService().delComment(commentId, topicId)
}
