/*
 * One attached image: identifier, file name, size and address.
 */
package com.obvofen.app_jp.model

class PostImage {
    var uuid: String = ""
    var filename: String = ""
    var size: Long = 0
    var url: String = ""
}
