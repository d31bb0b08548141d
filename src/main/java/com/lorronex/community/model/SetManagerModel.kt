package com.lorronex.community.model

//设置管理员
data class SetManagerModel(
    val uuid: String,
    val circleId: String,
    val type: Int,
    val operatorId: String,
    val isVirtualUser: Int,
    val operator: String,
)
