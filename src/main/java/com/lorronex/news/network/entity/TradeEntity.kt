package com.lorronex.news.network.entity

import java.io.Serializable

/**
 * A trade (行业) option. selected is the local pick state; Serializable because the list is passed
 * to the trade page.
 */
class TradeEntity(
    var optionValue: String? = null,
    var selected: Boolean = false
) : Serializable
