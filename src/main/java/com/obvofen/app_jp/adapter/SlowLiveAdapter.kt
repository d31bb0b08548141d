/*
 * Binds NewsStoryEntity rows with title, first cover image and publish time. A tap on the image
 * area passes the story's linkUrl to the OnRecyclerItemClickListener given at construction, an
 * interface this class declares.
 */
package com.obvofen.app_jp.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.NewsStoryEntity
import com.obvofen.app_jp.util.loadImage

class SlowLiveAdapter(layoutRes: Int, var onRecyclerItemClickListener: OnRecyclerItemClickListener) :
    BaseQuickAdapter<NewsStoryEntity, BaseViewHolder>(layoutRes) {
    override fun convert(holder: BaseViewHolder, item: NewsStoryEntity) {
        holder.getView<TextView>(R.id.service_list_item_title).text = item.title
        // A story without cover images shows no image.
        val cover = item.coverImages.firstOrNull()
        val imageView = holder.getView<ImageView>(R.id.service_list_item_image)
        // Clearing the drawable keeps a reused row from showing an earlier story's cover.
        if (cover != null) imageView.loadImage(cover.url) else imageView.setImageDrawable(null)
        holder.getView<TextView>(R.id.service_list_item_public_time).text = item.publishTime

        // The listener is registered on each bind, so the url it sends belongs to the story
        // currently bound.
        holder.getView<ConstraintLayout>(R.id.service_list_item_layout_image).setOnClickListener {
            onRecyclerItemClickListener.onRecyclerItemClick(item.linkUrl)
        }
    }

    interface OnRecyclerItemClickListener{
        fun onRecyclerItemClick(url:String)
    }
}
