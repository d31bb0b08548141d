package com.lorronex.community.model

import java.io.Serializable

/**
 * The community user profile (ics-web users): 30 fields in the order emptyUserInfo passes them.
 */
data class UserInfoModel(
    val id: Int = 0,
    val status: Int = 0,
    val uuid: String? = null,
    val username: String? = null,
    val gender: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    val introduction: String? = null,
    val mobile: String? = null,
    val email: String? = null,
    val signature: String? = null,
    val certification: Int = 2,
    val mgr: Int = 0,
    val userTag: String? = null,
    val followerCount: Int = 0,
    val followingCount: Int = 0,
    val publishedTopicCount: Int = 0,
    val location: String? = null,
    val birthday: String? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val backgroundUrl: String? = null,
    val deviceCode: String? = null,
    val u_cert: UserCert? = null,
    val ding_cert: UserCert? = null,
    val org_cert: UserCert? = null,
    val identities_info: List<String> = arrayListOf(),
    val likeCount: Int = 0,
    val followed: Int = 0,
    val virtualUser: Int = 0
) : Serializable
