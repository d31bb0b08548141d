/*
 * Holds one question within a topic, with its content, picture, author details and an Answer.
 */
package com.obvofen.app_jp.model

/**
 * closeFlag and isEssence are strings, so checks must compare against string values, not booleans.
 */
data class TopicQuestionEntity(val id: String,
                               val topicId: String,
                               val content: String,
                               val questionPic: String,
                               val createUser: String,
                               val userNickname: String,
                               val closeFlag: String,
                               val isEssence: String,
                               val head: String,
                               val answer: Answer)
