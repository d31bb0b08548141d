/*
 * Loads a page of circle activities for CommunityDetailListViewModel. Each state is reported
 * through onLoadListSuccess, after communityDetailActCovert conversion, or through onLoadError. If
 * mLoadCache returns a LiveData whose mapped value is non-null, the cached data is reported and
 * the request is skipped. Otherwise a start state, the network outcome and a complete state go
 * through the same status switch, in that order. Network errors and thrown exceptions become error
 * states, and transformed successful bodies are saved through mSaveCache on Dispatchers.IO before
 * their code is checked.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communityDetailActCovert
import com.lorronex.community.net.entiy.ActivityPage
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CommunityDetailListViewModel.requestCircleActivities(requestAction: RequestAction<AppResult<ActivityPage>>) {
    requestAction.mLoadCache?.let { loadCache ->
        val liveData = loadCache()
        liveData?.let{
            // The cached LiveData must hold a value, or the !! throws; its resultData is then
            // wrapped as a cached success flagged true.
            val resultData = it.value!!.resultData
            val transformations = Transformations.map(MutableLiveData(resultData)) {
                ResultData.success(it, true)
            }
            // If the mapped LiveData has no value yet, or loadCache returned null, nothing is
            // reported here and the network request below still runs.
            transformations.value?.let {
                when (it.requestStatus) {
                    RequestStatus.START -> {
                    }
                    RequestStatus.SUCCESS -> {
                        it.data?.let { data -> onLoadListSuccess(communityDetailActCovert(data)) }
                    }
                    RequestStatus.ERROR -> {
                        onLoadError(it.error?.errCode, it.error?.errorMsg)
                    }
                    else -> {}
                }
                return
            }

        }
    }

    // This state is dispatched before the request, and its START branch does nothing, so it
    // reaches the view model only if it resolves to SUCCESS or ERROR.
    val start = ResultData.start<ActivityPage>()
    when (start.requestStatus) {
        RequestStatus.START -> {}
        RequestStatus.SUCCESS -> {
            start.data?.let { data ->
                onLoadListSuccess(
                    communityDetailActCovert(data)
                )
            }
        }
        RequestStatus.ERROR -> onLoadError(start.error?.errCode, start.error?.errorMsg)
        else -> {}
    }

    // 请求接口，异常统一转换为错误响应
    val response = try {
        ApiResponse.create(requestAction.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    // Holds the transformed result for the complete state; empty and error responses leave it
    // null, so complete receives null data.
    val data: AppResult<ActivityPage>? = when (response) {
        is ApiEmptyResponse -> null
        is ApiSuccessResponse -> {
            val result = requestAction.transformer?.invoke(response.body)
            // Only non-null transformed results are cached, and saving finishes before the result
            // is dispatched.
            if (result != null) {
                requestAction.mSaveCache?.let {
                    withContext(Dispatchers.IO) {
                        it.invoke(result)
                    }
                }
            }

            // 0、200 为成功；-1、488888888 统一按 -1 错误处理
            val resultData = when (result?.code) {
                // For example, code 200 dispatches a new success flagged false, while a null
                // result, such as one with no transformer, has a null code and yields
                // AppException(-100, null).
                0, 200 -> ResultData.success<ActivityPage>(result!!.resultData, false)
                -1, 488888888 -> ResultData.error<ActivityPage>(AppException(-1, result?.resultMessage))
                else -> ResultData.error<ActivityPage>(AppException(result?.resultCode ?: -100, result?.resultMessage))
            }

            when (resultData.requestStatus) {
                RequestStatus.START -> {
                }
                RequestStatus.SUCCESS -> resultData.data?.let { data -> onLoadListSuccess(communityDetailActCovert(data)) }
                RequestStatus.ERROR -> onLoadError(resultData.error?.errCode, resultData.error?.errorMsg)
                else -> {}
            }
            result
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            val error = ResultData.error<ActivityPage>(response.exception)
            when (error.requestStatus) {
                RequestStatus.START -> {
                }
                RequestStatus.SUCCESS -> error.data?.let { data -> onLoadListSuccess(communityDetailActCovert(data)) }
                RequestStatus.ERROR -> onLoadError(error.error?.errCode, error.error?.errorMsg)
                else -> {}
            }
            null
        }
    }

    // Built from the network result's resultData, not from the cache, because a cache hit has
    // already returned.
    val complete = ResultData.complete<ActivityPage>(data?.resultData)
    when (complete.requestStatus) {
        RequestStatus.START -> {
        }
        RequestStatus.SUCCESS -> complete.data?.let { data -> onLoadListSuccess(communityDetailActCovert(data)) }
        RequestStatus.ERROR -> onLoadError(complete.error?.errCode, complete.error?.errorMsg)
        else -> {}
    }
}
