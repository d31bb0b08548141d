package com.lorronex.community.model

import java.io.Serializable

class TopicEnrollVo : Serializable {
    var beginDate: String? = null
    var endDate: String? = null
    var userLimit: Int = 0
    var attribs: List<SingUpAttribItem>? = null
}
