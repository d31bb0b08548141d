package com.lorronex.community.net.entiy

import java.io.Serializable

/**
 * The body of a reply: CommentUpEntity's fields plus the comment replied under and, for a reply
 * to a reply, that reply's id.
 */
class ReplyUpEntity : Serializable {
    var itemId = ""
    var userId = ""
    var nickname = ""
    var avatar = ""
    var content = ""
    var location = ""
    var commentId = ""
    var replyId = ""
    /**
     * platform defaults to "1"; all other fields start as empty strings.
     */
    var platform = "1"
}
