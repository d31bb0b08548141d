package com.lorronex.community.model

import java.io.Serializable

/** The result of following or unfollowing a circle: the circle's uuid and the state posted. */
data class FollowStatus(val uuid: String, val followed: Boolean) : Serializable
