/*
 * Binds one reply into the community_item_reply layout as row type 1 of a multi-type adapter.
 * convert fills the name, time, like count and its colour, and the visibility of the delete and
 * cert views. It builds the content from an optional grey "回复 " prefix, a bold reply-to name and
 * the text, then sets the LikeButton icons and state and loads the avatar. Like and unlike both
 * call the same callback with the row position, so the callback is not told which of the two
 * happened.
 */
package com.lorronex.community.view.comment

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.like.LikeButton
import com.like.OnLikeListener
import com.lorronex.community.R
import com.lorronex.community.utils.returnCommentLikeRes
import com.lorronex.community.utils.returnCommentUnLikeRes
import com.lorronex.kt.common.ext.appendColorSpan
import com.lorronex.kt.common.ext.appendStyleSpan
import com.lorronex.kt.common.ext.getCommentText
import com.lorronex.kt.common.utils.GlideUtils

/**
 * A reply row (type 1) of a comment's reply list; the callback gets the row's position on a like
 * or an unlike.
 */
class ReplyProvider(val callback: (Int) -> Unit) : BaseItemProvider<CommunityCommentModel>() {
    override val layoutId: Int
        get() = R.layout.community_item_reply
    /**
     * This provider is used only for items the adapter reports as type 1.
     */
    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: CommunityCommentModel) {
        helper.setText(R.id.reply_tv_name, item.nickName)
        helper.setText(R.id.reply_tv_time, item.publishTime)
        // A count of 0 is shown as the literal "0" instead of going through getCommentText.
        helper.setText(R.id.reply_tv_like_num, if (item.likeCnt == 0) "0" else getCommentText(item.likeCnt))
        helper.setTextColor(
            R.id.reply_tv_like_num,
            if (!item.liked) Color.parseColor("#666666") else context.resources.getColor(R.color.comment_color)
        )
        // setGone hides the view when the flag is true, so delete appears only on the user's own
        // replies. The cert icon appears only when cert_status is 1, and is hidden when cert is
        // null.
        helper.setGone(R.id.reply_tvDelete, !item.isMine)
        helper.setGone(R.id.reply_ivCert, item.cert?.cert_status != 1)
        val tvContent = helper.getView<TextView>(R.id.reply_tv_content)
        // Cleared before the spans are appended, so a recycled row starts from empty text.
        tvContent.text = ""
        if (item.replyNickName.isNotEmpty()) {
            tvContent.appendColorSpan("回复 ", Color.parseColor("#999999"))
            tvContent.appendStyleSpan(item.replyNickName, android.graphics.Typeface.BOLD)
        }
        // No separator is added between the bold reply-to name and the content.
        tvContent.appendColorSpan(item.content, Color.parseColor("#333333"))
        val likeButton = helper.getView<LikeButton>(R.id.reply_cb_like)
        likeButton.setLikeDrawableRes(returnCommentLikeRes())
        likeButton.setUnlikeDrawableRes(returnCommentUnLikeRes())
        likeButton.isLiked = item.liked
        likeButton.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                // The position is read when the button is tapped, not at bind time, so it follows
                // moves made since binding.
                callback.invoke(helper.absoluteAdapterPosition)
            }

            override fun unLiked(likeButton: LikeButton?) {
                callback.invoke(helper.absoluteAdapterPosition)
            }
        })
        GlideUtils.setDefaultImages(
            context,
            helper.getView(R.id.reply_img_header),
            item.avatar,
            R.drawable.common_default_avatar
        )
    }
}
