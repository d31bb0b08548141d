/*
 * Reply result holding its identifier, item identifier, text and author names.
 */
package com.obvofen.app_jp.model

class ReplyPostResultModel {
    var uuid: String = ""
    var itemId: String = ""
    var content: String = ""
    var userId: String = ""
    var nickname: String = ""
    var createdBy: String = ""
}
