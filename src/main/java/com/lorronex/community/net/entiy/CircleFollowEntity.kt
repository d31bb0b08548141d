/*
 * Immutable pair of a uuid and a followed flag; as a data class it gets equals and copy.
 */
package com.lorronex.community.net.entiy

data class CircleFollowEntity(
    val uuid: String,
    val followed: Boolean
)
