/*
 * A Serializable holder for one avatar URL, empty by default.
 */
package com.lorronex.community.model

import java.io.Serializable

class UserAvatar : Serializable {
    var url: String = ""
}
