package com.obvofen.app_jp.model

/**
 * One page of topics ({"content": [...], "pages": n}) from the topic and recommended topic lists.
 */
class TopicModel {
    var content: MutableList<TopicEntity> = ArrayList()
    /**
     * pages is 0 when the key is missing.
     */
    var pages: Int = 0
}
