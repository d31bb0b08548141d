/*
 * Builds three Retrofit service proxies on first use from one base URL, taken from the
 * newsapp.baseUrl system property or a default, each under its own path prefix.
 */
package com.obvofen.app_jp.network

import cn.galmevo.newsapp.network.service.ManagerApiService
import com.obvofen.app_jp.network.service.ApiService
import com.obvofen.app_jp.network.service.NewsApiService
import com.network.base.BaseRetrofitClient
import okhttp3.OkHttpClient

object RetrofitClient : BaseRetrofitClient() {
    /**
     * Adds nothing to the OkHttp client setup.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {

    }

    /**
     * The base URL and each path suffix end in a slash, as Retrofit requires for joining paths.
     */
    val service: ApiService by lazy {
        getService(ApiService::class.java, System.getProperty("newsapp.baseUrl", "https://app.example/") + "app/api/")
    }

    val managerService: ManagerApiService by lazy {
        getService(ManagerApiService::class.java, System.getProperty("newsapp.baseUrl", "https://app.example/") + "management/app/sms/")
    }

    val newsService: NewsApiService by lazy {
        getService(NewsApiService::class.java, System.getProperty("newsapp.baseUrl", "https://app.example/"))
    }

}
