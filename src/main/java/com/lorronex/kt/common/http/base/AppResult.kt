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
    override fun isResultSuccess(): Boolean = code == 0

    /**
     * 结果信息
     */
    override fun getResultMessage(): String? {
        // Both fields are non-null String, so this branch always runs and null is never returned.
        return if (msg != null || message != null) {
            if (msg.isNullOrEmpty() && message.isNullOrEmpty()) {
                ""
            } else {
                // msg takes priority over message when both are filled.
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
    override fun getResultData(): T = data

    /**
     * 结果码
     */
    override fun getResultCode(): Int = code

}
