/*
 * Runs the image or post publish request in two stages: a cached result first, then a network
 * call. If the action's load-cache hook gives a value that maps to a ResultData, that result is
 * reported and the function returns early. Otherwise the action's api is called and wrapped in an
 * ApiResponse. A success body is transformed, saved through the save-cache hook when one is set,
 * and its code is turned into a success or error ResultData. Every ResultData built here goes
 * through the same dispatch: SUCCESS with non-null data calls onSuccess, ERROR with an error calls
 * onFail, and any other status does nothing.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.community.viewmodel.raw.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发送图片/动态 发送图片请求
 * @param action 请求参数
 * @param onFail 失败调用
 * @param onSuccess 成功调用
 */
internal suspend fun publicPostImageRequest(
    action: RequestAction, onFail: (AppException) -> Unit, onSuccess: () -> Unit
) {
    action.mLoadCache?.let { loadCache ->
        loadCache()?.let { lf ->
            val cached = lf.value ?: return@let
            // A non-null mapping of the cached resultData is reported and ends the call, so no
            // network request is made. A missing cache, a null value or a null mapping falls
            // through to the request.
            PublicPostImageMapper.apply(cached.resultData)?.apply {
                    when (requestStatus) {
                        RequestStatus.SUCCESS -> {
                            if (data != null) onSuccess()
                        }
                        RequestStatus.ERROR -> {
                            error?.let(onFail)
                        }
                        else -> {

                        }
                    }
                    // This returns from publicPostImageRequest itself, not just from the enclosing
                    // lambdas, because let and apply are inline.
                    return
                }
        }
    }
    // The start state goes through the same dispatch before the request, so whether a callback
    // fires here depends on the status ResultData.start sets.
    val result = ResultData.start<Any?>()
    when (result.requestStatus) {
        RequestStatus.SUCCESS -> {
            if (result.data != null) onSuccess()
        }
        RequestStatus.ERROR -> {
            result.error?.let(onFail)
        }
        else -> {

        }
    }
    val response =
        try {
            // When api is null, null is passed to ApiResponse.create.
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            // Any throwable from the api call is passed through ExceptionHandle and wrapped, so it
            // reaches the when below as a response and does not propagate out of this function.
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
    val appResult = when (response) {
        is ApiSuccessResponse -> {
            val appResult = action.transformer?.invoke(response.body)
            // Saving needs both a non-null transformed result and a save hook, and it runs on the
            // IO dispatcher before the code is checked, so results with error codes are saved too.
            appResult?.takeIf { action.mSaveCache != null }
                ?.let { withContext(Dispatchers.IO) { action.mSaveCache?.invoke(it) } }
            // Code 0 or 200 becomes a success carrying resultData. Code -1 or 488888888 becomes an
            // error with code -1. Any other code, for example 404, becomes an error with
            // resultCode, or with -100 when resultCode is null. A null appResult lands here with
            // code -100.
            when (appResult?.code) {
                0, 200 -> {
                    ResultData.success(appResult?.resultData, false)
                        .apply {
                            when (requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    if (data != null) onSuccess()
                                }
                                RequestStatus.ERROR -> {
                                    error?.let(onFail)
                                }
                                else -> {

                                }
                            }
                        }
                }
                -1, 488888888 -> {
                    ResultData.error<Any?>(AppException(-1, appResult?.resultMessage))
                        .apply {
                            when (requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    if (data != null) onSuccess()
                                }
                                RequestStatus.ERROR -> {
                                    error?.let(onFail)
                                }
                                else -> {

                                }
                            }
                        }
                }
                else -> {
                    ResultData.error<Any?>(
                        AppException(
                            appResult?.resultCode
                                ?: -100, appResult?.resultMessage
                        )
                    )
                        .apply {
                            when (requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    if (data != null) onSuccess()
                                }
                                RequestStatus.ERROR -> {
                                    error?.let(onFail)
                                }
                                else -> {

                                }
                            }
                        }
                }
            }
            appResult
        }
        is ApiEmptyResponse -> {
            null
        }
        is ApiErrorResponse -> {
            // Error responses are logged, reported through onFail when an error is present, and
            // give a null appResult.
            Log.e("出错数据", response.toString())
            ResultData.error<Any?>(response.exception).apply {
                when (requestStatus) {
                    RequestStatus.SUCCESS -> {
                        if (data != null) onSuccess()
                    }
                    RequestStatus.ERROR -> {
                        error?.let(onFail)
                    }
                    else -> {

                    }
                }
            }
            null
        }
    }
    // The completion carries the transformed resultData, or null after an empty or error response.
    ResultData.complete(appResult?.resultData).apply {
        when (requestStatus) {
            RequestStatus.SUCCESS -> {
                if (data != null) onSuccess()
            }
            RequestStatus.ERROR -> {
                error?.let(onFail)
            }
            else -> {

            }
        }
    }
}
