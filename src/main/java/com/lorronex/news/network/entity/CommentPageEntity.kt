package com.lorronex.news.network.entity

/**
 * A page of comments (article comments, replies or the user's own comments); totalElements is the
 * comment total.
 */
class CommentPageEntity(
    var totalElements: Int = 0
) : PageEntity<CommentEntity>()
