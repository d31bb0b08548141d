/*
 * Serializable text-vote settings: options, time window, participant count, a background image and
 * pick limits of 1 to 10 by default.
 */
package com.lorronex.community.model

import java.io.Serializable

class PublicTextModel :Serializable {
    var asItem:ArrayList<VoteItemModel> = ArrayList()
    var startDate:Long = 0 //开始时间
    var endDate:Long =0 //结束时间
    var userLimit:Int =0 //投票人数/已报名人数
    var backgroundUrl:String? = null //背景图片
    var userLiminMin:Int=1 //  最少可投票数
    var userLiminMax:Int=10 //  最多可投票数
    var multipleChoice:Boolean=false //  可以多选
}
