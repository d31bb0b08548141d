/*
 * The unlike mirror of CommentLikeSuccessHandler: it clears liked on the comment at
 * currentPostion, takes one from its count and redraws that row.
 */
package com.obvofen.app_jp.activity

class CommentUnlikeSuccessHandler(private val activity: PostDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.listData[activity.currentPostion].liked = false
        activity.listData[activity.currentPostion].likeCount -= 1
        activity.adapter.notifyItemChanged(activity.currentPostion)
    }
}
