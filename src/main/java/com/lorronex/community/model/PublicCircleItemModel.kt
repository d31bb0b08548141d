/*
 * A Serializable circle record: nullable text for the circle, its category, notice, tabs and
 * author. It also holds four size limits (title bounds, context and notice), each defaulting to 0.
 */
package com.lorronex.community.model

import java.io.Serializable

class PublicCircleItemModel : Serializable {
    var uuid: String? = null
    var name: String? = null
    var description: String? = null
    var avatarUrl: String? = null
    var coverUrl: String? = null
    var categoryId: String? = null
    var categoryName: String? = null
    var notice: String? = null
    var tabs: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var authorId: String? = null
    var titleMinSize: Int = 0
    var titleMaxSize: Int = 0
    var contextSize: Int = 0
    var noticeSize: Int = 0
}
