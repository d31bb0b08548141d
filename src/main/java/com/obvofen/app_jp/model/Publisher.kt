/*
 * Minimal named entity: identifier and display name, both defaulting to empty.
 */
package com.obvofen.app_jp.model

class Publisher {
    var uuid: String = ""
    var name: String = ""
}
