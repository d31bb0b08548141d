/*
 * Reports which image of a topic group was tapped, by its position.
 */
package com.obvofen.app_jp.adapter

interface OnTopicGroupImageCallback {
    fun onTopicGroupImageClick(position:Int)
}
