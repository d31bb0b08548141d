package com.lorronex.community.model

import java.io.Serializable

class CommonCircleTypeModel : Serializable {
    var uuid: String = ""
    var name: String = ""
    var iconUrl: String? = null
    var sort: Int = 0
    var selected: Boolean = false
}
