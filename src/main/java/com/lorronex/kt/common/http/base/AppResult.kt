/*
 * Wraps one server reply with a code, time, payload and two message fields, and exposes them
 * through BaseAppResult's accessors; success means the code equals zero.
 */
package com.lorronex.kt.common.http.base

import java.io.Serializable

/**
 * 请求数据Result
 */
data class AppResult<out T>(
    val code: Int = -100,
    val time: Int,
    //泛型类提供数据类
    val data: T,
    val msg: String,
    val message: String
) :
    BaseAppResult<T>(), Serializable {

    /**
     * 是否为成功数据
     */
    override val isResultSuccess: Boolean get() = code == 0

    /**
     * 结果信息
     */
    override val resultMessage: String? get() {
        // Returns msg when it is non-empty, else message when it is non-empty, else an empty
        // string; for example, msg "" and message "ok" gives "ok". Null is returned only when both
        // fields are null.
        return if (msg != null || message != null) {
            if (msg.isNullOrEmpty() && message.isNullOrEmpty()) {
                ""
            } else {
                if (!msg.isNullOrEmpty()) {
                    msg
                } else {
                    if (!message.isNullOrEmpty()) {
                        message
                    } else {
                        msg
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * 结果数据
     */
    override val resultData: T get() = data

    /**
     * 结果码
     */
    override val resultCode: Int get() = code

}
