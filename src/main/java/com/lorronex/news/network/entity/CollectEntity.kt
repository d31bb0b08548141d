package com.lorronex.news.network.entity

/**
 * A favourite. jsonUrl holds a CollectModel as JSON and coverUrl a JSON list of
 * NewsStoryEntity.CoverImage, both written when the article was collected.
 */
class CollectEntity(
    var itemId: String? = null,
    var title: String? = null,
    var jsonUrl: String? = null,
    var coverUrl: String? = null
)
