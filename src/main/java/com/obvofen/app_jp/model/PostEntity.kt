/*
 * Holds one post with its author, images and subjects; counts start at 0 and lists start empty.
 */
package com.obvofen.app_jp.model

class PostEntity {
    var uuid: String = ""
    var authorId: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var type: String = ""
    var content: String = ""
    var commentCount: Int = 0
    var browserCount: Int = 0
    var likeCount: Int = 0
    var liked: Boolean = false
    var publishTime: Long = 0
    var meFlag: Boolean = false     //是否是自己
    var followFlag: Boolean = false //是否关注
    /**
     * A mutable list, so callers can add images in place.
     */
    var images: MutableList<PostImage> = ArrayList()
    var user: PostUser = PostUser()
    var subjectList: List<SubjectListEntity> = ArrayList()

}
