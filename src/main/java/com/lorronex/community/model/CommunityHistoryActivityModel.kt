package com.lorronex.community.model

/**
 * The list's last row of past activities (CommunityType.ACT_HISTORY).
 */
class CommunityHistoryActivityModel(var actList: MutableList<CommunityActivityModel>? = null) : BaseCommunityModel {
    override val itemType = CommunityType.ACT_HISTORY
    /**
     * Takes two spans, where the other community items take one.
     */
    override var spanSize = 2
}
