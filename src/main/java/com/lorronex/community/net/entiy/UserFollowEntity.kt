package com.lorronex.community.net.entiy

/**
 * 用户关注的model
 */
data class UserFollowEntity (
    /**
     * 用户唯一标识
     */
    val uuid: String,

    /**
     * 是否关注此用户
     */
    val followed: Boolean
)
