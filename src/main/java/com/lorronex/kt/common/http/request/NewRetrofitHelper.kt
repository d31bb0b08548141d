/*
 * Builds Retrofit service instances on top of one shared OkHttp builder. Each request passes
 * through three interceptors in order: the first adds a bearer token when user info exists, the
 * second reacts to 401 replies by opening login, and the third logs. Retrofit objects are cached
 * per service class and base URL, so repeated lookups reuse them.
 */
package com.lorronex.kt.common.http.request

import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.common.console.NewsConsoleI
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.http.interceptor.log.Level
import com.lorronex.kt.common.http.interceptor.log.LoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NewRetrofitHelper {

    /**
     * 构建方式与传统一致
     */
    val builder: OkHttpClient.Builder

    /**
     * 可为不同域名指定 Retrofit
     */
    val retrofitMap: MutableMap<String, Retrofit>

    init {
        builder = OkHttpClient.Builder()
                .addInterceptor {
                    // Copies the outgoing request so a header can be added; getUserInfo is read on
                    // every call, so a new token applies at once.
                    val request = it.request().newBuilder()
                    val userInfo = getUserInfo()
                    if (userInfo != null) {
                        request.addHeader("Authorization", "Bearer " + userInfo.token)
                    }
                    it.proceed(request.build())
                }
                .addInterceptor {
                    val response = it.proceed(it.request())
                    // A 401 triggers login through the routed console object, but the response
                    // itself is still returned, so the caller also sees the failure.
                    if (response.code == 401) {
                        val consoleI: NewsConsoleI = ARouter.getInstance().build("/newsModel/news").navigation() as NewsConsoleI
                        consoleI.login()
                    }
                    response
                }
                .addInterceptor(LoggingInterceptor.Builder()
                        .loggable(false)
                        .setLevel(Level.BODY)
                        .log(5)
                        .request("Request")
                        .response("Response")
                        .addHeader("log-header", "I am the log request header.")
                        .build())
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS) //读取超时
                .connectionPool(ConnectionPool(5, 15, TimeUnit.SECONDS))
        retrofitMap = mutableMapOf()
    }

    /**
     * 获取服务
     */
    fun <T> getService(apiService: Class<T>, baseUrl: String): T = getRetrofit(apiService, baseUrl).create(apiService)

    private fun <T> getRetrofit(apiService: Class<T>, baseUrl: String): Retrofit {
        val key = apiService.name + baseUrl
        var retrofit = retrofitMap[key]
        if (retrofit != null) {
            return retrofit
        }
        // Each new Retrofit gets its own client from builder.build(), which shares the
        // interceptors and the one connection pool set on the builder.
        retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
        //缓存起来
        retrofitMap[key] = retrofit
        return retrofit
    }

}
