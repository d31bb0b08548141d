/*
 * Holds one theme's fields. Every constructor argument is required, and the begin and end dates
 * are Long values.
 */
package com.lorronex.community.net.entiy

class ActEntity(
    // 主键，主题标识
    var uuid: String,
    var title: String,
    // 主题类型，视图列表
    var type: String,
    var beginDate: Long,
    var endDate: Long,
    var coverImageUrl: String,
    // 发布链接，列表按钮跳转用
    var publishUrl: String,
    // 发布按钮名称 举报、跳转
    var btnName: String,
    var showViews: Int
)
