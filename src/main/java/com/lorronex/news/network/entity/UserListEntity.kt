package com.lorronex.news.network.entity

/**
 * One follow relation: the followed user's fields (followUser...) and the follower's (user...).
 */
class UserListEntity(
    var userId: String? = null,
    var userNickname: String? = null,
    var userHeadimg: String? = null,
    var userComment: String? = null,
    var followUserId: String? = null,
    var followUserNickname: String? = null,
    var followUserHeadimg: String? = null,
    var followUserComment: String? = null
)
