package com.lorronex.news.network.entity

/**
 * An ad space (v3/api/ad_page) with its ads.
 */
class AdsData(
    var ads: List<AdsItem>? = null
) {
    /**
     * One ad. adLinkType is "column", "normal", "article", "activity", "personalpage" or "detail";
     * linkUrl is read according to it. weight is a number as text, for the random pick.
     */
    class AdsItem(
        var id: String? = null,
        var adId: String? = null,
        var name: String? = null,
        var content: String? = null,
        var adLinkType: String? = null,
        var linkUrl: String? = null,
        var weight: String? = null
    )
}
