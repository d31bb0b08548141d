package com.lorronex.community.model

import java.io.Serializable

class PublicCircleItemModel : Serializable {
    var uuid: String? = null
    var title: String? = null
    var description: String? = null
    var logoUrl: String? = null
    var backgroundUrl: String? = null
    var categoryId: String? = null
    var categoryName: String? = null
    var notice: String? = null
    var tabs: String? = null
}
