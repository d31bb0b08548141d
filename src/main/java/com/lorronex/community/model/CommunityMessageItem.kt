/*
 * Serializable message whose uuid, integer type and read flag are non-null, while the title,
 * content, time, sender fields and topicId may be null.
 */
package com.lorronex.community.model

import java.io.Serializable

class CommunityMessageItem : Serializable {
    var uuid: String = ""
    var title: String? = null
    var content: String? = null
    var type: Int = 0
    var read: Boolean = false
    var createTime: String? = null
    var fromUserId: String? = null
    var fromNickname: String? = null
    var fromAvatar: String? = null
    var topicId: String? = null
}
