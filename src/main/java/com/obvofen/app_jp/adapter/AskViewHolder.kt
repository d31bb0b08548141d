/*
 * Fills one ask-list row from an AskEntity: the background, the avatar, the text fields and a tap
 * handler that sends the entity id to the listener.
 */
package com.obvofen.app_jp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.AskEntity
import com.obvofen.app_jp.util.loadImage
import com.obvofen.app_jp.util.loadRoundWithBorderImage

class AskViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val ivBackGround: ImageView = itemView.findViewById(R.id.ivBackGround)
    private val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
    private val tvName: TextView = itemView.findViewById(R.id.tvName)
    private val tvType: TextView = itemView.findViewById(R.id.tvType)
    private val tvCount: TextView = itemView.findViewById(R.id.tvCount)
    private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
    private val tvDescribe: TextView = itemView.findViewById(R.id.tvDescribe)
    private val rlContainer = itemView.findViewById<RelativeLayout>(R.id.rlContainer)

    fun bind(data: AskEntity, onAskListItemClickListener: OnAskListItemClickListener) {
        // Each image loads only when its address is non-null and non-empty. Otherwise the image
        // view is not touched in this call.
        if (!data.bgImage.isNullOrEmpty()) {
            ivBackGround.loadImage(data.bgImage)
        }
        if (!data.avatar.isNullOrEmpty()) {
            ivAvatar.loadRoundWithBorderImage(data.avatar)
        }
        tvName.text = data.name
        tvType.text = data.category_name
        // The count is converted to a string so that TextView shows the number as text.
        tvCount.text = data.count.toString()
        tvStatus.text = data.status
        tvDescribe.text = data.describe
        // A new click handler is set on each bind and captures this entity. A reused row therefore
        // reports the id of the item it currently shows.
        rlContainer.setOnClickListener {
            onAskListItemClickListener.onAskListItemClick(data.id)
        }
    }
}
