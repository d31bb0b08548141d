/*
 * Serializable author certification: status and type codes default to 0, and info defaults to
 * empty.
 */
package com.lorronex.community.model

import java.io.Serializable

class AuthorCertModel: Serializable {
    var cert_status: Int = 0
    var cert_type: Int = 0
    var info: String = ""
}
