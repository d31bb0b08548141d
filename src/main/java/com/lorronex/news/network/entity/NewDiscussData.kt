package com.lorronex.news.network.entity

/**
 * The discussion of an article; total is the comment count shown on the tool bar.
 */
class NewDiscussData(
    var total: Int = 0
) {
    /**
     * One posted discussion entry. Callers do not read it.
     */
    class DiscussEntity
}
