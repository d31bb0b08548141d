/*
 * Serializable user profile whose counters and follow state default to zero or false. signature,
 * introduction, userTag and u_cert are nullable, and identities_info starts as an empty list.
 */
package com.lorronex.community.model

import java.io.Serializable

class CircleUserInfoModel : Serializable {
    var uuid: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var signature: String? = null
    var introduction: String? = null
    var followerCount: Int = 0
    var followingCount: Int = 0
    var likeCount: Int = 0
    var publishedTopicCount: Int = 0
    var followed: Boolean = false
    var userTag: String? = null
    var u_cert: UserCert? = null
    var identities_info: List<String> = arrayListOf()
}
