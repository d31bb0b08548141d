/*
 * Binds each CommunityMessageItem to a message-list row, with paging support from LoadMoreModule.
 */
package com.lorronex.community.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.CommunityMessageItem

class CommunityMessageAdapter : BaseQuickAdapter<CommunityMessageItem, BaseViewHolder>(R.layout.item_message_community_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommunityMessageItem) {

        // TextUtils.isEmpty is true for both null and zero-length titles, so either case hides the
        // title view. The else branch must show it again because rows are recycled.
        if (TextUtils.isEmpty(item.title)){
            holder.setGone(R.id.tv_title, true)
        }else{
            holder.setGone(R.id.tv_title, false)
            holder.setText(R.id.tv_title, item.title)
        }
        holder.setText(R.id.tv_time, item.createTime)

        holder.setText(R.id.tv_content, item.content)


    }

}
