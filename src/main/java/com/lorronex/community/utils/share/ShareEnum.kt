/*
 * Enumerates share and action entries; isShareType is true only for the first five, and all others
 * pass false.
 */
package com.lorronex.community.utils.share

enum class ShareEnum(val isShareType: Boolean = true) {
    WECHAT, WECHAT_CIRCLE, WEIBO, QQ, DINGDING, COPY(false),
    FONT_SIZE(false),
    DISLIKE(false),
    COMPLAINT(false),
    REWARD(false),
    REWARD_SWITCH(false),
    EDIT(false),
    ONLY_MINE(false),
    DELETE(false),
    TOPPING(false),
    REFINING(false)
}
