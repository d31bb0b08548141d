package com.lorronex.community.net.entiy

import com.lorronex.community.model.AuthorCertModel
import java.io.Serializable

/** A comment or reply as the server sends it; godReplies are the replies shown under a comment. */
class CommunityCommentEntity : Serializable {
    var uuid: String = ""
    /**
     * rootId and topicId may be null, unlike userId and uuid, which default to empty strings.
     */
    var rootId: String? = null
    var topicId: String? = null
    var userId: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var content: String = ""
    var location: String = ""
    var publishTime: String = ""
    /**
     * An Int here (1 by default), while PostEntity holds published as a Boolean.
     */
    var published: Int = 1
    var liked: Boolean = false
    var likeCount: Int = 0
    var replyCount: Int = 0
    var isVirtualUser: Int = 0
    var authorCert: AuthorCertModel? = null
    var reply: CommunityCommentEntity? = null
    var godReplies: List<CommunityCommentEntity> = ArrayList()
}
