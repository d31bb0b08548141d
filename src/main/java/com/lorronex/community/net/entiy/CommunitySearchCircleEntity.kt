package com.lorronex.community.net.entiy

import java.io.Serializable

/** A page of circles (search results, recommended circles). */
class CommunitySearchCircleEntity : Serializable {
    var content: List<CircleItemEntity> = ArrayList()
    var size: Int = 0
    var number: Int = 0
    var totalElements: Int = 0
    var totalPages: Int = 0
}

/** A circle in a list. */
class CircleItemEntity : Serializable {
    /**
     * All fields are non-null: strings default to empty, followed to false, the counts to 0.
     */
    var uuid: String = ""
    var name: String = ""
    var avatarUrl: String = ""
    var categoryId: String = ""
    var followed: Boolean = false
    var followerCount: Int = 0
    var publishedTopicCount: Int = 0
}
