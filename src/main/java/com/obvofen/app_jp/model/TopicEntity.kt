/*
 * Mutable holder of five string fields, each defaulting to empty.
 */
package com.obvofen.app_jp.model

class TopicEntity {

    var uuid: String = ""
    var name: String = ""
    var tags: String = ""
    var tagNames: String = ""
    var displayName: String = ""

}
