package com.lorronex.news.network.entity

/**
 * The answer to a like: the liked item, its like count and channel.
 */
class NewsLikeEntity(
    var itemId: String? = null,
    var count: Int = 0,
    var channelId: String? = null
)
