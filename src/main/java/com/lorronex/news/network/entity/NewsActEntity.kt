package com.lorronex.news.network.entity

/**
 * An activity of the activity list. type is the activity kind (e.g. "sign", "vote"), beginDate and
 * endDate are epoch milliseconds and showViews the participant count.
 */
class NewsActEntity(
    var title: String? = null,
    var type: String? = null,
    var coverImageUrl: String? = null,
    var publishUrl: String? = null,
    var btnName: String? = null,
    var beginDate: Long = 0,
    var endDate: Long = 0,
    var showViews: Int = 0
)
