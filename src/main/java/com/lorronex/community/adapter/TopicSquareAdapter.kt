/*
 * Lists ranked topics. The first three rows show rank drawables with blank text, and later rows
 * show their 1-based number. Clicks on topicItem are registered as child clicks, so they reach the
 * adapter's child click listener. The last row hides its divider.
 */
package com.lorronex.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.community.R
import com.lorronex.community.model.TopicSquareEntity

import me.drarebex.utils.ktx.colorOf

class TopicSquareAdapter : BaseQuickAdapter<TopicSquareEntity, BaseViewHolder>(R.layout.item_topic_square) {
    init {
        addChildClickViewIds(R.id.topicItem)
    }
    override fun convert(holder: BaseViewHolder, item: TopicSquareEntity) {
        // The rank comes from the row's position, not from any field of the item.
        when (holder.absoluteAdapterPosition) {
            0 -> {
                holder.setText(R.id.ranking,"")
                holder.setBackgroundResource(R.id.ranking, R.drawable.icon_topic_square_rank1)
                }
            1 -> {
                holder.setText(R.id.ranking, "")
                holder.setBackgroundResource(R.id.ranking, R.drawable.icon_topic_square_rank2)
            }

            2 -> {
                holder.setText(R.id.ranking, "")
                holder.setBackgroundResource(R.id.ranking, R.drawable.icon_topic_square_rank3)
            }
            else -> {
                // The background set for the first three rows is cleared here, so a recycled
                // row does not keep it.
                holder.setBackgroundResource(R.id.ranking, 0)
                // For example, the fifth row, at layoutPosition 4, shows "5".
                holder.setText(R.id.ranking,(holder.layoutPosition +1 ).toString())
            }
        }
        // Only the row at the last data index has its divider hidden here.
        if(holder.absoluteAdapterPosition == data.size-1){
            holder.setGone(R.id.devide,true)
        }
        holder.setText(R.id.title,item.displayName)
        // The title color is set on every bind, whatever the rank.
        holder.setTextColor(R.id.title, colorOf(R.color.topic_text_color))

    }
}
