/*
 * Builds Retrofit service implementations that share one OkHttpClient. The client is built lazily
 * on first use, with BASIC logging and a 5-second connect timeout. It then passes through the
 * subclass's handleBuilder, so subclass settings apply after these defaults.
 */
package com.network.base

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 生成 Retrofit 和 OkHttpClient
 * 连接超时 TIME_OUT 为 5 秒，getService 方法创建接口实现
 */
abstract class BaseRetrofitClient {

    companion object CLIENT {
        //连接超时 设定：秒
        private const val TIME_OUT = 5
    }

    /**
     * 初始化 Client
     */
    private val client by lazy {
        val builder = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            //连接超时 设定：秒
            .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        handleBuilder(builder)
        builder.build()
    }

    /**
     * Each call builds a new Retrofit for the given baseUrl, with a Gson converter, reusing the
     * shared client.
     */
    open fun <Service> getService(serviceClass: Class<Service>, baseUrl: String): Service {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }


    /**
     * 这里设置请求头，读超时，写超时，代理等等
     */
    abstract fun handleBuilder(builder: OkHttpClient.Builder)

    /**
     * 添加Log拦截器
     */
    private val httpLoggingInterceptor: HttpLoggingInterceptor
        get() {
            // A new interceptor is created on each read, but the lazy client reads it only once.
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            return loggingInterceptor
        }

}
