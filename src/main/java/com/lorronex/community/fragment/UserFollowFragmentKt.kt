@file:JvmName("UserFollowFragmentKt")

package com.lorronex.community.fragment

/**
 * Default list type, and the one whose follow button uses u_id.
 */
const val TYPE_USER_SEARCH = 1   //用户搜索
const val TYPE_USER_FOLLOW = 2     // 用户的 好友的粉丝 还是爱好的 列表
