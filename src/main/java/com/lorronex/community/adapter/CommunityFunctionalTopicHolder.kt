/*
 * Holds the title view of one hot-topic row, looked up once so that every rebind reuses it.
 */
package com.lorronex.community.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.community.R

class CommunityFunctionalTopicHolder(view: View) : RecyclerView.ViewHolder(view) {

    var titleText: TextView = view.findViewById(R.id.tv_title)
}
