/*
 * A Serializable video: the URL and name come through the constructor; id, local path, first
 * frame, duration, size and author are set afterwards.
 */
package com.lorronex.community.model

import java.io.Serializable

class TopicVideo(var url: String? = null, var name: String? = null) : Serializable {
    var uuid: String? = null
    var localPath: String? = null
    var firstFrameUrl: String? = null
    var duration: Long = 0
    var width: Int = 0
    var height: Int = 0
    var authorId: String? = null
    var filename: String? = null
}
