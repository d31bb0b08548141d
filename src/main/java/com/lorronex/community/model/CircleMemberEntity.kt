/*
 * Serializable member of a circle with ids, names, avatars, counts and flags, each of a non-null
 * type that starts as an empty string, zero or false.
 */
package com.lorronex.community.model

import java.io.Serializable

class CircleMemberEntity : Serializable {
    var uuid: String = ""
    var userId: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var type: Int = 0
    var followed: Boolean = false
    var circleId: String = ""
    var memberName: String = ""
    var memberAvatar: String = ""
    var memberFollowerCount: Int = 0
    var memberPublishedTopicCount: Int = 0
    var circleAdminType: Int = 0
}
