package com.lorronex.community.model

import java.io.Serializable

class TopicImage : Serializable {
    var uuid: String? = null
    var url: String? = null
    var localPath: String? = null
    var width: Int = 0
    var height: Int = 0
    var sort: Int = 0
}
