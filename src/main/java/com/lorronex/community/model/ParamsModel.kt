/*
 * A mutable holder that is not Serializable; every number starts at 0, and both subject fields
 * start at null until they are set.
 */
package com.lorronex.community.model

/** 发帖的系统参数：视频时长、录制时长（秒）与话题规则，取自公共参数 */
class ParamsModel {
    var minVideoTime: Int = 0
    var maxVideoTime: Int = 0
    var minRecordVideoTime: Int = 0
    var maxRecordVideoTime: Int = 0
    var subjectMin: Int = 0
    var subjectMax: Int = 0
    var subjectSize: Int = 0
    var subjectInalid: List<String>? = null
    var subjectTitleTrim: String? = null
}
