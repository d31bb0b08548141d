/*
 * Holds one comment as thirteen mutable fields. All of them are passed to a single constructor in
 * declaration order, and none has a default.
 */
package com.lorronex.news.network.entity

class MineComment {
    var uuid: String
    var channelId: String
    var itemId: String
    var articleId: String
    var content: String
    var nickname: String
    var title: String
    var isEmotion: Int
    var replyCount: Int
    var commentLikeCount: Int
    var commentReplyCount: Int
    var commentLikeFlag: Int
    /**
     * created is a Long, while SignItemEntity keeps its date as a String.
     */
    var created: Long


    /**
     * Positional callers must follow this order. The five consecutive Int parameters, from
     * isEmotion to commentLikeFlag, still compile if two are swapped, so named arguments are the
     * safer way to call it.
     */
    constructor(
        uuid: String, channelId: String, itemId: String, articleId: String, content: String,
        nickname: String, title: String, isEmotion: Int, replyCount: Int,
        commentLikeCount: Int, commentReplyCount: Int, commentLikeFlag:Int, created: Long
    ) {
        this.uuid = uuid
        this.channelId = channelId
        this.itemId = itemId
        this.articleId = articleId
        this.content = content
        this.nickname = nickname
        this.title = title
        this.isEmotion = isEmotion
        this.replyCount = replyCount
        this.commentLikeCount = commentLikeCount
        this.commentReplyCount = commentReplyCount
        this.commentLikeFlag = commentLikeFlag
        this.created = created
    }
}
