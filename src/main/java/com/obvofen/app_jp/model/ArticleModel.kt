/*
 * Groups a banner string, a list of ArticleEntity items and one Article.
 */
package com.obvofen.app_jp.model

data class ArticleModel(
    val banner: String,
    val article_top: List<ArticleEntity>,
    val article: Article)
