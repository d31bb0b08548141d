package com.lorronex.news.network.entity

/**
 * The oauth token answer.
 */
class TokenEntity(
    var access_token: String? = null
)
