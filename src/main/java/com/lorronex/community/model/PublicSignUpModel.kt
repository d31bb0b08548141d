/*
 * Serializable sign-up settings: count and cap, extra fields, time window, a file flag and a
 * background image.
 */
package com.lorronex.community.model

import com.lorronex.community.net.entiy.ActivityExtfielEntity

import java.io.Serializable

class PublicSignUpModel: Serializable {
    var singUpNumber:Long=0  //已报名人数
    var singUpNumberMax:Int=100 //已报名人数上限
    /**
     * The type is non-null and defaults to an empty list.
     */
    var exfieldRel: List<ActivityExtfielEntity> = ArrayList()//扩展字段
    var startDate: Long=0 //开始时间
    var endDate: Long=0 //结束时间
    var isUpdateFile: Boolean = false
    var backgroundUrl:String? = null //背景图片
}
