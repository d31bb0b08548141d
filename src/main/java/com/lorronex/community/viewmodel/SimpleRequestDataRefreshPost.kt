/*
 * Fetches a refreshed post for a caller-supplied request action and reports each post it obtains
 * through a single callback. A cached value, when present, is reported and ends the call with no
 * network request. Otherwise the action's api call runs, its response is mapped by the action's
 * transformer, saved through the save-cache hook, and sorted by result code into a success or
 * error ResultData. Each stage is wrapped in a ResultData, and onSuccess fires only when that
 * stage's status is SUCCESS and it carries data.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.CommunityPostCntEntity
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
 * The RequestAction fields used here (mLoadCache, api, transformer, mSaveCache) are all optional;
 * each is invoked only through a null-safe call.
 */
private suspend fun simpleRequestDataRefreshPost(
    action: RequestAction,
    onSuccess: (CommunityPostCntEntity) -> Unit
) {
    //先调用缓存
    action.mLoadCache?.invoke()?.let { response ->
        val liveData: ResultData<CommunityPostCntEntity>? =
            response.value?.let {
                // The cached resultData is cast to the post type as nullable, so an empty cached
                // result still yields a success wrapper with null data.
                ResultData.success(it.resultData as CommunityPostCntEntity?, true)
            }
        // The value is null when the cache holds nothing, and the code then falls through to the
        // request.
        liveData?.apply {
            if (requestStatus == RequestStatus.SUCCESS) {
                data?.let { data ->
                    onSuccess.invoke(
                        data
                    )
                }
            }
            // Any non-null cached value ends the function here, so a cache hit skips the request,
            // the save and the final complete stage.
            return@simpleRequestDataRefreshPost
        }
    }
    // The start stage is checked like every other stage, so onSuccess runs here only if start
    // reports SUCCESS with data.
    ResultData.start<CommunityPostCntEntity>().apply {
        if (requestStatus == RequestStatus.SUCCESS) {
            data?.let { data ->
                onSuccess.invoke(
                    data
                )
            }
        }
    }
    //执行请求
    var result: AppResult<CommunityPostCntEntity>? = null
    when (val response =
        try {
            // Exceptions thrown by the api call are turned by ExceptionHandle into a response here
            // instead of escaping this function.
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }) {
        is ApiEmptyResponse -> {
        }
        is ApiSuccessResponse -> {
            // The transformer's output is stored in result and saved to cache before its code is
            // checked, so any non-null transformed result is cached whatever its code.
            action.transformer?.invoke(response.body).apply {
                result = this as AppResult<CommunityPostCntEntity>?
                this?.let {
                    action.mSaveCache?.let { saveCache ->
                        withContext(Dispatchers.IO) { saveCache.invoke(it) }
                    }
                }
            }.apply {
                // A null transformer or null output gives a null code, which falls to the else
                // branch.
                when (this?.code) {
                    0, 200 -> {
                        // Reaching 0 or 200 means this was non-null and already assigned to
                        // result, so the non-null assertion holds.
                        ResultData.success(result!!.resultData, false).apply {
                            if (requestStatus == RequestStatus.SUCCESS) {
                                data?.let { data ->
                                    onSuccess.invoke(
                                        data
                                    )
                                }
                            }
                        }
                    }
                    -1, 488888888 -> {
                        // Both listed codes are reported with code -1 and the server's message.
                        ResultData.error<CommunityPostCntEntity>(
                            AppException(
                                -1,
                                result?.resultMessage
                            )
                        ).apply {
                            if (requestStatus == RequestStatus.SUCCESS) {
                                data?.let { data ->
                                    onSuccess.invoke(
                                        data
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // Unlisted codes keep their own resultCode; with no transformed result,
                        // the code becomes -100, for example a missing transformer gives
                        // AppException(-100, null).
                        ResultData.error<CommunityPostCntEntity>(
                            AppException(
                                result?.resultCode
                                    ?: -100,
                                result?.resultMessage
                            )
                        ).apply {
                            if (requestStatus == RequestStatus.SUCCESS) {
                                data?.let { data ->
                                    onSuccess.invoke(
                                        data
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            response.exception.apply {
                // The exception carried by the error response becomes the error stage's payload.
                ResultData.error<CommunityPostCntEntity>(this).apply {
                    if (requestStatus == RequestStatus.SUCCESS) {
                        data?.let { data ->
                            onSuccess.invoke(
                                data
                            )
                        }
                    }
                }
            }
        }
    }
    // The complete stage runs after every outcome except a cache hit, including an empty response,
    // and carries the last transformed data or null.
    ResultData.complete(result?.resultData).apply {
        if (requestStatus == RequestStatus.SUCCESS) {
            data?.let { data ->
                onSuccess.invoke(
                    data
                )
            }
        }
    }
}
