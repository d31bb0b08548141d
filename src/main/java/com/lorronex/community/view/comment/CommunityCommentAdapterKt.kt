/*
 * Holds two top-level helpers for comment screens. showReply binds one reply model to the reply_*
 * views of a holder, using the same rules as the nested reply preview in CommentProvider: location
 * and divider shown only when non-empty, delete label only for the user's own reply, zero like
 * count shown as "0", color following the liked state. Unlike CommentProvider it attaches no like
 * listener, so taps on its button reach no callback from this code. isDingIdentify checks a list
 * of identity tags for either of two certification strings.
 */
@file:JvmName("CommunityCommentAdapterKt")

package com.lorronex.community.view.comment

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.like.LikeButton
import com.lorronex.community.R
import com.lorronex.community.utils.returnCommentLikeRes
import com.lorronex.community.utils.returnCommentUnLikeRes
import com.lorronex.kt.common.ext.appendColorSpan
import com.lorronex.kt.common.ext.appendStyleSpan
import com.lorronex.kt.common.ext.getCommentText
import com.lorronex.kt.common.utils.GlideUtils

fun showReply(
    context: Context,
    reply: CommunityCommentModel,
    helper: BaseViewHolder
) {
    // The like and unlike icons are set on each bind before the liked state is applied.
    val reply_like_button = helper.getView<LikeButton>(R.id.reply_cb_like)
    reply_like_button.setLikeDrawableRes(returnCommentLikeRes())
    reply_like_button.setUnlikeDrawableRes(returnCommentUnLikeRes())
    helper.setText(R.id.reply_tv_name, reply.nickName)
    if (reply.isMine) {
        helper.setVisible(R.id.reply_tvDelete, true)
    } else {
        helper.setGone(R.id.reply_tvDelete, true)
    }

    if (reply.location.isNotEmpty() && reply.location.isNotEmpty()) {
        helper.setText(R.id.reply_tv_address, reply.location)
        helper.setGone(R.id.reply_tv_address, false)
        helper.setGone(R.id.reply_common_view, false)
    } else {
        helper.setGone(R.id.reply_tv_address, true)
        helper.setGone(R.id.reply_common_view, true)
    }
    // The later setGone call sets the final state: visible for the user's own reply, gone
    // otherwise.
    helper.setVisible(R.id.reply_tvDelete, reply.isMine)
    helper.setGone(R.id.reply_tvDelete, !reply.isMine)
    helper.setText(R.id.reply_tv_time, reply.publishTime)
    helper.setText(
        R.id.reply_tv_like_num,
        if (reply.likeCnt == 0)
            "0"
        else
            getCommentText(reply.likeCnt)
    )
    helper.setTextColor(
        R.id.reply_tv_like_num,
        if (!reply.liked) Color.parseColor("#666666") else context.resources.getColor(R.color.comment_color)
    )
    reply_like_button.isLiked = reply.liked
    GlideUtils.setDefaultImages(
        context,
        helper.getView(R.id.reply_img_header),
        reply.avatar,
        R.drawable.common_default_avatar
    )
    val tv_content = helper.getView<TextView>(R.id.reply_tv_content)
    // Cleared first because the content is built by successive append calls that would otherwise
    // add onto a recycled view's old text.
    tv_content.text = ""
    if (reply.replyNickName.isNotEmpty()) {
        tv_content.appendColorSpan("回复 ", Color.parseColor("#999999"))
        reply.replyNickName?.let { tv_content.appendStyleSpan(it, android.graphics.Typeface.BOLD) }
    }
    reply.content?.let { tv_content.appendColorSpan(it, Color.parseColor("#333333")) }
    helper.setGone(R.id.reply_pb_loading, true)
    // A single reply has no show-more label, so it is always hidden here.
    helper.setGone(R.id.tv_show_more, true)
    if (reply.cert?.cert_status == 1) {
        helper.setVisible(R.id.reply_ivCert, true)
    } else {
        helper.setGone(R.id.reply_ivCert, true)
    }

}

/**
 * A null list or one holding neither certification string gives false; an empty list also gives
 * false.
 */
fun List<String>?.isDingIdentify(): Boolean {
    if (this == null) {
        return false
    } else if (this.contains("professional_certification") || this.contains("agency_certification")) {
        return true
    }
    return false
}
