/*
 * Runs one request action for the circle detail list and reports the outcome to the view model. A
 * cache loader that yields a value ends the call without any network request. Otherwise the api
 * call's response is sorted into empty, success or error. A success body is transformed, saved to
 * cache on the IO dispatcher and then checked by result code. Every outcome goes through
 * handleResultData, which only acts on SUCCESS and ERROR statuses.
 */
package com.lorronex.community.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.postListCovert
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
 *备注说明：圈子详情列表
 */
suspend fun CommunityDetailListViewModel.searchCirclePostsRequest(
    it: RequestAction,
    model: CommunityDetailListViewModel
){
    // The non-null assertion throws if the cached LiveData holds no value; with no cache loader,
    // cache stays null.
    val cache: ResultData? = it.mLoadCache?.invoke()?.let { liveData ->
        val resultData = (liveData.value!! as AppResult<*>).resultData
        Transformations.map(MutableLiveData(resultData)) { value ->
            ResultData.success<Any?>(value, true)
        }.value
    }

    if (null != cache) {
        handleResultData(cache,model)
        // 有缓存数据时不再请求网络
        return
    } else {
        handleResultData(ResultData.start(),model)
    }

    // Exceptions from the api call become an error response, so failures are never thrown out of
    // here.
    val response: ApiResponse<AppResult<*>> = try {
        ApiResponse.create(it.api?.invoke())
    } catch (throwable: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(throwable))
    }
    var result: AppResult<*>? = null
    var finish = false
    when (response) {
        is ApiEmptyResponse -> {
            finish = true
        }
        is ApiSuccessResponse -> {
            // With no transformer, result stays null; the code check then reports error code -100.
            result = it.transformer?.invoke(response.body)
            // Only a non-null transformed result is saved.
            result?.let { data ->
                it.mSaveCache?.let { save ->
                    withContext(Dispatchers.IO) {
                        save.invoke(data)
                    }
                }
            }
        }
        is ApiErrorResponse -> {
            Log.e("出错数据",response.toString())
            handleResultData(ResultData.error(response.exception),model)
            finish = true
        }
    }
    // Empty and error responses skip the code check.
    if (!finish) {
        handleIntegerSection(result, model)
    }
    // Complete is sent on every path that reaches here, even after an error.
    handleResultData(ResultData.complete(result?.resultData),model)
}

/**
 * Codes 0 and 200 mean success; -1 and 488888888 report errorCode -1. Anything else reports
 * resultCode rather than code, or -100 when the result is null.
 */
private fun  handleIntegerSection(it: AppResult<*>?,model: CommunityDetailListViewModel) {
    if ((it != null) && ((it.code == 0) || (it.code == 200))) {
        handleResultData(ResultData.success(it.resultData, false),model)
    } else if ((it != null) && ((it.code == -1) || (it.code == 488888888))) {
        handleResultData(ResultData.error(AppException(-1, it.resultMessage)),model)
    } else {
        val code = it?.resultCode ?: -100
        handleResultData(ResultData.error(AppException(code, it?.resultMessage)),model)
    }
}

private fun handleResultData(it: ResultData,model: CommunityDetailListViewModel) {
    when {
        it.requestStatus === RequestStatus.SUCCESS -> {
            // A success with null data returns without notifying the view model.
            val data: Any = it.data ?: return
            // Throws ClassCastException if the data is not a PostPageEntity.
            data as PostPageEntity
            model.onLoadListSuccess(postListCovert(data.content))
        }
        it.requestStatus === RequestStatus.ERROR -> {
            model.onLoadError(it.error?.errCode, it.error?.errorMsg)
        }
    }
}
