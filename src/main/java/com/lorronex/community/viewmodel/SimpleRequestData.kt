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
import com.lorronex.community.viewmodel.raw.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one request and reports through callbacks only: onSuccess takes no data, and onFail gets
 * the exception from each ERROR result.
 */
suspend fun simpleRequestData(
    action: RequestAction,
    onFail: (AppException) -> Unit,
    onSuccess: () -> Unit,
) {
    val cacheResponseData = action.mLoadCache?.invoke()
    if (cacheResponseData != null) {
        // A non-null cache holder is taken to carry a value; a null value throws here.
        val result = cacheResponseData.value!!.resultData
        val data = MutableLiveData(result)
        // Transformations.map sets no value until observed, so cacheData.value may stay null and
        // the network path then runs.
        val cacheData = Transformations.map(data) {
            ResultData.success(it, true)
        }
        cacheData.value?.let {
            handleResult(it, onSuccess, onFail)
            // A delivered cached result ends the call, so no network request or cache save
            // follows.
            return
        }
    }

    handleResult(ResultData.start(), onSuccess, onFail)

    val response = try {
        // With no api set, null is passed to ApiResponse.create.
        val call = action.api?.let { it() }
        ApiResponse.create(call)
    } catch (e: Throwable) {
        // Any throw from the call, cancellation included, becomes an error response rather than
        // escaping.
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    when (response) {
        is ApiSuccessResponse -> {
            val data = action.transformer?.invoke(response.body)
            data?.let {
                // Only a non-null transformed result is cached, on the IO dispatcher so the
                // caller's thread is not blocked by storage.
                action.mSaveCache?.let { cache ->
                    withContext(Dispatchers.IO) {
                        cache(it)
                    }
                }
            }
            handleCode(data, onSuccess, onFail)
            completeRequest(data, onSuccess, onFail)

        }
        is ApiErrorResponse -> {
            Log.e("出错数据", "$response")
            handleResult(ResultData.error(response.exception), onSuccess, onFail)
            completeRequest(null, onSuccess, onFail)
        }
        is ApiEmptyResponse -> {
            completeRequest(null, onSuccess, onFail)
        }
    }
}

private fun completeRequest(
    data: AppResult<*>?,
    onSuccess: () -> Unit,
    onFail: (AppException) -> Unit
) {
    handleResult(ResultData.complete(data?.resultData), onSuccess, onFail)
}

private fun handleCode(
    data: AppResult<*>?,
    onSuccess: () -> Unit,
    onFail: (AppException) -> Unit,
) {
    val code = data?.code
    // Codes 0 and 200 both count as success; a null data falls to the last branch with code -100.
    if (null != data && (code == 0 || code == 200)) {
        val result = ResultData.success(data.resultData, false)
        handleResult(result, onSuccess, onFail)
    } else if (code == -1 || code == 488888888) {
        //服务器错误
        val exception = AppException(
            -1,
            data?.resultMessage
        )
        val error = ResultData.error(exception)
        handleResult(error, onSuccess, onFail)
    } else {
        val resultCode = data?.resultCode ?: -100
        val exception = AppException(resultCode, data?.resultMessage)
        val error = ResultData.error(exception)
        handleResult(error, onSuccess, onFail)

    }
}

private fun handleResult(
    data: ResultData,
    onSuccess: () -> Unit,
    onFail: (AppException) -> Unit
) {
    // A SUCCESS result with null data calls neither callback.
    if (data.requestStatus == RequestStatus.SUCCESS) {
        if (data.data != null) {
            onSuccess()
        }
    } else if (data.requestStatus == RequestStatus.ERROR) {
        data.error?.let { onFail(it) }
    }
}
