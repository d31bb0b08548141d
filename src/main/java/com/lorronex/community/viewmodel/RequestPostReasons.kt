/*
 * Loads the post report reasons into the shared postReason list, either from the action's cache or
 * from its API call. Each stage wraps its outcome in a ResultData, and only a SUCCESS status with
 * a non-null list replaces the list, by clearing it and then adding every item. A successful
 * response is transformed and saved through the cache hook before its code is checked, and a final
 * complete stage follows.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.model.postReason
import com.lorronex.community.net.entiy.CommunityReasonsEntity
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
 * 请求帖子举报列表
 * @param action RequestAction
 */
internal suspend fun requestPostReasons(action: RequestAction) {
    //检查缓存
    action.mLoadCache?.invoke()?.let { cache ->
        val data = MutableLiveData(cache.value!!.resultData)
        // The cached value is wrapped as a success whose second argument is true, which marks it
        // as coming from the cache; network data below passes false.
        Transformations.map(data) { cacheData ->
            ResultData.success(cacheData as List<CommunityReasonsEntity>?, true)
        }?.value?.let { cacheData ->

            //使用缓存数据
            if (cacheData.requestStatus == RequestStatus.SUCCESS && (cacheData.data as List<*>?) != null) {
                postReason.clear()
                postReason.addAll(cacheData.data as List<CommunityReasonsEntity>)
            }
            // Once the cache step yields a value, the function returns here and skips the request,
            // even if that value's list was null and nothing was copied.
            return
        }
    }
    ResultData.start<List<CommunityReasonsEntity>>().let { resultData ->
        //执行loading请求
        if (resultData.requestStatus == RequestStatus.SUCCESS && (resultData.data as List<*>?) != null) {
            postReason.clear()
            postReason.addAll(resultData.data as List<CommunityReasonsEntity>)
        }
    }

    val response =
        try {
            // Any throwable from the API call is passed through ExceptionHandle, so a failure
            // arrives as a response object and does not leave this suspend function.
            ApiResponse.create(action.api?.invoke())
        } catch (throwable: Throwable) {
            //出错
            ApiResponse.create(ExceptionHandle.handleException(throwable))
        }
    // result is the transformer output on success and null for empty and error responses, and it
    // feeds the complete stage at the end.
    val result = when (response) {
        is ApiEmptyResponse -> {//没数据
            null
        }
        is ApiErrorResponse -> {//出错
            Log.e("出错数据", response.toString())
            ResultData.error<List<CommunityReasonsEntity>?>(response.exception).let { resultData ->
                //执行Error请求
                if (resultData.requestStatus == RequestStatus.SUCCESS && (resultData.data as List<*>?) != null) {
                    postReason.clear()
                    postReason.addAll(resultData.data as List<CommunityReasonsEntity>)
                }
            }
            null
        }
        is ApiSuccessResponse -> {//成功
            // also returns the transformer output itself. Its cache save runs on the IO dispatcher
            // and finishes before the code is checked, whatever the code turns out to be.
            action.transformer?.invoke(response.body).also { res ->
                res?.let { entiy ->
                    action.mSaveCache?.let { saveCache ->
                        withContext(Dispatchers.IO) {
                            //开始存起来数据
                            saveCache(entiy)
                        }
                    }
                }
                when {
                    res?.code == 0 || res?.code == 200 ->
                        ResultData.success(res?.resultData, false)
                    // Codes -1 and 488888888 both become error code -1. Any other code uses
                    // resultCode with -100 as the fallback, so a null transformer output gives
                    // AppException(-100, null).
                    res?.code == -1 || res?.code == 488888888 -> ResultData.error(
                        AppException(
                            -1,
                            res?.resultMessage
                        )
                    )
                    else -> ResultData.error(
                        AppException(
                            res?.resultCode ?: -100,
                            res?.resultMessage
                        )
                    )
                }.let { resultData ->
                    //执行Success请求
                    if (resultData.requestStatus == RequestStatus.SUCCESS && (resultData.data as List<*>?) != null) {
                        postReason.clear()
                        postReason.addAll(resultData.data as List<CommunityReasonsEntity>)
                    }
                }
            }
        }
    }
    // complete is built from the transformed data, or from null after an empty or error response.
    ResultData.complete(result?.resultData).let { resultData ->
        //执行Complete请求
        if (resultData.requestStatus == RequestStatus.SUCCESS && (resultData.data as List<*>?) != null) {
            postReason.clear()
            postReason.addAll(resultData.data as List<CommunityReasonsEntity>)
        }
    }
}
