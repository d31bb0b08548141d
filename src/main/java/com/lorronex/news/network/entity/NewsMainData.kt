package com.lorronex.news.network.entity

/**
 * A column's stories (stories.json): the blocks (banner, top) and the plain story list.
 */
class NewsMainData(
    var blocks: List<NewsBlocksEntity>? = null,
    var storyList: List<NewsStoryEntity>? = null
) {
    /**
     * An article of the older feed (SubscriptionData). Callers do not read it.
     */
    class NewsBaseData
}
