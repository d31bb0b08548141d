/*
 * Mutable holder for one cover image's URL, type, pixel size and tag list, starting empty or zero
 * until assigned.
 */
package com.obvofen.app_jp.model

class CoverImages {
    var height = 0
    var type = ""
    var width = 0
    var url = ""
    var tags: List<String> = ArrayList()
}
