/*
 * Shows a grid of post images, three per row, each sized from the screen width. Each holder sets
 * its image height, loads the URL and, on tap, passes the bound index to the callback given at
 * construction. The list defaults to empty and is never changed here.
 */
package com.obvofen.app_jp.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.PostImage
import com.obvofen.app_jp.util.getPx
import com.obvofen.app_jp.util.getScreenWidth
import com.obvofen.app_jp.util.loadImage

class TopicGroupImageAdapter(
    var context: Context,
    private var mListData: MutableList<PostImage> = mutableListOf(),
    val callback: OnTopicGroupImageCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopicImageViewHolder(View.inflate(context, R.layout.item_topic_list, null))
    }

    override fun getItemCount(): Int {
        return if (mListData.isNotEmpty()) mListData.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopicImageViewHolder).bind(mListData[position].url, position)
    }

    inner class TopicImageViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        private val ivPic: ImageView = item.findViewById(R.id.ivPic)
        fun bind(url: String, position: Int) {
            // Screen width minus twice 20.getPx() minus 20, split three ways with integer
            // division. For example, with a width of 1080 and getPx giving 60: (1080 - 120 - 20) /
            // 3 = 313.
            val itemWidth =
                (context.getScreenWidth() - 20.getPx() * 2 - 20) / 3
            with(ivPic) {
                val layoutParams = layoutParams
                // Only the height is changed. Assigning layoutParams back is what makes the view
                // apply it.
                layoutParams.height = itemWidth
                this.layoutParams = layoutParams
            }
            ivPic.loadImage(url)
            // The callback gets the position captured at this bind, not a position looked up at
            // tap time.
            ivPic.setOnClickListener {
                callback.onTopicGroupImageClick(position)
            }
        }
    }
}
