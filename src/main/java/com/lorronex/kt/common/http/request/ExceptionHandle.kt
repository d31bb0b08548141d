package com.lorronex.kt.common.http.request

import com.google.gson.JsonParseException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 把请求中抛出的异常统一转换为 AppException
 */
object ExceptionHandle {

    /**
     * An AppException is passed through unchanged; every other throwable becomes an AppException
     * of the matching Error, with the throwable's message as its log.
     */
    fun handleException(e: Throwable?): AppException {
        // AppException is matched first so an already converted error passes through unwrapped. A
        // null throwable matches no type and becomes UNKNOWN.
        return when (e) {
            is AppException -> e
            is HttpException -> AppException(Error.HTTP_ERROR, e)
            is JsonParseException, is JSONException, is ParseException -> AppException(Error.PARSE_ERROR, e)
            is SSLException -> AppException(Error.SSL_ERROR, e)
            // SocketTimeoutException is an InterruptedIOException
            is ConnectException, is UnknownHostException, is InterruptedIOException ->
                AppException(Error.NETWORK_ERROR, e)
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}
