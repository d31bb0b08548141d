/*
 * Describes one ad item; materialId alone is required, and every other property is nullable with a
 * default value.
 */
package com.lorronex.ad.net.entity

class ADItem(
    var materialId:String,
    var publishUrl:String? = "",

    ) {
    var name:String?= ""
    var webAdSpaceId:String? = ""
    var publishTimes:List<TimePublish>? = null
    var displayDuration :Int? = 0
    var weight:Int? = 0
    var materialType:String? = ""
    var publishUrls:List<String>? = null
    var jumpUrl:String? = ""
    var carouselDisplay:Int? = 0
    var numberOfTime:Int? = 0
    var ifGuaranteed:Boolean? = false
    var ifShowAdLogo:Boolean? = false
    var ifEnableCloseAd:Boolean? = false
    var md5s:List<String>? = null
    var webAdItemNo:String? = ""
    var tags:List<ADColumn>? = null
    var feedsRank:List<Int>? = null
    /**
     * Holds the space object itself, set apart from webAdSpaceId; nothing here keeps the two
     * consistent.
     */
    var webAdSpace:ADSpace? = null
}
