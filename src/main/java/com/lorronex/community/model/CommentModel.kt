/*
 * Serializable comment with nullable text fields. replyList holds further CommentModel objects, so
 * replies can nest to any depth.
 */
package com.lorronex.community.model

import java.io.Serializable

class CommentModel : Serializable {
    var id: String? = null
    var uid: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var content: String? = null
    var createTime: String? = null
    var likeNum: Int = 0
    var isLike: Int = 0
    var replyList: List<CommentModel>? = null
}
