/*
 * Loads hot circles for CommunitySearchViewModel and publishes the outcome through hotCircleEvent
 * or onLoadError. A value from action.mLoadCache is checked first. When its mapped state is
 * present, it is published and the call returns before any network request. Otherwise action.api
 * runs, action.transformer builds an AppResult from the body, action.mSaveCache stores it, and the
 * result's code selects success or error. ResultData start and complete states pass through the
 * same status switch.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communitySearchHotCircle
import com.lorronex.community.net.entiy.CommunityHotCircleEntity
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

/**
 * action.api, action.transformer and both cache hooks are nullable, and a missing one is skipped
 * or yields a null result rather than failing.
 */
internal suspend fun CommunitySearchViewModel.requestHotCircle(
    action: RequestAction<AppResult<CommunityHotCircleEntity>>
) {

    /*
   * 加载缓存 请求之前首先去获取本地缓存数据
   * */
    action.mLoadCache?.let {
        // A null cache from the loader falls through to the network request, while a non-null
        // holder whose value is null throws at the !! below.
        it()?.let { cache ->
            val result = cache.value!!
            // Wraps the cached resultData as a success flagged true, the same mapping
            // HotPostResultMapper gives.
            val cacheState = Transformations.map(MutableLiveData(result.resultData)) { data ->
                ResultData.success(data, true)
            }
            cacheState.let {
                // 有缓存数据时直接使用，不再请求接口
                if (it.value != null) {
                    if (it.value!!.requestStatus == RequestStatus.SUCCESS) {
                        if (it.value!!.data != null) {
                            hotCircleEvent.postValue(communitySearchHotCircle(
                                it.value!!.data as CommunityHotCircleEntity).toMutableList())
                        }
                    } else if (it.value!!.requestStatus == RequestStatus.ERROR) {
                        onLoadError(it.value!!.error?.errCode, it.value!!.error?.errorMsg)
                    }
                    // Returns even when a cached success holds null data, so no request is made
                    // and nothing is posted.
                    return
                }
            }
        }
    }

// 根据请求状态处理数据
    when (val requestState = ResultData.start<Any?>() as ResultData<CommunityHotCircleEntity>) {
        is ResultData<CommunityHotCircleEntity> -> {
            // The start state is routed like a finished one, and it posts or reports only if its
            // status is SUCCESS or ERROR.
            when (requestState.requestStatus) { // 取ResultData的requestStatus状态
                RequestStatus.SUCCESS -> { // 请求成功的处理
                    if (requestState.data != null) hotCircleEvent.postValue(communitySearchHotCircle(
                        requestState.data as CommunityHotCircleEntity).toMutableList())
                }
                RequestStatus.ERROR-> { // 请求失败时处理
                    onLoadError(requestState.error?.errCode, requestState.error?.errorMsg)
                }
                else -> {
                }
            }
        }
    }

    val apiResponse = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        // Any throwable from the call is turned by ExceptionHandle into a value that create wraps,
        // so failures reach the branches below instead of propagating.
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    // Set in every branch and left null for empty or error responses, so the final complete state
    // then carries null data.
    val result: AppResult<CommunityHotCircleEntity>?
    when (apiResponse) {
        is ApiEmptyResponse -> {
            result = null
        }

        is ApiSuccessResponse -> {
            // With no transformer, result is null: nothing is saved, and the code check below
            // falls to the else branch, giving AppException(-100, null).
            result = action.transformer?.invoke(apiResponse.body) as AppResult<CommunityHotCircleEntity>?
            if (result != null) {
                // The save finishes on Dispatchers.IO before any value is posted.
                action.mSaveCache?.let { save ->
                    withContext(Dispatchers.IO) { save(result) }
                }
            }

            val data = when (result?.code) {
                0, 200 -> { // 请求成功的处理
                    ResultData.success(result!!.resultData, false)
                }
                -1, 488888888 -> { // 请求失败时处理
                    // Both codes collapse to errCode -1 with the result's message.
                    ResultData.error(AppException(-1, result?.resultMessage))
                }
                else -> {
                    // Any other code uses resultCode, or -100 when it is null; for example, code
                    // 401 with resultCode 401 reports errCode 401.
                    ResultData.error(AppException(result?.resultCode ?: -100, result?.resultMessage))
                }
            }
            when (data.requestStatus) {
                RequestStatus.SUCCESS -> { // 请求成功的处理
                    if (data.data != null) hotCircleEvent.postValue(communitySearchHotCircle(
                        data.data as CommunityHotCircleEntity).toMutableList())
                }
                RequestStatus.ERROR-> { // 请求失败时处理
                    onLoadError(data.error?.errCode, data.error?.errorMsg)
                }
                else -> {
                }
            }
        }

        is ApiErrorResponse -> {
            Log.e("出错数据", apiResponse.toString())
            // The exception becomes an error state and is reported through onLoadError.
            when (val data = ResultData.error<Any?>(apiResponse.exception) as ResultData<CommunityHotCircleEntity>) {
                is ResultData<CommunityHotCircleEntity> -> {
                    when (data.requestStatus) { // 取ResultData的requestStatus状态
                        RequestStatus.SUCCESS -> { // 请求成功的处理
                            if (data.data != null) hotCircleEvent.postValue(communitySearchHotCircle(
                                data.data as CommunityHotCircleEntity).toMutableList())
                        }
                        RequestStatus.ERROR-> { // 请求失败时处理
                            onLoadError(data.error?.errCode, data.error?.errorMsg)
                        }
                        else -> {
                        }
                    }
                }
            }
            result = null
        }
    }

    // 根据请求状态处理数据
    when (val requestState = ResultData.complete(result?.resultData) as ResultData<CommunityHotCircleEntity>) {
        is ResultData<CommunityHotCircleEntity> -> {
            // Complete carries the result's data, and if it reports SUCCESS with data,
            // hotCircleEvent receives the list again after the post above.
            when (requestState.requestStatus) { // 取ResultData的requestStatus状态
                RequestStatus.SUCCESS -> { // 请求成功的处理
                    if (requestState.data != null) hotCircleEvent.postValue(communitySearchHotCircle(
                        requestState.data as CommunityHotCircleEntity).toMutableList())
                }
                RequestStatus.ERROR-> { // 请求失败时处理
                    onLoadError(requestState.error?.errCode, requestState.error?.errorMsg)
                }
                else -> {
                }
            }
        }
    }

}
