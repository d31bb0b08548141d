/*
 * Groups banner entries for a feed; bannerList stays null until assigned.
 */
package com.lorronex.community.model

class CommunityBannerModel : BaseCommunityModel {
    override val itemType = CommunityType.BANNER
    override var spanSize = 1
    var bannerList: MutableList<CommunityBaseBannerModel>? = null
}
