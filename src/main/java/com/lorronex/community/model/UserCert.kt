/*
 * Serializable certification record whose type and info can only be set internally.
 */
package com.lorronex.community.model

import java.io.Serializable

class UserCert: Serializable{
    var cert_type: Int? = null
        private set
    var info: String? = null
        private set
}
