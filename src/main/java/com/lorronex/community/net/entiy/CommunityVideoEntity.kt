/*
 * A post's Serializable video: id, URL, optional first frame and duration.
 */
package com.lorronex.community.net.entiy

import java.io.Serializable

class CommunityVideoEntity : Serializable {
    var uuid: String = ""
    var url: String = ""
    var firstFrameUrl: String? = null
    var duration: Long = 0
}
