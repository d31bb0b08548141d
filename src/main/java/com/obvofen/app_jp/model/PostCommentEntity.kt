/*
 * Holds one comment's text, counters, author and replies, with non-null defaults except the
 * optional parent post.
 */
package com.obvofen.app_jp.model

class PostCommentEntity {
    var uuid: String = ""
    var content: String = ""
    var replyCount: Int = 0
    var likeCount: Int = 0
    var liked: Boolean = false
    var publishTime: Long = 0
    var nickname: String = ""
    var user: PostUser = PostUser()
    var postEntity: PostEntity? = null
    var godReplies: List<GodReplies> = ArrayList()
}
