/*
 * Binds a circle row in the multi-type community list. The provider claims the CIRCLE view type
 * and fills in the circle's name, join and post counts, and a join button whose selected state and
 * label follow isAttention. It then loads a circular avatar with a default image.
 */
package com.lorronex.community.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityCircleModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.utils.showCircleHead

class CommunityCircleProvider : BaseItemProvider<BaseCommunityModel>() {
    override val itemViewType: Int get() = CommunityType.CIRCLE.value

    override val layoutId: Int get() = R.layout.item_community_circle

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        // Assumes every item routed here by the CIRCLE view type is a CommunityCircleModel; any
        // other model fails the cast.
        val circle = item as CommunityCircleModel
        helper.apply {
            setText(R.id.tv_circle, circle.circleName)
            setText(R.id.tv_attention_cnt, "加入${circle.attentionCnt}")
            setText(R.id.tv_post_cnt, "帖子${circle.postCnt}")
            // Both the selected flag and the label follow isAttention, so true gives a selected
            // button reading 已加入.
            getView<TextView>(R.id.tv_Attention_circle).isSelected = circle.isAttention
            if (circle.isAttention) setText(R.id.tv_Attention_circle, "已加入")
            else setText(R.id.tv_Attention_circle, "加入")
            // BaseViewHolder.setVisible uses INVISIBLE for false, so a hidden button still takes
            // up its space in the row.
            setVisible(R.id.tv_Attention_circle, circle.isShowFollowButton)
            showCircleHead(getView<ImageView>(R.id.iv_circle), circle.circleImg, R.drawable.base_image_default)
        }
    }

}
