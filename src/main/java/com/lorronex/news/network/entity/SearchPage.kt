/*
 * Holds one page of NewsStoryEntity search results with its paging counters, all set by the single
 * constructor.
 */
package com.lorronex.news.network.entity

class SearchPage {
    var totalPages: Int
    var size: Int
    var content: List<NewsStoryEntity>
    var number: Int
    var empty : Boolean

    constructor(
        totalPages: Int,
        size: Int,
        content: List<NewsStoryEntity>,
        number: Int,
        empty: Boolean

    ) {
        this.totalPages = totalPages
        this.size = size
        this.content = content
        this.number = number
        // empty is stored as given rather than derived from content, so the two can disagree.
        this.empty = empty
    }
}
