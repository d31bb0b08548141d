/*
 * Mutable holder of three strings (username, phone and image), each empty by default.
 */
package com.lorronex.community.model

class ActResultKey {
    var username: String = ""
    var phone: String = ""

    var image: String = ""
}
