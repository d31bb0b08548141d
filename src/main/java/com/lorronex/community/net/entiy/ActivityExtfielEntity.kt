/*
 * Holds one extension field of an activity: its name, order, maximum length, type code and
 * required flag. The class is Serializable.
 */
package com.lorronex.community.net.entiy

import java.io.Serializable

class ActivityExtfielEntity : Serializable {
    var uuid = ""
    var activityId = ""
    var extfieldId = ""
    var extName = ""
    var extOrder = 0
    var extMaxlength = 0
    var typeCode = ""
    var fieldDesc: String? = null

    // 是否必填 Y/N
    var extMust: String = ""
    var datasource: String? = null
    var sysDeleteflag = 0

    /**
     * 记录回显 val,只发布时绑定
     */
    var extfieldVal: String? = null
}
