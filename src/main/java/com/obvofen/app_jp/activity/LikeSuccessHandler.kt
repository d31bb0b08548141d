/*
 * After a successful post like, sets the post entity to liked, adds one to its count and writes
 * the new values into the post's count, like-state and icon views.
 */
package com.obvofen.app_jp.activity

import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.PraiseResultModel

class LikeSuccessHandler(private val activity: PostDetailActivity) :
    Function1<PraiseResultModel, Unit> {
    override fun invoke(it: PraiseResultModel) {
        // postEntity must already be loaded, because the !! throws if it is still null.
        val postEntity = activity.postEntity!!
        postEntity.liked = true
        postEntity.likeCount = postEntity.likeCount + 1
        // The comment count is rewritten unchanged. Both like labels get the same new value, so 4
        // likes show as 5 in both tvLikeNumber and tvLikeCount.
        activity.mBinding.tvCommentNumber.text = postEntity.commentCount.toString()
        activity.mBinding.tvLikeNumber.text = postEntity.likeCount.toString()
        activity.mBinding.cbLike.isSelected = postEntity.liked
        activity.mBinding.tvLikeCount.text = postEntity.likeCount.toString()
        // liked was just set to true, so this picks icon_praised.
        activity.mBinding.ivLike
            .setImageResource(
                if (postEntity.liked) R.drawable.icon_praised else R.drawable.icon_like
            )
    }
}
