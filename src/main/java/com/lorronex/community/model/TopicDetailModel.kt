/*
 * A Serializable topic detail: id and names default to empty strings, counts to 0 and favorited to
 * false.
 */
package com.lorronex.community.model

import java.io.Serializable

class TopicDetailModel : Serializable {
    var uuid: String = ""
    var name: String = ""
    var displayName: String = ""
    var description: String? = null
    var coverImageUrl: String? = null
    var topicCount: Int = 0
    var browseCount: Int = 0
    var favorited: Boolean = false
}
