/*
 * Holds one page of articles: paging counts, neighbouring page URLs and that page's ArticleEntity
 * items.
 */
package com.obvofen.app_jp.model

data class Article(
    val to: Int,
    val next_page_url: String,
    val last_page: Int,
    val total: Int,
    val per_page: Int,
    val data: List<ArticleEntity>,
    val from: Int,
    val prev_page_url: String,
    val current_page: Int
)
