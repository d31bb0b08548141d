/*
 * Carries one stage of a request. Each companion factory fills only that stage's fields: start
 * sets none, success sets data and the cache flag, complete sets data, and error sets only the
 * exception. As a data class, two values are equal only when all four fields match.
 */
package com.lorronex.kt.common.http.request

/**
 * 一次请求在某个阶段的结果：requestStatus 为阶段，data 为数据（isCache 表示来自本地缓存），
 * error 为失败原因
 */
data class ResultData<T>(
    val requestStatus: RequestStatus,
    val data: T? = null,
    val isCache: Boolean = false,
    val error: AppException? = null
) {

    companion object {

        fun <T> start(): ResultData<T> = ResultData(RequestStatus.START)

        /**
         * isCache defaults to false, so only a caller that passes true marks data as cached.
         */
        fun <T> success(data: T?, isCache: Boolean = false): ResultData<T> =
            ResultData(RequestStatus.SUCCESS, data, isCache)

        fun <T> complete(data: T?): ResultData<T> = ResultData(RequestStatus.COMPLETE, data)

        fun <T> error(error: AppException?): ResultData<T> =
            ResultData(RequestStatus.ERROR, error = error)
    }
}
