/*
 * Lists top-level communities and highlights the selected one by swapping text and background
 * colours.
 */
package com.lorronex.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.CommunityParentListModel
import me.drarebex.utils.ktx.colorOf

class CommunityParentListAdapter : BaseQuickAdapter<CommunityParentListModel, BaseViewHolder>(R.layout.item_all_commnunity_parent_list) {
    init {
        // Registers the whole row as a child-click view, so taps arrive through the adapter's
        // item-child click listener rather than its item click listener.
        addChildClickViewIds(R.id.cl_container)
    }

    override fun convert(holder: BaseViewHolder, item: CommunityParentListModel) {
        holder.setText(R.id.tv_community_name,item.name)
        // Both branches set text and background colour, since a recycled row would otherwise keep
        // the previous item's highlight.
        if (item.selected){
            holder.setTextColor(
                R.id.tv_community_name, colorOf(
                    R.color.color_primary
                )
            )
            holder.setBackgroundColor(R.id.cl_container, colorOf(
                R.color.white
            ))
        }else{
            holder.setTextColor(
                R.id.tv_community_name, colorOf(
                    R.color.text_normal
                )
            )
            holder.setBackgroundColor(R.id.cl_container, colorOf(
                R.color.color_f5f5f5
            ))
        }

    }

}
