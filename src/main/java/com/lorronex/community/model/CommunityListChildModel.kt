/*
 * Serializable circle summary with a title, logo, description, counts, follow state and category.
 * It also carries content, a mutable list of CommunityListChildEntity that starts empty.
 */
package com.lorronex.community.model

import java.io.Serializable

class CommunityListChildModel : Serializable {
    var uuid: String = ""
    var title: String = ""
    var logoUrl: String? = null
    var description: String? = null
    var followerCount: Int = 0
    var topicCount: Int = 0
    var followed: Boolean = false
    var categoryId: String? = null
    /** A list page of circles. */
    var content: MutableList<CommunityListChildEntity> = ArrayList()
}
