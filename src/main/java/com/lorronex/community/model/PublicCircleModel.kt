/*
 * Serializable state for publishing a circle: notice text, an optional circle item and default
 * tabs.
 */
package com.lorronex.community.model

import java.io.Serializable

/**
 *发布圈子
 */
class PublicCircleModel :Serializable {
    var notice:String=""
    var circle: PublicCircleItemModel?=null
    /**
     * Tab codes run 0, 1, 2, 4, so the fourth tab's code is not its index.
     */
    val tabs:ArrayList<CicleTab> = arrayListOf(
            CicleTab("最新",0)
            ,CicleTab("最热",1)
            ,CicleTab("精选",2)
            ,CicleTab("话题",4)
    )
}
