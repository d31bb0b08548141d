/*
 * Groups a mutable AskEntity list with two Int values; callers can change the list in place.
 */
package com.obvofen.app_jp.model

data class SearchAskModel(
        val data: MutableList<AskEntity>,
        val numFound: Int,
        val start: Int
)
