/*
 * Holds a single filename string, empty until the caller sets it.
 */
package com.obvofen.app_jp.util

class PostImageParam {
    var filename = ""
}
