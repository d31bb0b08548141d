package com.lorronex.news.network.entity

/**
 * A comment or a reply. The like fields are flags 0 (not liked) / 1 and counts; created is epoch
 * milliseconds. resultMessage is set when the server holds a new comment back, e.g. for review.
 */
class CommentEntity(
    var uuid: String? = null,
    var articleId: String? = null,
    var title: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var content: String? = null,
    var created: Long = 0,
    var commentLikeFlag: Int = 0,
    var commentLikeCount: Int = 0,
    var replyLikedFlag: Int = 0,
    var replyLikeCount: Int = 0,
    var child: List<CommentEntity>? = null,
    var resultMessage: String? = null
) {
    /**
     * 1 when the comment is an emoji. Named getIsEmotion/setIsEmotion for Java, as in the JSON.
     */
    @get:JvmName("getIsEmotion")
    @set:JvmName("setIsEmotion")
    var isEmotion: Int = 0
}
