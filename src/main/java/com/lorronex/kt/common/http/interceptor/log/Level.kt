package com.lorronex.kt.common.http.interceptor.log

/**
 * 日志的详细程度
 */
enum class Level {
    /**
     * 不输出日志
     */
    NONE,

    /**
     * 只输出请求行和响应行
     */
    BASIC,

    /**
     * 另外输出请求头和响应头
     */
    HEADERS,

    /**
     * 另外输出请求体和响应体
     */
    BODY
}
