/*
 * Serializable author profile; cert is null by default and is itself Serializable, so a set cert
 * serializes with the author.
 */
package com.lorronex.community.model

import java.io.Serializable

class AuthorModel: Serializable {
    var userId: String = ""
    var userName: String = ""
    var headImg: String = ""
    var attention: Boolean = false
    var cert: AuthorCertModel? = null
    var tag:String = ""
}
