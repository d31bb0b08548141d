/*
 * A Serializable sign-up form: nullable dates, title, circle, cover and attribute list, with
 * userLimit and persionLimit defaulting to 0.
 */
package com.lorronex.community.model

import java.io.Serializable

class TopicEnrollVo : Serializable {
    var beginDate: String? = null
    var endDate: String? = null
    var userLimit: Int = 0
    var attribs: List<SingUpAttribItem>? = null
    var title: String? = null
    var circleId: String? = null
    var persionLimit: Long = 0
    var objectType: String? = null
    var coverImageUrl: String? = null
    var coverImageName: String? = null
}
