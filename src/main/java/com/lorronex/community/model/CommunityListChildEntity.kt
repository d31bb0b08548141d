package com.lorronex.community.model

import java.io.Serializable

/**
 * A circle in a circle list (all circles, followed, mine; reason: why an audit did not pass).
 */
class CommunityListChildEntity : Serializable {
    /**
     * uuid and name are non-null with empty defaults; avatarUrl and categoryId may be null.
     */
    var uuid: String = ""
    var name: String = ""
    var avatarUrl: String? = null
    var categoryId: String? = null
    var followerCount: Int = 0
    var publishedTopicCount: Int = 0
    var followed: Boolean = false
    var reason: String? = null
}
