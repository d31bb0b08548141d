/*
 * Runs one load of circle search results for the list view model. A cache hit short-circuits the
 * call; otherwise the API response is classified, transformed, optionally saved, and turned into
 * ResultData. Every outcome goes through dispatch, which calls the model's success or error
 * callbacks.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communityActCovert
import com.lorronex.community.net.entiy.ActivityPage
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

class SearchCircleActivitySimpleRequest(
    private val action: RequestAction,
    private val model: CommunityDetailListViewModel
) {

    suspend fun execute() {
        var result: AppResult<*>? = null
        // A non-null cache hit is wrapped by the mapper and delivered, ending the call before any
        // network request.
        if (null != action.mLoadCache) {
            val loadCache = action.mLoadCache?.invoke()
            if (loadCache != null) {
                val resultData = loadCache.value!!.resultData
                val resultDataMdm = SearchCirclePostsMapper.apply(resultData)
                if (resultDataMdm != null) {
                    dispatch(resultDataMdm)
                    return
                }

            }
        }
        var data = ResultData.start<Any?>()
        dispatch(data)
        // Any throwable from the API call is converted by ExceptionHandle and wrapped, so it never
        // escapes execute.
        val service = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        when (service) {
            is ApiSuccessResponse -> {
                result = action.transformer?.invoke(service.body)
                if (null != result && null != action.mSaveCache) {
                    // The save runs on the IO dispatcher, and only when the transformer produced a
                    // non-null result.
                    withContext(Dispatchers.IO) {
                        action.mSaveCache?.let { SearchCirclePostsCallback(it, result!!).execute() }
                    }
                }

            }
            is ApiEmptyResponse -> {
                result = null
                dispatch(ResultData.complete(null))
                return
            }
            is ApiErrorResponse -> {
                // The error reaches the model's onLoadError and is followed by a complete result.
                Log.e("出错数据", service.toString())
                data = ResultData.error<Any?>(service.exception)
                dispatch(data)
                dispatch(ResultData.complete(null))
                return
            }
        }
        // Codes 0 and 200 mean success; -1 and 488888888 become error code -1; any other code
        // keeps resultCode. A null result, for example from a missing transformer, falls to the
        // else branch and gives error code -100 with no message.
        data = when (result?.code) {
            0, 200 -> ResultData.success(result!!.resultData, false)
            -1, 488888888 -> ResultData.error<Any?>(AppException(-1, result?.resultMessage))
            else -> {
                ResultData.error<Any?>(AppException(result?.resultCode ?: -100, result?.resultMessage))
            }
        }
        // Success with data goes straight to onLoadListSuccess; success with null data notifies
        // nothing.
        if (data.requestStatus != RequestStatus.SUCCESS) {
            dispatch(data)
        } else if (null != data.data) {
            model.onLoadListSuccess((communityActCovert(data.data as ActivityPage)))
        }

        data = ResultData.complete(result?.resultData)
        dispatch(data)
    }


    /**
     * Only a SUCCESS with non-null data or an ERROR reaches the model; any other status is
     * ignored.
     */
    private fun dispatch(data: ResultData<*>) {
        if (data.requestStatus == RequestStatus.SUCCESS) {
            if (null == data.data) {
                return
            } else {
                model.onLoadListSuccess((communityActCovert(data.data as ActivityPage)))
            }
        } else if (data.requestStatus == RequestStatus.ERROR) {
            val errCode = data.error?.errCode
            model.onLoadError(errCode, data.error?.errorMsg)
        }
    }
}
