/*
 * Serializable detail of a circle: its name, texts and images, notice and tops, category, author
 * fields, counts, follow state, admin type, owner and tabs. Apart from uuid and the counts and
 * flags, every field is nullable and starts null.
 */
package com.lorronex.community.model

import java.io.Serializable
import com.lorronex.community.net.entiy.CircleOwnerEntity

class CommunityDetailModel : Serializable {
    var uuid: String = ""
    var name: String? = null
    var description: String? = null
    var avatarUrl: String? = null
    var coverUrl: String? = null
    var notice: Notice? = null
    var tops: List<Tops>? = null
    var categoryId: String? = null
    var categoryName: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var authorId: String? = null
    var followerCount: Int = 0
    var publishedTopicCount: Int = 0
    var followed: Boolean = false
    var circleAdminType: Int = 0
    var owner: CircleOwnerEntity? = null
    var tabs: List<CicleTab>? = null
}
