/*
 * A Serializable record linking a topic and a user by nullable ids.
 */
package com.lorronex.community.model

import java.io.Serializable

class TopicCollectResponse : Serializable {
    var uuid: String? = null
    var topicId: String? = null
    var userId: String? = null
}
