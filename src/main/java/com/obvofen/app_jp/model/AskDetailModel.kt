/*
 * Pairs one Topic with one TopicQuestion as a single data class value.
 */
package com.obvofen.app_jp.model

data class AskDetailModel(
        val topic:Topic,
        val topicQuestion: TopicQuestion)
