package com.lorronex.community.model

/** The home page's hot topics block. */
class CommunityFunctionalTopicModel : BaseCommunityModel {
    override val itemType = CommunityType.FUNCTIONAL_TOPIC
    override var spanSize = 1
    /**
     * topicList starts null; treat null the same as an empty block.
     */
    var topicList: MutableList<HotTopicModel>? = null
}
