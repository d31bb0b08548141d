/*
 * Caches the image, title and topic-icon views of one banner page so CommunityBannerAdapter can
 * bind them without repeated lookups.
 */
package com.lorronex.community.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorronex.community.R

class CommunityBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var imageView: ImageView = itemView.findViewById(R.id.img_banner)
    var titleText: TextView = itemView.findViewById(R.id.tv_title)
    var topicImage: ImageView = itemView.findViewById(R.id.img_topic)
}
