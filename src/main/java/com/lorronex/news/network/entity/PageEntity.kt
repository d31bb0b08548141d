package com.lorronex.news.network.entity

/**
 * One page of a paged server list: content holds the page's entries, number the page index and
 * totalPages the page count. Open so that the typed pages (PageActEntity, PageMediaEntity, ...)
 * can extend it; every field has a default, so Java can call the no-argument constructor.
 */
open class PageEntity<T>(
    var content: List<T>? = null,
    var number: Int = 0,
    var totalPages: Int = 0
)
