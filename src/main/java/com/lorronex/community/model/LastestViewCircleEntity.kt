/*
 * Serializable viewed item: uuid, title, itemId and circleName default to empty strings, while the
 * logo, viewTime and circle avatar may be null.
 */
package com.lorronex.community.model

import java.io.Serializable

class LastestViewCircleEntity : Serializable {
    var uuid: String = ""
    var title: String = ""
    var logoUrl: String? = null
    var viewTime: String? = null
    var itemId: String = ""
    var circleName: String = ""
    var circleAvatarUrl: String? = null
}
