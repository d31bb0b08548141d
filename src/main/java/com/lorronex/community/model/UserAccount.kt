/*
 * Mutable holder for a single nullable device code, initially null.
 */
package com.lorronex.community.model

class UserAccount {
    var devicecode: String? = null
}
