/*
 * Holds item id, content and platform strings, with no comment id.
 */
package com.obvofen.app_jp.util

class ReplyPostParams {
    var itemId = ""
    var content = ""
    var platform = ""
}
