package com.lorronex.community.model

/** The home page's navigation row. */
class CommunityNavModel : BaseCommunityModel {
    override val itemType = CommunityType.NAV
    override var spanSize = 1
    /**
     * navList starts null; treat null as a row with no entries.
     */
    var navList: MutableList<NavModel>? = null
}
