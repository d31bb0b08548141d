/*
 * Serializable image-vote settings: options, time window, participant count, pick limits and a
 * background image.
 */
package com.lorronex.community.model

import java.io.Serializable

class PublicImageModel :Serializable {
    /**
     * Defaults allow picking between 1 and 10 options, with multipleChoice off.
     */
    var userLiminMin:Int=1 //  最少可投票数
    var userLiminMax:Int =10 //  最多可投票数
    var multipleChoice:Boolean = false // 是否多选
    var asItem:ArrayList<VoteItemModel> = ArrayList()
    var startDate:Long = 0 //开始时间
    var endDate:Long =0 //结束时间
    var userLimit:Int =0 //投票人数/已报名人数
    var backgroundUrl:String? = null //背景图片
}
