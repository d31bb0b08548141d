/*
 * Holds twelve non-null String fields for one service entry; as a data class, it gets value
 * equality and copy.
 */
package com.obvofen.app_jp.model

data class ServicesEntity(
        val id: String,
        val name: String,
        val iconPath: String,
        val iconName: String,
        val url: String,
        val urlType: String,
        val urlAnd: String,
        val urlIos: String,
        val wechatappletid: String,
        val wechatapplettype: String,
        val wechatappleturl: String,
        val icon: String
)
