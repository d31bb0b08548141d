/*
 * Groups a read-only ArticleEntity list with two Int values, compared by value.
 */
package com.obvofen.app_jp.model

data class SearchModel(
        val data: List<ArticleEntity>,
        val numFound: Int,
        val start: Int
)
