/*
 * Holds a community circle entry with image, name, counts and follow state. itemType is mutable,
 * so the same class can appear under another list item type.
 */
package com.lorronex.community.model

class CommunityCircleModel : BaseCommunityModel {
    override var itemType = CommunityType.CIRCLE
    override var spanSize = 1
    var circleImg: String = ""
    var circleName: String = ""
    var uuid: String = ""
    /** 文章数量  */
    var postCnt: Int = 0
    /** 圈子分类  */
    var categoryId: String = ""
    /** 关注数量  */
    var attentionCnt: Int = 0
    var isAttention: Boolean = false
    var isShowFollowButton: Boolean = true
    var circleAdminType: Int = 0

    /**
     * Equality compares only uuid, ignoring the item type and counts.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return if (other !is CommunityCircleModel) false else uuid == other.uuid

    }

    /**
     * @param itemType 类型
     */
    constructor(itemType: CommunityType) {
        this.itemType = itemType
    }

    /**
     * Keeps the CIRCLE item type set by the property initializer.
     */
    constructor()
}
