package com.obvofen.app_jp.model

/**
 * One story of a column's stories.json: the slow-live list shows its first cover, title and time
 * and opens its linkUrl.
 */
class NewsStoryEntity {
    var title: String = ""
    var publishTime: String = ""
    var linkUrl: String = ""
    /**
     * May be empty, so readers taking the first cover must check its size.
     */
    var coverImages: List<CoverImages> = ArrayList()
}
