/*
 * A Serializable page of users, plus the user record it holds. Every field in both types is
 * non-null, defaulting to empty strings, zeros or false, so readers need no null checks on them.
 */
package com.lorronex.community.net.entiy

import java.io.Serializable

/** A page of users (search results). */
class CommunityUserPageEntity : Serializable {
    var content: List<CommunityUserEntity> = ArrayList()
    var size: Int = 0
    var number: Int = 0
    var totalElements: Int = 0
    var totalPages: Int = 0
}

/** A user in a list. */
class CommunityUserEntity : Serializable {
    var uuid: String = ""
    var nickname: String = ""
    var avatarUrl: String = ""
    var userTag: String = ""
    var followed: Boolean = false
    var followerCount: Int = 0
    var publishedTopicCount: Int = 0
}
