package com.lorronex.news.network.entity

/**
 * The user's own invitation code.
 */
class InviteCodeData(
    var code: String? = null
)
