/*
 * Cancels a post's collected state by running the request described by a RequestAction and passing
 * each phase to a local status handler. If a cached result can be read and yields a mapped value,
 * it is handled as a success and the function returns. Otherwise a start status is sent, the api
 * is called, and its body is transformed, saved to cache and classified by code. A complete status
 * carrying the result data is sent last.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.utils.toastLong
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

suspend fun cancelCollectRequest(action: RequestAction, model: CommunityPostViewModel) {
    // Applies a phase to the model. Success clears the collected flag and posts false to
    // collectEvent. Error shows a long toast with the message. Start and complete change nothing.
    fun handleStatus(it: ResultData<*>) {
        when (it.requestStatus) {
            RequestStatus.SUCCESS -> {
                model.postModel.collected = 0
                model.collectEvent.postValue(false)
            }
            RequestStatus.ERROR -> {
                toastLong(it.error?.errorMsg)
            }
            else -> {
            }
        }
    }

    //读取本地
    val local = action.mLoadCache?.invoke()
    // A cached result is wrapped as a success with the flag true, where the network path uses
    // false. When that gives a value, the handler runs and the api is never called.
    local?.run {
        val localCallback = MutableLiveData(value!!.resultData)
        val mappedData = Transformations.map(localCallback) {
            ResultData.success(it, true)
        }
        mappedData.run {
            if (value != null) {
                handleStatus(value!!)
                return
            }
        }
    }

    //开始状态
    handleStatus(ResultData.start<AppResult<*>>())

    // Any Throwable from the api call is turned into a response by ExceptionHandle and
    // ApiResponse.create, so the failure lands in the error branch below instead of escaping.
    val result = when (val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }) {
        is ApiEmptyResponse -> {
            null
        }
        is ApiSuccessResponse -> {
            val extendResult: AppResult<*>? = action.transformer?.invoke(response.body)
            //保存到本地
            if (extendResult != null) {
                // The cache write runs on the IO dispatcher and only for a non-null transformed
                // result. The function waits for it to finish before handling the status.
                action.mSaveCache?.let {
                    withContext(Dispatchers.IO) {
                        it.invoke(extendResult)
                    }
                }
            }
            extendResult.run {
                // Codes 0 and 200 are success. Codes -1 and 488888888 both become an error with
                // code -1. Any other code, including a null result, becomes an error with
                // resultCode, or -100 when that is null.
                when (this?.code) {
                    0, 200 -> handleStatus(ResultData.success(this!!.resultData, false))
                    -1, 488888888 -> handleStatus(
                        ResultData.error<Any?>(
                            AppException(
                                -1,
                                this?.resultMessage
                            )
                        )
                    )
                    else -> {
                        handleStatus(
                            ResultData.error<Any?>(
                                AppException(
                                    this?.resultCode ?: -100,
                                    this?.resultMessage
                                )
                            )
                        )
                    }
                }
            }
            extendResult
        }
        is ApiErrorResponse -> {
            //错误
            Log.e("出错数据", response.toString())
            handleStatus(ResultData.error<Any?>(response.exception))
            // A null result here makes the final complete status carry null data.
            null
        }
    }

    //最终完成状态
    handleStatus(ResultData.complete(result?.resultData))
}
