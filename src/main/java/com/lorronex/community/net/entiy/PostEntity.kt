/*
 * Extends ActivityEntity with a post's publishing, circle, author, flag and counter fields, and
 * stays open so other types can extend it. The circle and video list start as fresh non-null
 * objects, so callers can read them without null checks.
 */
package com.lorronex.community.net.entiy

import com.lorronex.community.model.AuthorCertModel
import java.io.Serializable

/** A post as the server sends it (the list and detail endpoints). */
open class PostEntity : ActivityEntity(), Serializable {
    var published: Boolean = true
    var activityType: Int = 0
    var authorCert: AuthorCertModel? = null
    var authorFollowed: Boolean = false
    var circle: PostCircleEntity = PostCircleEntity()
    var categoryId: String = ""
    var publishTime: String = ""
    var submitTime: String = ""
    var reason: String = ""
    var topFlag: Int = 0
    var good: Boolean = false
    var browseCount: Int = 0
    var favorited: Boolean = false
    /**
     * The only nullable text field declared here.
     */
    var location: String? = null
    var videos: List<CommunityVideoEntity> = ArrayList()
}
