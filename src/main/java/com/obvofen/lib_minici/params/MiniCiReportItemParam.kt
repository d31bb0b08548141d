/*
 * Mutable holder of string fields describing one reported item, each defaulting to empty.
 */
package com.obvofen.lib_minici.params

class MiniCiReportItemParam {
    var itemId: String = ""
    var traceId: String = ""
    var categoryId: String = ""
    var extData: String = ""
    var title: String = ""
    var type: String = ""
    var url: String = ""
}
