/*
 * A no-argument class whose five mutable String properties all start empty.
 */
package com.obvofen.app_jp.model

class SubjectListEntity {
    var uuid: String = ""
    var name: String = ""
    var tags: String = ""
    var tagNames: String = ""
    var displayName: String = ""
}
