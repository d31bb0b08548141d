package com.lorronex.community.net.entiy

import java.io.Serializable

/** The circle that a post belongs to. */
class PostCircleEntity : Serializable {
    var uuid: String = ""
    var name: String = ""
    var avatarUrl: String = ""
    /**
     * circleAdminType defaults to 0; the other fields default to empty strings.
     */
    var circleAdminType: Int = 0
}
