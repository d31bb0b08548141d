/*
 * Author record referenced by PostEntity and PostCommentEntity.
 */
package com.obvofen.app_jp.model

class PostUser {
    var id: String = ""
    var nickName: String = ""
    var head: String = ""
    var attention: Int = 0
}
