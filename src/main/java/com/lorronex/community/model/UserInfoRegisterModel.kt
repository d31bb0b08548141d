package com.lorronex.community.model

/**
 * The three parts are created eagerly and never reassigned, so they are never null.
 */
class UserInfoRegisterModel {
    val userInfo = UserInfoItem()
    val userAvatar = UserAvatar()
    val userAccount = UserAccount()
}
