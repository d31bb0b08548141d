/*
 * Holds one answer's fields, with praise and expansion state that can change in place.
 */
package com.obvofen.app_jp.model

/**
 * Only is_praise, praiseNum and isExpanded are var; isExpanded defaults to false.
 */
data class Answer (
    var is_praise: Int,
    val askUserId: Int,
    val topicId: String,
    val topicQuestionId: String,
    val content: String,
    var praiseNum: Int,
    val stepNum: String,
    val audioURL: String,
    val contentType: String,
    val createDate: String,
    val userNickname: String,
    val URL: String,
    val id: String,
    val head : String,
    var isExpanded: Boolean = false
)
