/*
 * Holds the title, cover image and root layout views of one activity tile. They are looked up by
 * id once, when the holder is created, so each bind reuses them.
 */
package com.lorronex.community.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.community.R

class CommunityFunctionalActivityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var titleText: TextView = itemView.findViewById(R.id.tv_title)
    var image: ImageView = itemView.findViewById(R.id.image)
    var layout: ConstraintLayout = itemView.findViewById(R.id.layout)

}
