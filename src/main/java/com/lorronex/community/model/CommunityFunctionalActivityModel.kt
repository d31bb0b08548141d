package com.lorronex.community.model

/** The home page's past activities block. */
class CommunityFunctionalActivityModel : BaseCommunityModel {
    override val itemType = CommunityType.FUNCTIONAL_ACTIVITY
    override var spanSize = 1
    /**
     * functionList starts null, so readers must handle null as well as an empty list.
     */
    var functionList: MutableList<CommunityBaseBannerModel>? = null
}
