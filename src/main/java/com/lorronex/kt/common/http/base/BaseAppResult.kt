package com.lorronex.kt.common.http.base

/**
 *  基础请求数据结构
 *
 */
abstract class BaseAppResult<out T> {
    /**
     * 是否为成功数据
     */
    abstract fun isResultSuccess(): Boolean

    /**
     * 结果信息
     */
    abstract fun getResultMessage(): String?

    /**
     * 结果数据
     */
    abstract fun getResultData(): T

    /**
     * 结果码
     */
    abstract fun getResultCode(): Int

}
