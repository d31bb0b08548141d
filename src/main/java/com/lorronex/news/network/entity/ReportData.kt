package com.lorronex.news.network.entity

/**
 * A report reason (举报类型). isCheck and isClicked are local row states.
 */
class ReportData(
    var dictName: String? = null,
    var isCheck: Boolean = false,
    var isClicked: Boolean = false
)
