/*
 * Runs a cache-first author search for CommunitySearchViewModel. A non-null cached payload is
 * dispatched as success and ends the call. Otherwise a start result is dispatched, action.api
 * runs, and the outcome is mapped by response type and result code into success or error, followed
 * by a completion result. dispatchResult forwards only SUCCESS and ERROR results to the view
 * model's callbacks.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communityUserCovert
import com.lorronex.community.net.entiy.CommunityUserPageEntity
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.kt.common.http.request.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommunitySearchViewModel.searchAuthorRequest(action: RequestAction<AppResult<CommunityUserPageEntity>, AppResult<CommunityUserPageEntity>>) {
    //从cache获取数据，如果不为空直接返回
    val loadCacheData = action.mLoadCache?.invoke()
    if (loadCacheData != null) {
        // Assumes a non-null cache holder has a non-null value, since the !! throws otherwise; a
        // null resultData falls through to the network path.
        val cacheLiveData = loadCacheData.value!!.resultData
        // The cached data is wrapped directly; success is marked true to flag data that came from
        // the cache.
        val cacheResultData = cacheLiveData?.let { ResultData.success(it, true) }
        if (cacheResultData != null) {
            this.dispatchResult(cacheResultData)
            return
        }
    }
    this.dispatchResult(ResultData.start())

    //异步获取网络数据
    val response = try {
        // An exception from the api call is turned into a response by ExceptionHandle, so a
        // failure reaches the when below instead of escaping.
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    var result: AppResult<CommunityUserPageEntity>? = null
    when (response) {
        //返回结果为空
        is ApiEmptyResponse -> {
            // Only the earlier start is dispatched for this case, and the completion result then
            // carries null data.
            result = null
        }
        //返回结果成功
        is ApiSuccessResponse -> {
            // Without a transformer, or with a null transform, result stays null. The save
            // callback runs on the IO dispatcher and is awaited before dispatch.
            action.transformer?.invoke(response.body)?.let { it ->
                result = it as AppResult<CommunityUserPageEntity>?
                action.mSaveCache?.let { saveCallBack ->
                    withContext(Dispatchers.IO) {
                        saveCallBack(it)
                    }
                }
            }
            // For example, code 200 dispatches a network success with the flag false, while a null
            // result reaches the else branch with errCode -100.
            when (result?.code) {
                0, 200 -> {
                    val resultData = ResultData.success(result!!.resultData, false)
                    dispatchResult(resultData)
                }
                -1, 488888888 -> {
                    // Both codes are reported with errCode -1, not the server's code.
                    val resultData = ResultData.error<CommunityUserPageEntity>(AppException(-1, result?.resultMessage))
                    dispatchResult(resultData)
                }
                else -> {
                    val resultData = ResultData.error<CommunityUserPageEntity>(AppException(result?.resultCode ?: -100, result?.resultMessage))
                    dispatchResult(resultData)
                }
            }
        }
        //返回失败状态错误
        is ApiErrorResponse -> {
            Log.e("出错数据",response.toString())
            val resultData = ResultData.error<CommunityUserPageEntity>(response.exception)
            dispatchResult(resultData)
        }
    }
    //通知请求完成
    this.dispatchResult(ResultData.complete(result?.resultData))
}


/**
 * Success with null data, and any status other than SUCCESS or ERROR, trigger no callback.
 */
private fun CommunitySearchViewModel.dispatchResult(result: ResultData<CommunityUserPageEntity>) {
    if (result.requestStatus == RequestStatus.SUCCESS) {
        result.data?.let {
            onLoadListSuccess(communityUserCovert(it))
        }
    } else if (result.requestStatus == RequestStatus.ERROR) {
        onLoadError(result.error?.errCode, result.error?.errorMsg)
    }
}
