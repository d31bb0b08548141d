package com.lorronex.community.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.community.R

/**
 * A row of AddImgAdapter: the picture, its count text, the video mark and the delete button;
 * move tells whether the row may be dragged (the add slot may not).
 */
class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Views are looked up once per holder, not on every bind.
     */
    val mImg: ImageView = itemView.findViewById(R.id.iv_img)
    val imgText: TextView = itemView.findViewById(R.id.tv_img_num)
    val mVideoImg: ImageView = itemView.findViewById(R.id.iv_video)
    val mDelImg: ImageView = itemView.findViewById(R.id.btn_delete)
    /**
     * Starts true, so a row counts as draggable unless something clears it.
     */
    var move = true
}
