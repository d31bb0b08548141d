package com.obvofen.app_jp.model

/**
 * A column's stories.json ({"storyList": [...]}).
 */
class NewsMainData {
    /**
     * Empty when the key is missing, because the default set in the no-arg constructor is kept.
     */
    var storyList: MutableList<NewsStoryEntity> = ArrayList()
}
