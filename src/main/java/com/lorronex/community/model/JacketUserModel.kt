/*
 * Serializable user with a uuid, nickname and avatar, plus a nullable signature and token.
 */
package com.lorronex.community.model

import java.io.Serializable

class JacketUserModel : Serializable {
    var uuid: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var signature: String? = null
    var token: String? = null
}
