/*
 * Holds one user's profile as a read-only value: every property is a non-null val set only through
 * the constructor, so all must be supplied.
 */
package com.obvofen.app_jp.model

/**
 * Data class equality, hashCode, toString and copy cover every property; scoreNow and status stay
 * Strings, and web_time is the only Long.
 */
data class UserInfo(
        val id: String,
        val appID: String,
        val name: String,
        val nickName: String,
        val mobile: String,  //手机号码
        val email: String,
        val myCode: String,
        val inviterID: String,
        val scoreNow: String,
        val code:String,
        val reporterID: String,
        val isOpenReporterSpace: String,
        val reporterType: String,
        val province: String,
        val city: String,
        val district: String,
        val address: String,
        val level_name: String,
        val qqName: String,
        val wechatName: String,
        val weiboName: String,
        val province_name: String,
        val city_name: String,
        val district_name: String,
        val head: String,
        val web_token: String,
        val web_time: Long,
        val status: String

)
