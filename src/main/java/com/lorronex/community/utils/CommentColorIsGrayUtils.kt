/*
 * Picks the like label and like drawables from one of two sets: the pray-themed resources when
 * getColorIsGray() returns true, otherwise the normal like resources, asking getColorIsGray()
 * again on every call.
 */
package com.lorronex.community.utils

import com.lorronex.community.R

fun returnLikeText() = if (getColorIsGray()) {
    "祈福"
} else {
    "点赞"
}

fun returnCommentLikeIcon() = if (getColorIsGray()) {
    // In gray mode the comment like icon uses the same pray selector as returnLikeIcon; only the
    // non-gray branches differ.
    R.drawable.selector_list_pray_like_status
} else {
    R.drawable.seletor_detail_bottom_like
}

fun returnLikeIcon() = if (getColorIsGray()) {
    R.drawable.selector_list_pray_like_status
} else {
    R.drawable.selector_list_like_status
}

fun returnVideoLikeInt() = if (getColorIsGray()) {
    R.drawable.color_gray_pray_unselect
} else {
    R.drawable.video_detail_like_n
}

fun returnCommentLikeRes() = if (getColorIsGray()) {
    R.drawable.color_gray_pray_select
} else {
    R.drawable.comment_list_zan_ready
}

fun returnCommentUnLikeRes() = if (getColorIsGray()) {
    R.drawable.color_gray_pray_unselect
} else {
    R.drawable.comment_list_zan_un
}
