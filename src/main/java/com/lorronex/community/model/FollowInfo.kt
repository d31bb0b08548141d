/*
 * Immutable record pairing a user ID with a followed user ID, keyed by uuid.
 */
package com.lorronex.community.model

data class FollowInfo(val uuid: String, val userId: String, val followUserId:String)
