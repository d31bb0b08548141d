/*
 * A Serializable user summary held as strings; certification and mgr default to "0".
 */
package com.lorronex.community.model

import java.io.Serializable

class UserInfoItem : Serializable {
    var nickname: String = ""
    var introduction: String = ""
    var mobile: String = ""
    var certification: String = "0"
    var mgr: String = "0"
}
