/*
 * Runs one request action as a cache-first, then network, flow and reports the outcome on the
 * CommunityMemberViewModel. If the action's cache loader yields a usable value, that result is
 * reported and the function returns without a network call. Otherwise it reports a start stage,
 * calls the action's api, and sorts the reply into empty, error or success. A successful body is
 * transformed, saved to cache on the IO dispatcher, and judged by its code. Every stage goes
 * through the same status switch: SUCCESS posts true to setManager, ERROR calls onLoadError, and
 * any other status does nothing.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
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
 * @Description: 设置管理员
 */
internal suspend fun CommunityMemberViewModel.postSetManagerRequest(action: RequestAction) {
    /**
     * 先从缓存中取数据，缓存层返回一个LiveData，然后通过Transformations转成ResultData
    */
     (action.mLoadCache?.invoke() as LiveData<*>?)?.let { data ->
        Transformations.map(MutableLiveData((data.value!! as AppResult<*>).resultData)) { ResultData.success(it, true) }
            .value?.let {
                // The cached result is built with a false-less success flag of true, marking it as
                // coming from cache.
                when(it.requestStatus) {
                    RequestStatus.SUCCESS -> setManager.postValue(true)
                    RequestStatus.ERROR -> onLoadError(it.error?.errCode, it.error?.errorMsg)
                    else -> {}
                }
                // Returning here skips the start, network and complete stages entirely.
                return@postSetManagerRequest  //缓存存在，直接返回
            }
    }
    //缓存不存在，则从网络请求数据
    ResultData.start<Any?>().let {
        // Same switch as every stage, so the start status only matters if it is SUCCESS or ERROR.
        when(it.requestStatus) {
            RequestStatus.SUCCESS -> setManager.postValue(true)
            RequestStatus.ERROR -> onLoadError(it.error?.errCode, it.error?.errorMsg)
            else -> {}
        }
    }
    // Stays null for empty or error replies, so the complete stage then receives null data.
    var appResult: AppResult<*>? = null
    // An exception thrown by the api call is passed through ExceptionHandle and wrapped, so it
    // reaches the when below instead of escaping.
    when (val response = kotlin.runCatching { ApiResponse.create(action.api?.invoke()) }.getOrElse { ApiResponse.create(ExceptionHandle.handleException(it)) }) {
        is ApiEmptyResponse -> {}
        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            ResultData.error<Any?>(response.exception).let { res ->
                when(res.requestStatus) {
                    RequestStatus.SUCCESS -> setManager.postValue(true)
                    RequestStatus.ERROR -> onLoadError(res.error?.errCode, res.error?.errorMsg)
                    else -> {}
                }
            }
        }
        is ApiSuccessResponse -> {
            // With no transformer, appResult stays null, nothing is cached, and the code check
            // below falls into its else branch.
            appResult = action.transformer?.invoke(response.body)
            appResult?.let {
                // withContext suspends until the save finishes, so the cache is written before any
                // status is reported.
                action.mSaveCache?.run {
                    //存缓存IO操作要放到子线程中
                    withContext(Dispatchers.IO) {
                        invoke(it)
                    }
                }
            }
            // The branch is chosen on code, but the else branch takes its error number from
            // resultCode; a null appResult gives error code -100.
            when(appResult?.code) {
                0 , 200 -> {
                    ResultData.success(appResult.resultData, false)?.let { res ->
                        when(res.requestStatus) {
                            RequestStatus.SUCCESS -> setManager.postValue(true)
                            RequestStatus.ERROR -> onLoadError(res.error?.errCode, res.error?.errorMsg)
                            else -> {}
                        }
                    }
                }
                -1, 488888888 ->  {
                    // Both codes here are reported with error code -1 and the server's
                    // resultMessage.
                    ResultData.error<Any?>(AppException(-1,  appResult?.resultMessage)).let { res ->
                        when(res.requestStatus) {
                            RequestStatus.SUCCESS -> setManager.postValue(true)
                            RequestStatus.ERROR -> onLoadError(res.error?.errCode, res.error?.errorMsg)
                            else -> {}
                        }
                    }
                }
                else -> {
                    ResultData.error<Any?>(AppException(appResult?.resultCode ?: -100, appResult?.resultMessage)).let { res ->
                        when(res.requestStatus) {
                            RequestStatus.SUCCESS -> setManager.postValue(true)
                            RequestStatus.ERROR -> onLoadError(res.error?.errCode, res.error?.errorMsg)
                            else -> {}
                        }
                    }
                }
            }
        }

    }
    // Runs for every path that did not return from cache, including empty and error replies.
    ResultData.complete(appResult?.resultData)?.let {
        when(it.requestStatus) {
            RequestStatus.SUCCESS -> setManager.postValue(true)
            RequestStatus.ERROR -> onLoadError(it.error?.errCode, it.error?.errorMsg)
            else -> {}
        }
    }
}
