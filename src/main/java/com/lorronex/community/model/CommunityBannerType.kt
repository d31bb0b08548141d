package com.lorronex.community.model

/**
 * Each value carries an Int code, presumably matched against incoming banner data.
 */
enum class CommunityBannerType (val value:Int){
    CIRCLE(0),//圈子
    POST(1),//帖子
    URL(2),//url
    ARTICLE(3)//文章
}
