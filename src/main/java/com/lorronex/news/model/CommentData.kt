/*
 * Holds one comment as a Serializable node whose list field nests further CommentData replies, so
 * comments form a tree.
 */
package com.lorronex.news.model

import java.io.Serializable

class CommentData : Serializable {
    var emoj=false//表情
    var isReply=false//回复的回复
    var id: String = ""
    var name: String? = ""
    var createTime: Long = 0
    var isPraise: Int = 0
    var countPraise: Int = 0
    var context: String? = ""
    var title: String? =""
    var articleId: String? =""
    /**
     * This list is non-null and starts empty.
     */
    var list :MutableList<CommentData> = mutableListOf()
    var avatar: String? = ""
}
