/*
 * Exception carrying a message, a code and log text for failed requests.
 */
package com.lorronex.kt.common.http.request

/**
 * 错误信息
 * @property errorMsg String
 * @property errCode Int
 * @property errorLog String?
 */
class AppException : Exception {

    var errorMsg: String

    var errCode: Int

    var errorLog: String?

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        // A null error falls back to a fixed default text, and a null errorLog falls back to
        // errorMsg; the default empty log stays empty.
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: this.errorMsg
    }

    /**
     * The code and text come from the Error's key and value, and the log comes from the
     * throwable's message, which may be null.
     */
    constructor(error: Error, throwable: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = throwable?.message
    }

    override fun toString(): String {
        return "AppException(errorMsg='$errorMsg', errCode=$errCode, errorLog=$errorLog)"
    }

}
