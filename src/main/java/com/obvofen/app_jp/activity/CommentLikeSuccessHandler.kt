/*
 * When a comment like succeeds, marks the comment at the activity's current position as liked and
 * adds one to its count. The result model is not read.
 */
package com.obvofen.app_jp.activity

import com.obvofen.app_jp.model.PraiseResultModel

class CommentLikeSuccessHandler(private val activity: PostDetailActivity) :
    Function1<PraiseResultModel, Unit> {
    override fun invoke(it: PraiseResultModel) {
        activity.listData[activity.currentPostion].liked = true
        activity.listData[activity.currentPostion].likeCount += 1
        // Redraws only that row, so currentPostion must still point at the tapped comment when the
        // response arrives, or a different row is changed.
        activity.adapter.notifyItemChanged(activity.currentPostion)
    }
}
