/*
 * Holds item id, comment id, content and platform strings, each starting empty.
 */
package com.obvofen.app_jp.util

class ReplyPostCommentParams {
    var itemId = ""
    var commentId = ""
    var content = ""
    var platform = ""
}
