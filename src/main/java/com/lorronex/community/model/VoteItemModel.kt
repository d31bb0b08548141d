/*
 * Serializable vote option with index, text and image url, all defaulting to zero or blank.
 */
package com.lorronex.community.model

import java.io.Serializable

open class VoteItemModel: Serializable{
    var index: Int = 0
    var context: String = ""
    var url: String = ""
}

/** 文字投票项的占位图：文字项不显示图片，故为空地址 */
fun getTestImg(): String = ""
