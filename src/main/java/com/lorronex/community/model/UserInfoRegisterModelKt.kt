/*
 * Copies profile fields into a fresh registration model, turning a null nickname, introduction,
 * mobile or icon into an empty string.
 */
@file:JvmName("UserInfoRegisterModelKt")

package com.lorronex.community.model

import com.lorronex.common.base.UserInfoModel

fun getUserInfoRegisterModelByUserInfoModel(userInfo: UserInfoModel) : UserInfoRegisterModel {
    val model = UserInfoRegisterModel()
    model.userInfo.nickname = userInfo.nickName ?: ""
    model.userInfo.introduction = userInfo.introduction ?: ""
    model.userInfo.mobile = userInfo.mobile ?: ""
    // Certification and mgr are always set to "0", whatever the source user holds.
    model.userInfo.certification = "0"
    model.userInfo.mgr = "0"
    model.userAvatar.url = userInfo.icon ?: ""
    return model
}
