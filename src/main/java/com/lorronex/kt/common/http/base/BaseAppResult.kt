package com.lorronex.kt.common.http.base

/**
 *  基础请求数据结构
 *
 */
abstract class BaseAppResult<out T> {
    /**
     * 是否为成功数据
     */
    abstract val isResultSuccess: Boolean

    /**
     * 结果信息
     */
    abstract val resultMessage: String?

    /**
     * 结果数据
     */
    abstract val resultData: T

    /**
     * 结果码
     */
    abstract val resultCode: Int

}
