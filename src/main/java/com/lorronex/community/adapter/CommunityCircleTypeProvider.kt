/*
 * Binds a circle-category heading in the multi-type community list. The provider claims the
 * CIRCLE_TYPE view type, inflates its title layout and sets tvTitle to the model's name.
 */
package com.lorronex.community.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommonCircleTypeModel
import com.lorronex.community.model.CommunityType

class CommunityCircleTypeProvider : BaseItemProvider<BaseCommunityModel>() {
    override val itemViewType: Int get() = CommunityType.CIRCLE_TYPE.value

    override val layoutId: Int get() = R.layout.item_community_circle_type

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        // Assumes every item routed here by this view type is a CommonCircleTypeModel; any other
        // model fails the cast.
        val communityTypeModel = item as CommonCircleTypeModel
        helper.setText(R.id.tvTitle, communityTypeModel.name)
    }
}
