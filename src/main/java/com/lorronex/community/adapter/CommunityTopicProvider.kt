/*
 * Binds a topic row in the multi-type community list. The host adapter selects it by the TOPIC
 * view type, and convert casts the item to a topic model and shows only its display name.
 */
package com.lorronex.community.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityTopicModel
import com.lorronex.community.model.CommunityType

class CommunityTopicProvider : BaseItemProvider<BaseCommunityModel>() {
    override val itemViewType: Int get() {
        return CommunityType.TOPIC.value
    }

    override val layoutId: Int get() {
        return R.layout.item_community_topic
    }

    override fun convert(helper: BaseViewHolder, item: BaseCommunityModel) {
        // The cast throws if an item with this view type is not a CommunityTopicModel.
        val data = item as CommunityTopicModel
        helper.setText(R.id.tv_topic, data.displayName)

    }


}
