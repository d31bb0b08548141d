/*
 * Shows topics as tappable names, each with a hot badge visible only when its tags equal "hot".
 * Taps go to a listener. The holder reads its entry from mListData by layoutPosition, both when
 * binding and when tapped. The listener may be set through setTopTopicItemClickListener or the
 * public field, and it is looked up only when a tap happens.
 */
package com.obvofen.app_jp.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.TopicEntity

class TopTopicAdapter(
    var context: Context,
    var mListData: MutableList<TopicEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: TopTopicItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a null parent, the root layout parameters from item_top_topic are dropped, and
        // RecyclerView supplies default ones.
        return TopTopicViewHodlder(View.inflate(context, R.layout.item_top_topic, null))
    }

    override fun getItemCount(): Int {
        return if (mListData.isNotEmpty()) mListData.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopTopicViewHodlder).bind()
    }

    inner class TopTopicViewHodlder(item: View) : RecyclerView.ViewHolder(item) {
        private val textView: TextView = item.findViewById(R.id.tvName)
        private val imageView: ImageView = item.findViewById(R.id.ivHotLogo)
        fun bind() {
            // Only the exact string "hot" shows the badge. Any other value, including null, hides
            // it with GONE, so it takes no space.
            imageView.visibility = if (mListData[layoutPosition].tags == "hot") {
                View.VISIBLE
            } else {
                View.GONE
            }
            textView.text = mListData[layoutPosition].displayName

            // The listener and the list index are read at tap time, so a listener set after
            // binding still gets calls. While it is null, taps are ignored.
            textView.setOnClickListener {
                onItemClickListener?.onTopTopicItemClick(mListData[layoutPosition])
            }
        }
    }

    fun setTopTopicItemClickListener(onItemClickListener: TopTopicItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface TopTopicItemClickListener {
        fun onTopTopicItemClick(topicEntity: TopicEntity)
    }
}
