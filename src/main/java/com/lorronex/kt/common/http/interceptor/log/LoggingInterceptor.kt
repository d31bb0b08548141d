/*
 * An OkHttp interceptor that adds the builder's headers to each request and, when enabled, logs
 * the request before the call and the response after it. The interceptor keeps a reference to its
 * Builder, not a copy, so builder changes made after build still take effect. Logging off or
 * Level.NONE skips straight to proceed once the headers are added. Otherwise the request line,
 * headers and body are written according to the level, the call is timed, and the response summary
 * is written before the response is returned unchanged.
 */
package com.lorronex.kt.common.http.interceptor.log

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 网络请求日志拦截器，由 [Builder] 创建
 *
 * Every request gets the builder's extra headers. When loggable, the request and the response are
 * written to android.util.Log with the builder's priority and tags, in as much detail as the level
 * asks for; a response body is read through peekBody, so the caller still gets all of it.
 */
class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // addHeader keeps any header of the same name already on the request, so both values are
        // sent.
        for ((name, value) in builder.headers) {
            requestBuilder.addHeader(name, value)
        }
        val request = requestBuilder.build()
        // The extra headers are added even when nothing is logged.
        if (!builder.isLoggable || builder.level == Level.NONE) {
            return chain.proceed(request)
        }

        val requestLog = StringBuilder("--> ${request.method} ${request.url}")
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            // trimEnd drops the trailing newline that Headers.toString ends with.
            requestLog.append('\n').append(request.headers.toString().trimEnd())
        }
        if (builder.level == Level.BODY) {
            // The body is written into a Buffer to read it, and readUtf8 renders the bytes as
            // UTF-8 whatever the content type.
            request.body?.let { body ->
                val buffer = Buffer()
                body.writeTo(buffer)
                requestLog.append('\n').append(buffer.readUtf8())
            }
        }
        Log.println(builder.type, builder.requestTag, requestLog.toString())

        // Only the rest of the chain, including the network call, is timed, not the logging above.
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)

        // response.request.url is the final request's url, so it can differ from the logged
        // request url after a redirect.
        val responseLog = StringBuilder("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            responseLog.append('\n').append(response.headers.toString().trimEnd())
        }
        if (builder.level == Level.BODY) {
            // peekBody copies at most MAX_BODY_LOG bytes and leaves the original body unread, so a
            // longer body is logged only in part.
            responseLog.append('\n').append(response.peekBody(MAX_BODY_LOG).string())
        }
        Log.println(builder.type, builder.responseTag, responseLog.toString())
        return response
    }

    class Builder {
        /**
         * Defaults: logging off, BASIC level, INFO priority, tags "Request" and "Response".
         */
        internal var isLoggable = false
        internal var level = Level.BASIC
        internal var type = Log.INFO
        internal var requestTag = "Request"
        internal var responseTag = "Response"
        /**
         * Insertion order is kept, so headers are added in the order they were given.
         */
        internal val headers = LinkedHashMap<String, String>()

        /**
         * 是否输出日志
         */
        fun loggable(isLoggable: Boolean): Builder {
            this.isLoggable = isLoggable
            return this
        }

        fun setLevel(level: Level): Builder {
            this.level = level
            return this
        }

        /**
         * 日志优先级，取 android.util.Log 的 VERBOSE..ASSERT（2..7）
         */
        fun log(type: Int): Builder {
            this.type = type
            return this
        }

        fun request(tag: String): Builder {
            requestTag = tag
            return this
        }

        fun response(tag: String): Builder {
            responseTag = tag
            return this
        }

        /**
         * 给每个请求加上这个请求头
         */
        fun addHeader(name: String, value: String): Builder {
            // A second call with the same name replaces the earlier value here.
            headers[name] = value
            return this
        }

        fun build(): LoggingInterceptor = LoggingInterceptor(this)
    }

    private companion object {
        /**
         * 1024 × 1024 = 1,048,576 bytes, that is 1 MiB.
         */
        const val MAX_BODY_LOG = 1024L * 1024L
    }
}
