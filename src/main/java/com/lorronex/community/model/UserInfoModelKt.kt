/*
 * Null-safe extensions that classify a user by the strings in identities_info and read a
 * certification display name. Every check returns false for a null receiver instead of throwing,
 * so an unloaded user can be passed directly. The ding check is written once on the nullable
 * string list and reused by the model version, so either professional or agency certification
 * counts. emptyUserInfo builds a fully positional default model.
 */
@file:JvmName("UserInfoModelKt")

package com.lorronex.community.model

fun UserInfoModel?.isIDIdentify() : Boolean {
    if (null == this) {
        return false
    }
    // 用户身份认证
    return identities_info.contains("identity_verification")
}

fun UserInfoModel?.isDingIdentify() : Boolean {
    if (null == this) {
        return false
    }
    // 用户专家认证 or 认证机构
    return identities_info.isDingIdentify()
}

fun UserInfoModel?.isProfessionIdentify() : Boolean {
    if (null == this) {
        return false
    }
    // 用户专家认证
    return identities_info.contains("professional_certification")
}

fun UserInfoModel?.isAgencyIdentify() : Boolean {
    if (null == this) {
        return false
    }
    // 认证机构
    return identities_info.contains("agency_certification")
}
/**
 * Yields null when the user, its u_cert or that cert's info is null.
 */
fun UserInfoModel?.identifyName(): String? {
    return  this?.u_cert?.identifyName()
}

fun List<String>?.isDingIdentify(): Boolean {
    if (null == this) {
        return false
    }
    // 用户专家认证 or 认证机构
    return contains("professional_certification") || contains("agency_certification")
}
fun UserCert?.identifyName(): String? {
    return this?.info
}
fun emptyUserInfo(): UserInfoModel {
    return UserInfoModel(0, 0, null, null, 0, null, null, null, null, null, null, 2, 0, null, 0, 0, 0, null,
        null, null, null, null, null, null, null, null, arrayListOf(), 0, 0, 0)
}
