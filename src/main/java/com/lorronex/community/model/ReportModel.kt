/*
 * Report fields: the item id, title and type start empty, and platform defaults to "1".
 */
package com.lorronex.community.model

class ReportModel {
    var itemId: String = ""//被举报的主题话题ID
    var itemTitle: String = ""//被举报的主题话题名称
    var contentType: String = ""//举报类型
    var platform: String = "1"
}
