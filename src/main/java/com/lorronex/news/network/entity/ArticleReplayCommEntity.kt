package com.lorronex.news.network.entity

/**
 * The answer to a reply; resultMessage, when not empty, is shown to the user.
 */
class ArticleReplayCommEntity(
    var resultMessage: String? = null
)
