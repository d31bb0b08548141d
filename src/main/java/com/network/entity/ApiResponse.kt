package com.network.entity

import java.io.Serializable

/**
 * 接口返回的数据结构 {code, msg, data}，也是 BaseRepository.executeHttp 的结果
 *
 * Gson fills a plain ApiResponse from the body; executeHttp hands back one of the four subclasses
 * below, which StateLiveData dispatches to onSuccess, onEmpty, onFailed or onException. T is
 * covariant so that an ApiResponse<X> can be set on a StateLiveData<X?>.
 */
open class ApiResponse<out T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: @UnsafeVariance T? = null,
) : Serializable

/**
 * 请求成功且有数据
 */
class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(data = response)

/**
 * 请求成功但没有数据（data 为空或空列表）
 */
class ApiEmptyResponse<T> : ApiResponse<T>()

/**
 * 服务器返回了失败的 code
 */
class ApiFailedResponse<T>(code: Int, msg: String? = null) : ApiResponse<T>(code, msg)

/**
 * 请求本身出错（网络、解析等），throwable 为原因
 */
class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(msg = throwable.message)
