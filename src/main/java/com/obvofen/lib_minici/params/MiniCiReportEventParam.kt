package com.obvofen.lib_minici.params

/**
 * Every field has a non-null default, so a field never set still holds an empty string or 0, never
 * null.
 */
class MiniCiReportEventParam {
    /**
     * 产生时间
     */
    var actionTime = 0L

    /** apk 版本号 */
    var systemVersion: String = ""

    /** 设备名称，如 UNKNOWNAndroid x86_64 api30 */
    var deviceName: String = ""

    /** 渠道 */
    var userAgent: String = ""

    /**
     * 用户 id
     */
    var userId: String = ""
    /**
     * 唯一 id
     */
    var traceId: String = ""
    /**
     * 业务id
     */
    var itemId: String = ""
    /**
     * 业务类型
     * detail_display  详情页
     * detail_article_content_display  详情adv
     * detail_website_display 详情广告
     * list_display  列表页
     * list_video_display  联播页
     *
     */
    var actionType: String = ""

    /**
     * 1:表示曝光  2：表示点击
     */
    var actionNum = 0

    var referer: String = ""

    var imei: String = ""

    /** 标志，ch 表示 手机 ch5_g 手表 */
    var fig: String = ""
}
