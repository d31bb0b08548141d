/*
 * Holds the three views of a hot-topic row, looked up once when the view holder is created, so
 * CommunityTopicAdapter's binding does not search the view tree on every bind.
 */
package com.lorronex.community.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorronex.community.R

class CommunityTopicHolder  (itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    var numberView: ImageView
    var titleText: TextView
    var statusText: TextView

    init {
        numberView = itemView.findViewById(R.id.iv_sort)
        titleText = itemView.findViewById(R.id.tv_title)
        statusText = itemView.findViewById(R.id.tv_status)
    }
}
