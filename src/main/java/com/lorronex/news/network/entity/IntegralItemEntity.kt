package com.lorronex.news.network.entity

/**
 * Task progress entry; complateTask and status are sent separately from completeTaskNum and
 * taskNum.
 */
class IntegralItemEntity (
    var type :Int,//任务类型 1.浏览新闻，2.发表评论，3.点赞评论，4.评论回复，5.分享文章，6.浏览专题，7.点赞引用，8.评论引用，9.签到 ,11.摇一摇
    var channelId: String,
    var point :Int,//积分
    var descName : String,
    var taskNum :Int,//完成目标次数
    var completeTaskNum : Int,//已完成次数
    var complateTask:Boolean   ,//是否完成任务
    var status :Int ,//1 前往已完成 2前往 3摇一摇
    var enableTask :Int ,//是否开放任务：0不开放，1开放
    var iconUrl :String ,
){}
