/*
 * Holds a comment's target item, author, content and location, with platform preset to "1".
 */
package com.lorronex.community.net.entiy

class CommentUpEntity {
    var itemId = ""
    var userId = ""
    var nickname = ""
    var avatar = ""
    var content = ""
    var location = ""
    var platform = "1" // 端来源

}
