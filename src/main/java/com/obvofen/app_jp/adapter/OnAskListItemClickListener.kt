/*
 * Reports a tapped ask-list row by its id string.
 */
package com.obvofen.app_jp.adapter

interface OnAskListItemClickListener {
    fun onAskListItemClick(id:String)
}
