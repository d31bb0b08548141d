package com.lorronex.community.model

/** A topic (subject) in the lists: its id, name and the name shown (with its # marks). */
class CommunityTopicModel : BaseCommunityModel {
    /**
     * Has no equals override, so unlike CommunityPostModel two topics match only by identity.
     */
    override var itemType = CommunityType.TOPIC
    override var spanSize = 1
    var topicId: String = ""
    var topicContent: String = ""
    var displayName: String = ""
    var keyword: String = ""
    var coverImageUrl: String? = null
    var topicCount: Int = 0
    var browseCount: Int = 0
}
