package com.obvofen.app_jp.model

/**
 * The session token that registration returns beside the user's profile (UserModel.token).
 */
data class Token(
    val token: String,
    val expire: Long
)
