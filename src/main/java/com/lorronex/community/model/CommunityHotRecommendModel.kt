package com.lorronex.community.model

/** The home page's "hot recommend" row that follows the header entries. */
class CommunityHotRecommendModel : BaseCommunityModel {
    /**
     * Carries no data; only its item type and span mark the row.
     */
    override val itemType = CommunityType.HOT_RECOMMEND_COLUMN
    override var spanSize = 1
}

/** The list that a page without posts shows. */
val emptyPost: List<CommunityPostModel>
    get() = emptyList()
