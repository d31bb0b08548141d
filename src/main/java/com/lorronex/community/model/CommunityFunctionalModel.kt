package com.lorronex.community.model

/** The home page's functional block: hot topics and activities. */
class CommunityFunctionalModel : BaseCommunityModel {
    override val itemType = CommunityType.FUNCTIONAL
    override var spanSize = 1
    /**
     * Both lists start null; an item may carry topics, activities, both or neither.
     */
    var topicList: MutableList<HotTopicModel>? = null
    var functionList: MutableList<CommunityBaseBannerModel>? = null
}
