package com.lorronex.community.model

import java.io.Serializable

class FollowModel : Serializable {
    var uuid: String = ""
    /** The user's id in a user search result. */
    var u_id: Int = 0
    /** The followed user's id in a follow list. */
    var a_to_u_id: Int = 0
    var nickname: String = ""
    var avatar: String = ""
    var fans_num: Int = 0
    /**
     * An Int flag rather than a Boolean; compare it as a number.
     */
    var is_attention: Int = 0
    var signature: String? = null
}
