/*
 * Actions on post comments and their replies; the callbacks that take a position pass the tapped
 * row's position along with its entity.
 */
package com.obvofen.app_jp.adapter

import com.obvofen.app_jp.model.GodReplies
import com.obvofen.app_jp.model.PostCommentEntity

interface OnPostItemCallback {
    fun onReplyClick(position:Int,data: PostCommentEntity)
    fun onAllRepliesClick(data: PostCommentEntity)
    fun onPraiseClick(position: Int,data: PostCommentEntity)
    fun onPraiseReplyClick(position: Int, data: GodReplies)
}
