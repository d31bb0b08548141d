/*
 * Pairs a Token with a UserInfo, as returned by registration.
 */
package com.obvofen.app_jp.model

data class UserModel(
    val token: Token,
    val user_info: UserInfo
)
