/*
 * Mutable record of one reply: text, author fields, publish time, like count, deleted and liked
 * flags, and an optional PostCommentEntity that starts null.
 */
package com.obvofen.app_jp.model

class GodReplies {
    var postCommentData: PostCommentEntity? = null
    var uuid = ""
    var publishTime: Long = 0
    var content = ""
    var userId = ""
    var nickname = ""
    var avatar = ""
    var likeCount = 0
    var deleted = false
    var liked = false
}
