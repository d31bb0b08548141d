/*
 * The reverse of LikeSuccessHandler after a successful unlike: it clears liked on the post entity,
 * takes one from likeCount and refreshes the same views with the new values.
 */
package com.obvofen.app_jp.activity

import com.obvofen.app_jp.R

class UnlikeSuccessHandler(private val activity: PostDetailActivity) : Function0<Unit> {
    override fun invoke() {
        // Throws if postEntity has not been loaded yet.
        val postEntity = activity.postEntity!!
        postEntity.liked = false
        // The count is not clamped, so 5 becomes 4 and a stored 0 would show as -1.
        postEntity.likeCount = postEntity.likeCount - 1
        activity.mBinding.tvCommentNumber.text = postEntity.commentCount.toString()
        activity.mBinding.tvLikeNumber.text = postEntity.likeCount.toString()
        activity.mBinding.cbLike.isSelected = postEntity.liked
        activity.mBinding.tvLikeCount.text = postEntity.likeCount.toString()
        // liked was just set to false, so this always picks icon_like.
        activity.mBinding.ivLike
            .setImageResource(
                if (postEntity.liked) R.drawable.icon_praised else R.drawable.icon_like
            )
    }
}
