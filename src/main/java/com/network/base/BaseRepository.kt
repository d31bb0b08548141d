/*
 * Runs a suspend request and turns its outcome into an ApiResponse subtype. executeHttp catches
 * only exceptions thrown by the block and sends them to handleHttpError, which returns
 * ApiErrorResponse. A returned response goes to handleHttpOk, which sorts it by code or msg before
 * getHttpSuccessResponse checks the payload.
 */
package com.network.base

import com.network.entity.ApiEmptyResponse
import com.network.entity.ApiErrorResponse
import com.network.entity.ApiFailedResponse
import com.network.entity.ApiResponse
import com.network.entity.ApiSuccessResponse
import com.network.entity.SpecailEntity
import com.network.entity.handlingApiExceptions
import com.network.entity.handlingExceptions

/**
 * 仓库基类
 */
open class BaseRepository {

    /**
     * 网络请求
     */
    suspend fun <T : Any> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        // 只捕获请求本身的异常，结果处理在捕获之外
        runCatching {
            // The returns inside onSuccess and onFailure exit executeHttp itself, so the handler's
            // result is the method's result.
            block.invoke()
        }.onSuccess { data: ApiResponse<T> ->
            return handleHttpOk(data)
        }.onFailure { e ->
            return handleHttpError(e)
        }
        return ApiEmptyResponse()
    }

    /**
     * 网络请求错误
     */
    private fun <T : Any> handleHttpError(e: Throwable): ApiErrorResponse<T> {
        handlingExceptions(e)
        return ApiErrorResponse(e)
    }

    /**
     * 网络请求返回
     */
    private fun <T : Any> handleHttpOk(data: ApiResponse<T>): ApiResponse<T> {
        when {
            //可以根据自己的数据格式，进行判断，可添加数据为空时候的处理
            data.code == 0 || data.code == 200 || data.msg == "评论成功待审核" || data.msg == "发送成功" || data.msg == "找回密码成功" -> return getHttpSuccessResponse(
                data
            )
            // A 400 is not treated as a failure: its msg is wrapped in SpecailEntity and delivered
            // as the data of a success.
            data.code == 400 -> {
                data.data = SpecailEntity(data.msg!!) as T
                return getHttpSuccessResponse(data)
            }
            else -> {
                handlingApiExceptions(data.code)
                return ApiFailedResponse(data.code)
            }
        }
    }

    //根据泛型的数据类型和后台返回的数据判断
    private fun <T : Any> getHttpSuccessResponse(response: ApiResponse<T>): ApiResponse<T> {
        response.data?.let {
            return if (it is List<*>) {
                // A null payload or an empty list yields ApiEmptyResponse, so emptyList() is empty
                // while listOf(1) is a success.
                if (it.isNullOrEmpty()) ApiEmptyResponse() else ApiSuccessResponse(it)
            } else {
                ApiSuccessResponse(it)
            }
        }
        return ApiEmptyResponse()
    }


}
