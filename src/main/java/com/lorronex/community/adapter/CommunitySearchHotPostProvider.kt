/*
 * Binds one hot-post row in the multi-type search list; the host adapter picks it by the HOT_POST
 * view type. convert ranks the row the same way as the hot-circle provider, then shows the post
 * title and a status tag. The tag's text comes from the status enum, and its background shape is
 * chosen from that status.
 */
package com.lorronex.community.adapter

import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.model.TagType

import me.drarebex.utils.ktx.colorOf

class CommunitySearchHotPostProvider : BaseItemProvider<BaseCommunityModel>() {

    override val itemViewType: Int get() {
        return CommunityType.HOT_POST.value
    }

    override val layoutId: Int get() {
        return R.layout.item_community_search_hot_topic
    }

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        // The cast throws if an item with this view type is not a CommunityPostModel.
        val model = item as CommunityPostModel
        helper.setText(R.id.tv_sort, (helper.layoutPosition + 1).toString())
        val sortView = helper.getView<TextView>(R.id.tv_sort)
        // Positions 0, 1 and 2 get distinct colors and all later rows share number_other, matching
        // the hot-circle ranking.
        when (helper.layoutPosition) {
            0 -> sortView.setTextColor(colorOf(R.color.color_primary))
            1 -> sortView.setTextColor(colorOf(R.color.number1))
            2 -> sortView.setTextColor(colorOf(R.color.number2))
            else -> sortView.setTextColor(colorOf(R.color.number_other))
        }
        helper.setText(R.id.tv_title, model.title)
        // The tag text is the status enum's own value, so any status, including ones without a
        // styled background, still shows text.
        helper.setText(R.id.tv_status, model.status.value)
        val statusTextView = helper.getView<TextView>(R.id.tv_status)
        // HOT gets the red shape and NEW the blue one; any other status clears the background, so
        // a reused view does not keep the previous row's tag shape.
        when (model.status) {
            TagType.HOT -> statusTextView.setBackgroundResource(R.drawable.sp_community_tag_red)
            TagType.NEW -> statusTextView.setBackgroundResource(R.drawable.sp_community_tag_blue)
            else -> statusTextView.background = null
        }
    }


}
