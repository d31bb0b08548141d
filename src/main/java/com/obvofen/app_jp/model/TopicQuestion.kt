/*
 * Holds one page of question results, with paging counters, page links and the page's items.
 */
package com.obvofen.app_jp.model

/**
 * data is a MutableList, so items can be added or removed in place, but the counters keep their
 * original values.
 */
data class TopicQuestion(val current_page: Int,
                         val from: Int,
                         val last_page: Int,
                         val per_page: Int,
                         val to: Int,
                         val total: Int,
                         val answer_num: Int,
                         val next_page_url: String,
                         val path: String,
                         val prev_page_url: String,
                         val data: MutableList<TopicQuestionEntity>)
