package com.network.entity

import com.google.gson.JsonParseException
import com.network.toast
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * 服务器返回失败 code 时的统一处理：登录失效提示重新登录，其余提示请求失败
 */
fun handlingApiExceptions(code: Int) {
    when (code) {
        401 -> toast("登录已失效，请重新登录")
        else -> toast("请求失败（$code）")
    }
}

/**
 * 请求出错时的统一处理：按异常种类提示，协程取消不提示
 */
fun handlingExceptions(e: Throwable) {
    when (e) {
        is CancellationException -> Unit
        is HttpException -> toast("服务器错误（${e.code()}）")
        is JsonParseException -> toast("数据解析错误")
        is ConnectException, is UnknownHostException, is InterruptedIOException -> toast("网络连接错误，请稍后重试")
        else -> toast("请求失败，请稍后再试")
    }
}
