package com.lorronex.community.model

import java.io.Serializable

class FollowModel : Serializable {
    var uuid: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var fans_num: Int = 0
    var is_attention: Int = 0
    var signature: String? = null
}
