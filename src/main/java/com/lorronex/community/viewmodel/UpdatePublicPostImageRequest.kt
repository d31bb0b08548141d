/*
 * Runs one update request described by a RequestAction and reports outcomes only through the
 * onSuccess and onFail callbacks. If a cached value exists and maps to a non-null result, that
 * result is dispatched and the network is skipped. Otherwise action.api is invoked, wrapped into
 * an ApiResponse, converted by action.transformer, saved via mSaveCache and classified by its
 * code. Each stage (start, success or error, complete) builds a ResultData and runs the same
 * status switch, so a callback can fire at more than one stage.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
 * 更新帖子图片的请求流程：读取缓存、请求接口、保存缓存并回调结果
 */
suspend fun updatePublicPostImageRequest(
    action: RequestAction,
    onFail: (error: AppException) -> Unit,
    onSuccess: () -> Unit
) {
    // A null mLoadCache, or a loader that returns null, skips straight to the network path.
    val dataCache = action.mLoadCache?.invoke()

    if (dataCache != null) {
        // Unchecked cast: a cache value of any other type throws here.
        with(dataCache.value as AppResult<Any>) {
            //将LiveData_Vlaue转为LiveData
            val liveData = Transformations.map(MutableLiveData(resultData)) { ResultData.success(it, true) }
                .value

            // Only a non-null mapped value ends the request early; a null one falls through to the
            // network call.
            if (liveData != null) {
                when (liveData.requestStatus) {
                    RequestStatus.SUCCESS -> if (liveData.data != null) onSuccess.invoke()
                    // An ERROR result with a null error calls neither callback.
                    RequestStatus.ERROR -> liveData.error?.let { onFail.invoke(it) }
                    else -> {}
                }
                return
            }
        }
    }


    // The start result goes through the same switch, so it triggers a callback only if its status
    // and payload qualify.
    var resultData = ResultData.start<Any>()

    when (resultData.requestStatus) {
        RequestStatus.SUCCESS -> resultData.data?.let { onSuccess.invoke() }
        RequestStatus.ERROR -> resultData.error?.let { onFail.invoke(it) }
        else -> {}
    }

    // Any Throwable from the api lambda is turned into an error response by ExceptionHandle
    // instead of escaping.
    val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        // A null api lambda passes null into ApiResponse.create rather than failing here.
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    // Stays null unless a success response is transformed; the final complete step reads it.
    var result: AppResult<Any>? = null

    // An empty response dispatches nothing here and goes straight to completion.
    when (response) {
        is ApiEmptyResponse -> Unit

        is ApiSuccessResponse -> {
            // A missing transformer leaves result null, which lands in the else branch with code
            // -100 and a null message.
            result = action.transformer?.invoke(response.body) as AppResult<Any>?

            result?.let {
                //缓存数据
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) {
                        // Saving happens before the code check, so results with error codes are
                        // cached too.
                        saveCache(it)
                    }
                }
            }

            when (result?.code) {
                // Codes 0 and 200 count as success and pass the flag false, while the cache path
                // passes true.
                0, 200 -> {
                    //类型转换
                    resultData = ResultData.success(result.resultData, false)

                    when (resultData.requestStatus) {
                        RequestStatus.SUCCESS -> resultData.data?.let { onSuccess.invoke() }
                        RequestStatus.ERROR -> resultData.error?.let { onFail.invoke(it) }
                        else -> {}
                    }
                }

                -1, 488888888 -> {
                    // Both listed codes become an AppException with code -1 and the server's
                    // message.
                    resultData = ResultData.error(
                        AppException(-1, result?.resultMessage)
                    )

                    when (resultData.requestStatus) {
                        RequestStatus.SUCCESS -> resultData.data?.let { onSuccess.invoke() }
                        RequestStatus.ERROR -> resultData.error?.let { onFail.invoke(it) }
                        else -> {}
                    }
                }

                else -> {
                    // Other codes keep resultCode, e.g. a result with code 500 and resultCode 500
                    // reports 500.
                    resultData = ResultData.error(
                        AppException(
                            result?.resultCode ?: -100,
                            result?.resultMessage
                        )
                    )

                    when (resultData.requestStatus) {
                        RequestStatus.SUCCESS -> resultData.data?.let { onSuccess.invoke() }
                        RequestStatus.ERROR -> resultData.error?.let { onFail.invoke(it) }
                        else -> {}
                    }
                }
            }
        }

        is ApiErrorResponse -> {
            // Logs the whole error response before reporting its exception.
            Log.e("出错数据", response.toString())
            resultData = ResultData.error(response.exception)

            when (resultData.requestStatus) {
                RequestStatus.SUCCESS -> resultData.data?.let { onSuccess.invoke() }
                RequestStatus.ERROR -> resultData.error?.let { onFail.invoke(it) }
                else -> {}
            }
        }
    }

    //完成
    resultData = ResultData.complete(result?.resultData)

    // Completion runs for every network outcome and carries result's data, or null if nothing was
    // transformed.
    when (resultData.requestStatus) {
        RequestStatus.SUCCESS -> resultData.data?.let { onSuccess.invoke() }
        RequestStatus.ERROR -> resultData.error?.let { onFail.invoke(it) }
        else -> {}
    }
}
