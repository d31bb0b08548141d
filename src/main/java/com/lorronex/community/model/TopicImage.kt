/*
 * A Serializable image: the URL, dimensions, size and name come through the constructor, and the
 * other fields are set afterwards.
 */
package com.lorronex.community.model

import java.io.Serializable

class TopicImage(
    var url: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var size: Long = 0,
    var name: String? = null
) : Serializable {
    var uuid: String? = null
    var localPath: String? = null
    var sort: Int = 0
    var authorId: String? = null
    var filename: String? = null
}
