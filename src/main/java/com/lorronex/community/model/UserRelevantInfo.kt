/*
 * Immutable pairing of a user id with two follow counts.
 */
package com.lorronex.community.model

class UserRelevantInfo(val userId: String, val followUserCount: Int, val userFollowCount: Int)
