/*
 * Holds a community author entry: a fixed name plus mutable profile, count and follow fields, in
 * one span.
 */
package com.lorronex.community.model

class CommunityAuthorModel(val authorName: String) : BaseCommunityModel {
    override val itemType = CommunityType.Author
    override var spanSize = 1
    var authorId: String = ""
    var authorImg: String = ""
    /** 文章数量  */
    var postCnt: Int = 0
    /** 关注数量  */
    var attentionCnt: Int = 0
    var isAttention: Boolean = false
    var tag: String = ""
    var showFollow: Boolean = true

    /**
     * Equality ignores the name and all other fields, comparing only authorId.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return if (other !is CommunityAuthorModel) false else authorId == other.authorId

    }
}
