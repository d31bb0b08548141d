package com.lorronex.news.network.entity

/**
 * The user's title (称号), shown as grade.
 */
class UserClassEntity(
    var title: String? = null
)
