package com.lorronex.kt.common.http.request

/**
 * 请求失败的种类：key 为错误码，value 为提示文字
 *
 * NETWORK_ERROR uses 1006, the code that BaseViewModel.onLoadError shows as the network error page.
 */
enum class Error(val key: Int, val value: String) {

    /**
     * 未知错误
     */
    UNKNOWN(1000, "请求失败，请稍后再试"),

    /**
     * 解析错误
     */
    PARSE_ERROR(1001, "解析错误，请稍后再试"),

    /**
     * 服务器返回了错误的 HTTP 状态码
     */
    HTTP_ERROR(1002, "服务器错误，请稍后再试"),

    /**
     * 证书出错
     */
    SSL_ERROR(1004, "证书出错，请稍后再试"),

    /**
     * 网络连接断开或超时
     */
    NETWORK_ERROR(1006, "网络连接错误，请稍后重试")
}
