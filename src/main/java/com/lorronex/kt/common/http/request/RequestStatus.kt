package com.lorronex.kt.common.http.request

/**
 * 当前请求的状态
 */
enum class RequestStatus {

    /**
     * 请求开始
     */
    START,

    /**
     * 数据加载成功
     */
    SUCCESS,

    /**
     * 数据加载完成
     */
    COMPLETE,

    /**
     * 错误
     */
    ERROR

}
