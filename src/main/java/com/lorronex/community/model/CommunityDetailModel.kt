package com.lorronex.community.model

import java.io.Serializable
import com.lorronex.community.net.entiy.CircleOwnerEntity

class CommunityDetailModel : Serializable {
    var uuid: String = ""
    var title: String = ""
    var description: String? = null
    var logoUrl: String? = null
    var backgroundUrl: String? = null
    var notice: String? = null
    var categoryId: String? = null
    var followerCount: Int = 0
    var topicCount: Int = 0
    var followed: Boolean = false
    var circleAdminType: Int = 0
    var owner: CircleOwnerEntity? = null
    var tabs: List<CicleTab>? = null
}
