/*
 * A post's Serializable counters and flags: liked, favorited, and the comment, like and browse
 * counts.
 */
package com.lorronex.community.net.entiy

import java.io.Serializable

class CommunityPostCntEntity : Serializable {
    var liked: Boolean = false
    var commentCount: Int = 0
    var likeCount: Int = 0
    var browseCount: Int = 0
    var favorited: Boolean = false
}
