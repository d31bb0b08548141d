/*
 * Maps the hot-recommend column view type to its layout. convert binds nothing, so the row shows
 * only what the layout itself contains.
 */
package com.lorronex.community.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityType

class CommunityHotCecommendProvider : BaseItemProvider<BaseCommunityModel>() {
    override val itemViewType: Int
        get() = CommunityType.HOT_RECOMMEND_COLUMN.value
    override val layoutId: Int
        get() = R.layout.item_community_hot_recommend_column

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
    }
}
