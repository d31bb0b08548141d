/*
 * Lists the pinned entries at the top of a community detail screen. Each one is labelled as an
 * announcement or a pinned post, and only the first line of its content is shown.
 */
package com.lorronex.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.CommunityDetailTopDataModel
import me.drarebex.utils.ktx.colorOf

class CommunityDetailTopAdapter : BaseQuickAdapter<CommunityDetailTopDataModel, BaseViewHolder>(R.layout.layout_item_community_detail_top) {
    override fun convert(holder: BaseViewHolder, item: CommunityDetailTopDataModel) {

        // Only type 0 gets the white 公告 label on the notice background; every other value gets the
        // primary-coloured 置顶 label.
        if (item.type == 0) {
            holder.setText(R.id.tv_title, "公告")
                .setTextColor(R.id.tv_title, colorOf(R.color.white))
                .setBackgroundResource(R.id.tv_title, R.drawable.bg_top_post_notice)
        } else {
            holder.setText(R.id.tv_title, "置顶")
                .setTextColor(R.id.tv_title, colorOf(R.color.color_primary))
                .setBackgroundResource(R.id.tv_title, R.drawable.bg_top_post)
        }

        // 只显示第一行
        var content = item.content
        // Cuts at the first newline, e.g. "A\nB\nC" becomes "A". Content without a newline is
        // shown whole.
        if (content.contains("\n")) {
            content = content.substring(0, content.indexOf("\n"))
        }

        holder.setText(R.id.tv_content, content)

    }
}
