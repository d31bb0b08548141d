/*
 * Binds an author row in the multi-type community list; the host adapter selects it by the Author
 * view type. convert casts the item to an author model and shows or removes the follow button. It
 * then sets the name, the follow button's selected state and label, and the follower and post
 * counts, and loads the avatar with default_avatar as the default image.
 */
package com.lorronex.community.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityAuthorModel
import com.lorronex.community.model.CommunityType
import com.lorronex.kt.common.utils.GlideUtils

class CommunityUserProvider : BaseItemProvider<BaseCommunityModel>() {
    override val itemViewType: Int get() {
        return CommunityType.Author.value
    }

    override val layoutId: Int get() {
        return R.layout.item_community_user
    }

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        val data = item as CommunityAuthorModel
        // Both branches set visibility, so a reused row always gets the state of its current
        // model; a hidden button is gone and takes no space.
        if (data.showFollow) {
            helper.setVisible(R.id.tv_Attention_user, true)
        } else {
            helper.setGone(R.id.tv_Attention_user, true)
        }
        helper.setText(R.id.tv_name, data.authorName)
        // The selected state and the label both follow isAttention, so they always agree.
        helper.getView<TextView>(R.id.tv_Attention_user).isSelected = data.isAttention
        if (data.isAttention) helper.setText(R.id.tv_Attention_user, "已关注")
        else helper.setText(R.id.tv_Attention_user, "关注")
        helper.setText(R.id.tv_attention_cnt, "关注${data.attentionCnt}")
        helper.setText(R.id.tv_post_cnt, "帖子${data.postCnt}")
        GlideUtils.setDefaultImages(context, helper.getView<ImageView>(R.id.iv_circle), data.authorImg, R.drawable.default_avatar)
    }


}
