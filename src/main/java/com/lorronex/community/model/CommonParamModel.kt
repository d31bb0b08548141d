/*
 * Serializable key and value pair of strings with an optional description.
 */
package com.lorronex.community.model

import java.io.Serializable

class CommonParamModel : Serializable {
    var paramKey: String = ""
    var paramValue: String = ""
    var description: String? = null
}
