/*
 * Holds the name text, icon and root ConstraintLayout of an item_nav row. They are looked up once
 * at creation, so each bind skips findViewById; all three ids must exist in that layout.
 */
package com.lorronex.community.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.community.R

class CommunityProviderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var titleText: TextView
    var image: ImageView

    var layout: ConstraintLayout

    init {
        titleText = itemView.findViewById(R.id.tv_nav_name)
        image = itemView.findViewById(R.id.iv_nav)
        layout = itemView.findViewById(R.id.layout)

    }
}
