/*
 * Serializable draft of a post, holding its author, circle, location, activity type, title,
 * content and images or video. It also carries size and count limits with preset defaults.
 */
package com.lorronex.community.model

import java.io.Serializable

class PublicModel :Serializable {
    var uuid: String? = null
    var nickname: String? = null
    var circleTitle: String? = null
    var circleId: String? = null
    var location: String? = null // 发帖时的定位信息
    var activityType: Int = 0 // 活动类型
    var title: String? = null
    var content: String? = null
    var asImages: ArrayList<TopicImage>? = null
    var topicVoide: TopicVideo?= null
    var authorId: String? = null
    var categoryId: String?= null

    /**
     * Defaults are content 2000, title 3 to 5, images and video 1024*8 = 8192 each, and at most 9
     * images.
     */
    var contextSize:Int=2000
    var titleMinSize:Int=3
    var titleMaxSize:Int=5
    var maxImageSize:Int=1024*8
    var maxImageNum:Int=9
    var maxVideoSize:Int=1024*8

    var avatar: String? = null
    var username: String? = null

    var platform:String = "1" // 平台参数

}
