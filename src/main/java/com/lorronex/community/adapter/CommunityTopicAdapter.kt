/*
 * Plain RecyclerView adapter for the hot-topic list, drawing from a fixed list. Each inflated row
 * is a quarter of the given height, so four rows fill it. Binding sets a rank image for the first
 * four positions, the title and the status. Tapping the title reports to the callback with code 1,
 * a null banner and that row's topic.
 */
package com.lorronex.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorronex.community.R
import com.lorronex.community.model.CommunityBaseBannerModel
import com.lorronex.community.model.HotTopicModel

class CommunityTopicAdapter(
    private val functionalCallBack: ((Int, CommunityBaseBannerModel?, HotTopicModel?) -> Unit)?,
    val mList: List<HotTopicModel>,
    val recyclerViewHeight: Int
) : RecyclerView.Adapter<CommunityTopicHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityTopicHolder {
        return CommunityTopicHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_community_hot_topic,
                parent,
                false
            ).apply {
                // Integer division rounds down: a height of 1003 gives 250-pixel rows, leaving 3
                // pixels unused.
                layoutParams.height = (recyclerViewHeight / 4)
            })
    }

    override fun onBindViewHolder(holder: CommunityTopicHolder, position: Int) {
        // Only positions 0 to 3 set an image; no other case touches numberView.
        when (holder.layoutPosition) {
            0 -> holder.numberView?.setImageResource(R.drawable.top1)
            1 -> holder.numberView?.setImageResource(R.drawable.top2)
            2 -> holder.numberView?.setImageResource(R.drawable.top3)
            3 -> holder.numberView?.setImageResource(R.drawable.top4)
        }
        holder.titleText?.text = mList[position]?.title
        // The listener captures the position at bind time and looks the topic up again when
        // tapped.
        holder.titleText?.setOnClickListener {
            functionalCallBack?.invoke(1, null, mList[position])
        }
        holder.statusText?.text = mList[position]?.status
    }


    override fun getItemCount(): Int {
        return mList.size
    }
}
