package com.lorronex.news.network.entity

/**
 * Follow counts of a user.
 */
class UserCnt(
    var userFollowCount: Int = 0
)
