/*
 * Holds one user's profile fields and two follow-state flags, each defaulting to empty or false.
 */
package com.lorronex.community.model

data class FanEntity(
    var userId:String ="",
    var followId:String ="",
    var nickname:String = "",
    var username:String = "",
    var avatar:String="",
    var userFollowed: Boolean = false,
    var userIsFollowed: Boolean = false
)
