/*
 * Describes one banner; generated equals, hashCode and copy use only bannerType, not the body
 * fields.
 */
package com.lorronex.community.model

data class CommunityBaseBannerModel(
        var bannerType: CommunityBannerType
) {
    var title: String = ""
    var id: String = ""
    /** 封面  */
    var covImg: String = ""
    /** url  */
    var url: String = ""
    var modelType: Int = 1//0 = 富文本 1= H5
    var channelId: Int = 0
}
