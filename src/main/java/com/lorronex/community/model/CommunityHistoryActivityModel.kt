package com.lorronex.community.model

/** The "past activities" row at the bottom of an activity list. */
class CommunityHistoryActivityModel : BaseCommunityModel {
    override val itemType = CommunityType.ACT_HISTORY
    override var spanSize = 1
    var actList: MutableList<CommunityActivityModel>? = null
}
