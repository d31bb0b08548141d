/*
 * Runs one circle-follow request for CommunityDetailVM and reports each stage's outcome to the
 * view model. An optional cache from the action is checked first. If the cache maps to a
 * ResultData, that result is reported and the function returns without any network call. Otherwise
 * it builds a start ResultData, invokes action.api, wraps the response or any thrown exception
 * with ApiResponse.create, and converts a successful body with action.transformer. Every stage
 * reports its ResultData the same way: SUCCESS hides loading and posts true to followResult, ERROR
 * hides loading and calls onLoadError, and any other status leaves the view model unchanged.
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
import com.lorronex.community.viewmodel.raw.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 关注圈子请求：依次处理缓存、开始、网络返回和完成状态
 */
suspend fun postCircleFollowRequestData(action: RequestAction, vm: CommunityDetailVM) {
    // When mLoadCache is null, the whole cache stage is skipped and the request goes straight to
    // the network.
    action.mLoadCache?.let { loadCache ->
        val cacheLiveData = loadCache()
        if (cacheLiveData?.value != null) {
            // The cached LiveData is used only when it already holds a value; an unset value falls
            // through to the network.
            val loadCacheLiveDate = MutableLiveData(cacheLiveData.value!!.resultData)
            // Wraps the cached resultData in a new LiveData and maps it through
            // PostCircleFollowMapper to obtain a ResultData.
            val cacheResultData = Transformations.map(loadCacheLiveDate, PostCircleFollowMapper)
            if (cacheResultData.value != null) {
                val localResultData = cacheResultData.value as ResultData
                if (localResultData.requestStatus == RequestStatus.SUCCESS) {
                    vm.hideLoading()
                    vm.followResult.postValue(true)
                } else if (localResultData.requestStatus == RequestStatus.ERROR) {
                    vm.hideLoading()
                    vm.onLoadError(
                        localResultData.error?.errCode,
                        localResultData.error?.errorMsg
                    )
                }
                // Returning here means a mapped cache result suppresses the start, network and
                // complete stages entirely.
                return
            }
        }
    }
    // appResult stays null for empty and error responses, so the complete stage then receives null
    // data.
    var appResult: AppResult<*>?
    // 1.开始请求
    val resultData = ResultData.start<Any?>()
    if (resultData.requestStatus == RequestStatus.SUCCESS) {
        vm.hideLoading()
        vm.followResult.postValue(true)
    } else if (resultData.requestStatus == RequestStatus.ERROR) {
        vm.hideLoading()
        vm.onLoadError(resultData.error?.errCode, resultData.error?.errorMsg)
    }
    // 2.开始真正的网络请求
    val apiResponse = try {
        // Exceptions thrown by api are not propagated; ExceptionHandle converts them and they are
        // wrapped as a response value.
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(
            ExceptionHandle.handleException(
                e
            )
        )
    }
    when (apiResponse) {
        is ApiEmptyResponse -> {
            // An empty response reports nothing at this point; only the complete stage runs
            // afterward.
            appResult = null
        }
        is ApiSuccessResponse -> {
            // If transformer is null, appResult is null, its code is null, and the else branch
            // reports errCode -100.
            appResult = action.transformer?.invoke(apiResponse.body)
            appResult?.let { appResult1 ->
                action.mSaveCache?.let {
                    // Only a non-null result is saved, and the save finishes on Dispatchers.IO
                    // before the result code is examined.
                    withContext(Dispatchers.IO) { it(appResult1) }
                }
            }

            // 3.处理接口返回数据源
            when (appResult?.code) {
                // Codes 0 and 200 both count as success; this path passes false as the second
                // argument, whereas the cache mapper passes true.
                0, 200 -> {
                    val resultData =
                        ResultData.success(appResult!!.resultData, false)
                    if (resultData.requestStatus == RequestStatus.SUCCESS) {
                        vm.hideLoading()
                        vm.followResult.postValue(true)
                    } else if (resultData.requestStatus == RequestStatus.ERROR) {
                        vm.hideLoading()
                        vm.onLoadError(
                            resultData.error?.errCode,
                            resultData.error?.errorMsg
                        )
                    }
                }
                -1, 488888888 -> {
                    // Both -1 and 488888888 are reported with errCode -1, whatever resultCode the
                    // server sent, while resultMessage is kept.
                    val resultData = ResultData.error<Any?>(
                        AppException(
                            -1,
                            appResult?.resultMessage
                        )
                    )
                    if (resultData.requestStatus == RequestStatus.SUCCESS) {
                        vm.hideLoading()
                        vm.followResult.postValue(true)
                    } else if (resultData.requestStatus == RequestStatus.ERROR) {
                        vm.hideLoading()
                        vm.onLoadError(
                            resultData.error?.errCode,
                            resultData.error?.errorMsg
                        )
                    }
                }
                else -> {
                    // The server's own resultCode is reported here, so code 500 with resultCode
                    // 500 gives AppException(500, message), and a null resultCode gives -100.
                    val resultData = ResultData.error<Any?>(
                        AppException(
                            appResult?.resultCode ?: -100,
                            appResult?.resultMessage
                        )
                    )
                    if (resultData.requestStatus == RequestStatus.SUCCESS) {
                        vm.hideLoading()
                        vm.followResult.postValue(true)
                    } else if (resultData.requestStatus == RequestStatus.ERROR) {
                        vm.hideLoading()
                        vm.onLoadError(
                            resultData.error?.errCode,
                            resultData.error?.errorMsg
                        )
                    }
                }
            }
        }
        is ApiErrorResponse -> {
            appResult = null
            // Logs the whole error response before turning its exception into an error ResultData.
            Log.e("出错数据", apiResponse.toString())
            val resultData = ResultData.error<Any?>(apiResponse.exception)
            if (resultData.requestStatus == RequestStatus.SUCCESS) {
                vm.hideLoading()
                vm.followResult.postValue(true)
            } else if (resultData.requestStatus == RequestStatus.ERROR) {
                vm.hideLoading()
                vm.onLoadError(resultData.error?.errCode, resultData.error?.errorMsg)
            }

        }
    }
    // 4.处理网络返回数据完成
    val resultFinally = ResultData.complete(appResult?.resultData)
    if (resultFinally.requestStatus == RequestStatus.SUCCESS) {
        vm.hideLoading()
        vm.followResult.postValue(true)
    } else if (resultFinally.requestStatus == RequestStatus.ERROR) {
        vm.hideLoading()
        vm.onLoadError(resultFinally.error?.errCode, resultFinally.error?.errorMsg)
    }
}
