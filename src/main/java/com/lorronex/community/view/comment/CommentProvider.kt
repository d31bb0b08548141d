/*
 * Binds one comment row: a top-level comment and, when it has replies, a preview of its first
 * reply, each with avatar, name, optional location, time, like count and like button. convert runs
 * on every bind of a recycled holder, so each optional view is set to shown or hidden on both
 * branches. Like taps are not handled here but passed to callback as (which button, current
 * adapter position), with 0 for the comment and 1 for its reply.
 */
package com.lorronex.community.view.comment

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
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

class CommentProvider(val callback: (Int, Int) -> Unit) :
    BaseItemProvider<CommunityCommentModel>() {
    override val layoutId: Int
        get() = R.layout.community_item_comment
    /**
     * Must equal the type field of the models this provider draws, since the adapter picks the
     * provider from CommunityCommentModel.type.
     */
    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: CommunityCommentModel) {
        helper.setText(R.id.tv_name, item.nickName)
        helper.setText(R.id.tv_content, item.content)
        val likeButton = helper.getView<LikeButton>(R.id.cb_like)
        likeButton.setLikeDrawableRes(returnCommentLikeRes())
        likeButton.setUnlikeDrawableRes(returnCommentUnLikeRes())
        // Address and its divider view appear only for a non-empty location; otherwise both are
        // gone, so a recycled holder never keeps an earlier row's address.
        if (item.location.isNotEmpty() && item.location.isNotEmpty()) {
            helper.setText(R.id.tv_address, item.location)
            helper.setGone(R.id.tv_address, false)
            helper.setGone(R.id.common_view, false)
        } else {
            helper.setGone(R.id.tv_address, true)
            helper.setGone(R.id.common_view, true)
        }
        // The later setGone call sets the final state: the delete label is visible for the user's
        // own comment and gone otherwise.
        helper.setVisible(R.id.tvDelete, item.isMine)
        helper.setGone(R.id.tvDelete, !item.isMine)
        helper.setText(R.id.tv_time, item.publishTime)
        // A zero count is shown as the literal "0"; any other count is formatted by
        // getCommentText, e.g. likeCnt 0 gives "0" without calling it.
        helper.setText(
            R.id.tv_like_num,
            if (item.likeCnt == 0)
                "0"
            else
                getCommentText(item.likeCnt)
        )
        // Grey when not liked, the comment_color resource when liked, so the count's color follows
        // the button state.
        helper.setTextColor(
            R.id.tv_like_num,
            if (!item.liked) Color.parseColor("#666666") else context.resources.getColor(R.color.comment_color)
        )
        likeButton.isLiked = item.liked
        // Like and unlike send the same (0, position) pair, so the receiver must decide the new
        // state from the model itself.
        likeButton.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                // Position is read at tap time rather than captured at bind, so it reflects
                // inserts or removals made after this row was bound.
                LogUtils.d("position : " + helper.absoluteAdapterPosition)
                callback.invoke(0, helper.absoluteAdapterPosition)
            }

            override fun unLiked(likeButton: LikeButton?) {
                LogUtils.d("position : " + helper.absoluteAdapterPosition)
                callback.invoke(0, helper.absoluteAdapterPosition)
            }

        })
        GlideUtils.setDefaultImages(
            context,
            helper.getView(R.id.img_header),
            item.avatar,
            R.drawable.common_default_avatar
        )

        if (item.isMine) {
            helper.setVisible(R.id.tvDelete, true)
        } else {
            helper.setGone(R.id.tvDelete, true)
        }
        // A null cert or any status other than 1 hides the certification badge.
        if (item.cert?.cert_status == 1) {
            helper.setVisible(R.id.ivCert, true)
        } else {
            helper.setGone(R.id.ivCert, true)
        }
        if (!item.replies.isNullOrEmpty()) {
            // Only the first reply is previewed here; the rest are reached through the show-more
            // label.
            val replyBean = item.replies!![0]
            helper.setVisible(R.id.reply_item, true)
            val reply_like_button = helper.getView<LikeButton>(R.id.child_cb_like)
            reply_like_button.setLikeDrawableRes(returnCommentLikeRes())
            reply_like_button.setUnlikeDrawableRes(returnCommentUnLikeRes())
            helper.setText(R.id.child_tv_name, replyBean.nickName)
            if (replyBean.isMine) {
                helper.setVisible(R.id.child_tvDelete, true)
            } else {
                helper.setGone(R.id.child_tvDelete, true)
            }
            if (replyBean.location.isNotEmpty() && replyBean.location.isNotEmpty()) {
                helper.setText(R.id.child_tv_address, replyBean.location)
                helper.setGone(R.id.child_tv_address, false)
                helper.setGone(R.id.child_common_view, false)
            } else {
                helper.setGone(R.id.child_tv_address, true)
                helper.setGone(R.id.child_common_view, true)
            }
            helper.setVisible(R.id.child_tvDelete, replyBean.isMine)
            helper.setGone(R.id.child_tvDelete, !replyBean.isMine)
            helper.setText(R.id.child_tv_time, replyBean.publishTime)
            helper.setText(
                R.id.child_tv_like_num,
                if (replyBean.likeCnt != 0)
                    getCommentText(replyBean.likeCnt)
                else
                    "0"
            )
            helper.setTextColor(
                R.id.child_tv_like_num,
                if (!replyBean.liked) Color.parseColor("#666666") else context.resources.getColor(
                    R.color.comment_color
                )
            )
            reply_like_button.isLiked = replyBean.liked
            // Same contract as the comment button, but tagged 1 so the receiver knows the reply's
            // like was tapped.
            reply_like_button.setOnLikeListener(object : OnLikeListener {
                override fun liked(likeButton: LikeButton?) {
                    callback.invoke(1, helper.absoluteAdapterPosition)
                }

                override fun unLiked(likeButton: LikeButton?) {
                    callback.invoke(1, helper.absoluteAdapterPosition)
                }

            })
            GlideUtils.setDefaultImages(
                context,
                helper.getView(R.id.child_img_header),
                replyBean.avatar,
                R.drawable.common_default_avatar
            )

            val tv_content = helper.getView<TextView>(R.id.child_tv_content)
            // Cleared first because the content is built by successive append calls, which would
            // otherwise add onto a recycled row's old text.
            tv_content.text = ""
            // With a reply target, the text reads the grey prefix, then the target's nickname in
            // bold, then the content in #333333.
            if (!replyBean.replyNickName.isNullOrEmpty()) {
                tv_content.appendColorSpan("回复 ", Color.parseColor("#999999"))
                replyBean.replyNickName?.let { tv_content.appendStyleSpan(it, android.graphics.Typeface.BOLD) }
            }
            replyBean.content?.let { tv_content.appendColorSpan(it, Color.parseColor("#333333")) }


            helper.setGone(R.id.child_pb_loading, true)
            // Shown only when the model's showMore flag is set and more than one reply exists,
            // e.g. replyCount 5 gives "查看全部5条回复 >", while replyCount 1 hides it because that reply
            // is already previewed.
            if (item.showMore && item.replyCount > 1) {
                helper.setVisible(R.id.tv_show_more, true)
                helper.setText(R.id.tv_show_more, "查看全部${item.replyCount}条回复" + " >")
            } else {
                helper.setGone(R.id.tv_show_more, true)
            }
            if (replyBean.cert?.cert_status == 1) {
                helper.setVisible(R.id.child_ivCert, true)
            } else {
                helper.setGone(R.id.child_ivCert, true)
            }
        } else {
            // With no replies the whole nested reply block is gone.
            helper.setGone(R.id.reply_item, true)
        }
    }
}
