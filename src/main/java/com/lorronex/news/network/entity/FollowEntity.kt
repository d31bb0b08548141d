package com.lorronex.news.network.entity

/**
 * A user the current user follows.
 */
class FollowEntity(
    var followUserId: String? = null
)
