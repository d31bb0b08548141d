/*
 * Row actions from the ask-detail list; HeaderViewHolder calls onMyAskClick.
 */
package com.obvofen.app_jp.adapter

import android.widget.TextView

interface OnAskDetailClickListener {
    fun onMyAskClick()
    fun onPlayAudio(url:String,playView:TextView)
    fun onPraise(position:Int)
}
