/*
 * Loads the user report reasons into the shared userReason list. It uses the action's cache when
 * that hook returns something and otherwise calls the action's API. Each stage (cache, start,
 * error or success, complete) produces a ResultData. userReason is replaced, cleared first and
 * then filled with every item, only when that result has SUCCESS status and a non-null list, so
 * other outcomes leave its earlier contents untouched. On success, the transformer output is
 * stored through mSaveCache before its response code decides between a success and an error
 * result.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.model.userReason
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
 * 请求用户举报列表
 * @param action RequestAction
 */
internal suspend fun requestUserReasons(action: RequestAction) {
    //检查缓存
    action.mLoadCache?.invoke()?.let { cache ->
        val data = MutableLiveData(cache.value!!.resultData)
        // Wraps the cached value as a successful result flagged as cache-sourced; the value is
        // read directly from the holder.
        data.value.let { value ->
            ResultData.success(value as List<CommunityReasonsEntity>?, true)
        }.let { cacheData ->
            //使用缓存数据
            if (cacheData.requestStatus == RequestStatus.SUCCESS && (cacheData.data as List<*>?) != null) {
                // Clearing before adding makes the cached list replace, not extend, whatever
                // userReason held.
                userReason.clear()
                userReason.addAll(cacheData.data as List<CommunityReasonsEntity>)
            }
            // Any value returned by the cache hook ends the function here, so no start, request or
            // complete stage runs, even when the cached list was null.
            return
        }
    }
    // The start stage comes before the network call and follows the same SUCCESS and non-null rule
    // as every other stage.
    ResultData.start<List<CommunityReasonsEntity>>().let { resultData ->
        //执行loading请求
        if (resultData.requestStatus == RequestStatus.SUCCESS && (resultData.data as List<*>?) != null) {
            userReason.clear()
            userReason.addAll(resultData.data as List<CommunityReasonsEntity>)
        }
    }

    val response =
        try {
            // A thrown failure from api is converted by ExceptionHandle into a response, so it is
            // handled by the branches below and not propagated.
            ApiResponse.create(action.api?.invoke())
        } catch (throwable: Throwable) {
            //出错
            ApiResponse.create(ExceptionHandle.handleException(throwable))
        }
    // result is non-null only on the success branch, where it holds the transformer output. Empty
    // and error responses give null.
    val result = when (response) {
        is ApiEmptyResponse -> {//没数据
            null
        }
        is ApiErrorResponse -> {//出错
            Log.e("出错数据", response.toString())
            ResultData.error<List<CommunityReasonsEntity>?>(response.exception).let { resultData ->
                //执行Error请求
                if (resultData.requestStatus == RequestStatus.SUCCESS && (resultData.data as List<*>?) != null) {
                    userReason.clear()
                    userReason.addAll(resultData.data as List<CommunityReasonsEntity>)
                }
            }
            null
        }
        is ApiSuccessResponse -> {//成功
            // When both the transformed entity and mSaveCache exist, the save runs on
            // Dispatchers.IO and suspends until done, so data is cached even if its code later
            // maps to an error.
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
                    // Codes 0 and 200 both count as success. Their resultData is passed with false
                    // to show it came from the network.
                    res?.code == 0 || res?.code == 200 ->
                        ResultData.success(res?.resultData, false)
                    // For example, a response with code 500 and a null resultCode reaches the else
                    // branch and yields AppException(-100, resultMessage).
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
                        userReason.clear()
                        userReason.addAll(resultData.data as List<CommunityReasonsEntity>)
                    }
                }
            }
        }
    }
    // The complete stage runs after every response type and receives the transformed data, or null
    // when nothing was transformed.
    ResultData.complete(result?.resultData).let { resultData ->
        //执行Complete请求
        if (resultData.requestStatus == RequestStatus.SUCCESS && (resultData.data as List<*>?) != null) {
            userReason.clear()
            userReason.addAll(resultData.data as List<CommunityReasonsEntity>)
        }
    }
}
