/*
 * Holds content, published content, platform and subject id strings; platform starts as "1", the
 * rest empty.
 */
package com.obvofen.app_jp.util

class PostBlobParam {
    var content = ""
    var publishedContent = ""
    var platform = "1"
    var subjectIds = ""
}
