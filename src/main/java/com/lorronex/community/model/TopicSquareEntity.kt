/*
 * A Serializable topic entry with non-null id and names and counts that default to 0.
 */
package com.lorronex.community.model

import java.io.Serializable

class TopicSquareEntity : Serializable {
    var uuid: String = ""
    var name: String = ""
    var displayName: String = ""
    var coverImageUrl: String? = null
    var topicCount: Int = 0
    var browseCount: Int = 0
}
