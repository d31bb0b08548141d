/*
 * Holds item id and platform strings, both empty by default.
 */
package com.obvofen.app_jp.util

class PraisePostParam {
    var itemId = ""
    var platform = ""
}
