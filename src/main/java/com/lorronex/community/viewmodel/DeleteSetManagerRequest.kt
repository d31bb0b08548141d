/*
 * Runs a delete-manager request as a suspend block. It first tries the action's cache, and if that
 * maps to a value it reports it and stops. Otherwise it reports a start state and calls the
 * action's api. It then wraps the outcome in an ApiResponse, transforms and optionally caches a
 * success body, maps the result code to a success or error ResultData, and finally reports a
 * complete state. Every state goes through the same check: SUCCESS posts true to the view model's
 * setManager, and ERROR calls onLoadError with the error code and message.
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
import com.lorronex.community.viewmodel.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeleteSetManagerRequest(
    private val action: RequestAction<AppResult<Any?>>,
    private val viewModel: CommunityDetailVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Assigned in both the try and the catch, so the when below always has a value.
        var apiResponse: ApiResponse<AppResult<Any?>>
        // Stays null unless a success response is transformed, and the final complete state reads
        // resultData from it.
        var result: AppResult<Any?>?
        val loadCache = action.mLoadCache
        if (loadCache != null) {
            val data = loadCache.invoke()
            if (data != null) {
                // Maps the cached result's resultData through SetManagerResultMapper; the !!
                // throws if the loaded LiveData holds no value.
                val cache = Transformations.map(MutableLiveData(data.value!!.resultData), SetManagerResultMapper)
                if (cache.value != null) {
                    val cacheData = cache.value!!
                    if (cacheData.requestStatus === RequestStatus.SUCCESS) {
                        viewModel.setManager.postValue(true)
                    } else if (cacheData.requestStatus === RequestStatus.ERROR) {
                        viewModel.onLoadError(cacheData.error?.errCode, cacheData.error?.errorMsg)
                    }
                    // A cache that maps to a value ends the request here, so the API is never
                    // called.
                    return
                }
            }
        }
        // The start state passes through the same SUCCESS/ERROR dispatch as every later state.
        val data = ResultData.start<Any>()
        if (data.requestStatus === RequestStatus.SUCCESS) {
            viewModel.setManager.postValue(true)
        } else if (data.requestStatus === RequestStatus.ERROR) {
            viewModel.onLoadError(data.error?.errCode, data.error?.errorMsg)
        }
        result = null

        try {
            // If the action has no api, null is handed to ApiResponse.create.
            val response = action.api?.invoke()
            apiResponse = ApiResponse.create(response)

        } catch (throwable: Throwable) {
            // Any throwable from the call is converted by ExceptionHandle, so failures reach the
            // when below instead of escaping this block.
            apiResponse = ApiResponse.create(ExceptionHandle.handleException(throwable))
        }
        when (apiResponse) {
            is ApiSuccessResponse -> {
                // With no transformer, body and result stay null, and only the complete state is
                // reported with null data.
                val body = action.transformer?.invoke(apiResponse.body)
                result = body as AppResult<Any>?
                val saveCache = action.mSaveCache
                if (body != null && saveCache != null) {
                    // The cache write runs on the IO dispatcher and finishes before the code is
                    // checked.
                    withContext(Dispatchers.IO) {
                        saveCache.invoke(body)
                    }
                }
                // 0 and 200 mean success; -1 and 488888888 are reported with code -1
                val code = result?.code
                if (code == 0 || code == 200) {
                    val okData = ResultData.success(result!!.resultData, false)
                    if (okData.requestStatus === RequestStatus.SUCCESS) {
                        viewModel.setManager.postValue(true)
                    } else if (okData.requestStatus === RequestStatus.ERROR) {
                        viewModel.onLoadError(okData.error?.errCode, okData.error?.errorMsg)
                    }
                } else if (code == -1 || code == 488888888) {
                    // The server's resultCode is ignored here, and only its resultMessage is kept.
                    val errData = ResultData.error<Any?>(AppException(-1, result?.resultMessage))
                    if (errData.requestStatus === RequestStatus.SUCCESS) {
                        viewModel.setManager.postValue(true)
                    } else if (errData.requestStatus === RequestStatus.ERROR) {
                        viewModel.onLoadError(errData.error?.errCode, errData.error?.errorMsg)
                    }
                } else {
                    // Any other code, including a null result, uses resultCode, or -100 when that
                    // is null; for example, code 500 with a null resultCode gives errCode -100.
                    val errData = ResultData.error<Any?>(
                        AppException(result?.resultCode ?: -100, result?.resultMessage)
                    )
                    if (errData.requestStatus === RequestStatus.SUCCESS) {
                        viewModel.setManager.postValue(true)
                    } else if (errData.requestStatus === RequestStatus.ERROR) {
                        viewModel.onLoadError(errData.error?.errCode, errData.error?.errorMsg)
                    }
                }
            }
            is ApiEmptyResponse -> {//没有数据

            }
            is ApiErrorResponse -> {
                // Logs the whole error response before its exception is reported.
                Log.e("出错数据", apiResponse.toString())
                val errData = ResultData.error<Any?>(apiResponse.exception)
                if (errData.requestStatus === RequestStatus.SUCCESS) {
                    viewModel.setManager.postValue(true)
                } else if (errData.requestStatus === RequestStatus.ERROR) {
                    viewModel.onLoadError(errData.error?.errCode, errData.error?.errorMsg)
                }

            }
        }
        // Runs after every branch, including errors, with null resultData when nothing was
        // transformed.
        val successData = ResultData.complete(result?.resultData)
        if (successData.requestStatus === RequestStatus.SUCCESS) {
            viewModel.setManager.postValue(true)
        } else if (successData.requestStatus === RequestStatus.ERROR) {
            viewModel.onLoadError(successData.error?.errCode, successData.error?.errorMsg)
        }
    }
}
