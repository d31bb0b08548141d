package com.lorronex.news.network.entity

/**
 * 直播相关
 */
class LiveEntity(
    var liveUrl: String
)
