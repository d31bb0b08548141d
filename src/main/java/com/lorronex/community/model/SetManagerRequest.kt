package com.lorronex.community.model

//设置管理员
data class SetManagerRequest(
    val circleId: String,
    val type: Int,
    val userId: String,
)
