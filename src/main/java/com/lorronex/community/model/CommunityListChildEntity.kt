package com.lorronex.community.model

import java.io.Serializable

/** One circle of a circle list page (CommunityListChildModel.content). */
class CommunityListChildEntity : Serializable {
    var uuid: String = ""
    var name: String = ""
    var avatarUrl: String? = null
    var categoryId: String? = null
    var followerCount: Int = 0
    var publishedTopicCount: Int = 0
    var followed: Boolean = false
}
