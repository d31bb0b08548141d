/*
 * Lists recently viewed circles, showing each circle's name and avatar through showCircleHead. The
 * cl_type_ver view is registered as a child-click target, so taps on it reach the owner's
 * child-click listener rather than the item click.
 */
package com.lorronex.community.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.LastestViewCircleEntity
import com.lorronex.community.utils.showCircleHead

class CommunityLatestViewsAdapter :
    BaseQuickAdapter<LastestViewCircleEntity, BaseViewHolder>(R.layout.item_commnunity_latest_views) {
    init {
        addChildClickViewIds(R.id.cl_type_ver)
    }

    override fun convert(holder: BaseViewHolder, item: LastestViewCircleEntity) {
        holder.setText(R.id.community_name, item.circleName)
        showCircleHead(holder.getView<ImageView>(R.id.civ_photo), item.circleAvatarUrl)
        addChildClickViewIds(R.id.cl_type_ver)
    }
}
