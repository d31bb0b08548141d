package com.lorronex.news.network.entity

/**
 * A page of publishers (media search and category lists); totalElements 0 means nothing matched.
 */
class PageMediaEntity(
    var totalElements: Int = 0
) : PageEntity<MediaEntity>()
