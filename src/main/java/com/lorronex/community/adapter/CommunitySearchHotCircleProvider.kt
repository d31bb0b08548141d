/*
 * Binds one hot-circle row in a multi-type search list. The host adapter picks this provider when
 * an item's view type equals the HOT_CIRCLE value, inflates its layout and calls convert with the
 * row's holder and model. convert casts the item to a circle model and writes a one-based rank
 * whose color depends on position. It then fills the name and counts, sets the follow button's
 * selected state, label and visibility from the model, and finally loads the circle image.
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

import me.drarebex.utils.ktx.colorOf

class CommunitySearchHotCircleProvider : BaseItemProvider<BaseCommunityModel>() {

    override val itemViewType: Int get() {
        return CommunityType.HOT_CIRCLE.value
    }

    override val layoutId: Int get() {
        return R.layout.item_community_search_hot_circle
    }

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        // The cast throws ClassCastException if an item carrying this view type is not a
        // CommunityCircleModel.
        val data = item as CommunityCircleModel
        // The rank is one-based, so layoutPosition 0 shows "1" and layoutPosition 4 shows "5".
        helper.setText(R.id.tv_sort, (helper.layoutPosition + 1).toString())
        val sortView = helper.getView<TextView>(R.id.tv_sort)
        // Only the first three positions get their own colors, and every later position shares
        // number_other; a color is set on every bind, so a reused view never keeps an earlier
        // row's color.
        when (helper.layoutPosition) {
            0 -> sortView.setTextColor(colorOf(R.color.color_primary))
            1 -> sortView.setTextColor(colorOf(R.color.number1))
            2 -> sortView.setTextColor(colorOf(R.color.number2))
            else -> sortView.setTextColor(colorOf(R.color.number_other))
        }
        helper.setText(R.id.tv_circle, data.circleName)
        helper.setText(R.id.tv_attention_cnt, "加入${data.attentionCnt}")
        helper.setText(R.id.tv_post_cnt, "帖子${data.postCnt}")
        helper.getView<TextView>(R.id.tv_Attention_circle).isSelected = data.isAttention

        // The selected state and the label both follow isAttention, so the two always agree.
        if (data.isAttention) helper.setText(R.id.tv_Attention_circle, "已加入")
        else helper.setText(R.id.tv_Attention_circle, "加入")

        helper.setVisible(R.id.tv_Attention_circle, data.isShowFollowButton)
        showCircleHead(helper.getView<ImageView>(R.id.iv_circle), data.circleImg, R.drawable.base_image_default)
    }


}
