package com.lorronex.community.model

import java.io.Serializable

class CircleMemberEntity : Serializable {
    var uuid: String = ""
    var userId: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var type: Int = 0
    var followed: Boolean = false
}
