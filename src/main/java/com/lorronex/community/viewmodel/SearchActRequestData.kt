/*
 * Runs an activity search through a RequestAction's hooks and reports the outcome to
 * ActivityViewModel. A cached result ends the call early. Otherwise a start event is sent, the api
 * hook runs, and its transformed body is cached. The body is then mapped by code to success or
 * error, and a complete event follows.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.BaseCommunityModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.PageActEntity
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

internal suspend fun ActivityViewModel.searchActRequestData(action: RequestAction) {
    fun dispatch(data: ResultData<PageActEntity>) {
        when (data.requestStatus) {
            RequestStatus.SUCCESS -> {
                val models = ArrayList<BaseCommunityModel>()
                // Null or empty content still reaches onLoadListSuccess, as an empty list.
                data.data?.content?.let {
                    if (it.isNotEmpty()) {
                        for (entity in it) {
                            models.add(getModel(entity))
                        }
                    }
                }
                onLoadListSuccess(models)
            }
            RequestStatus.ERROR -> onLoadError(data.error?.errCode, data.error?.errorMsg)
            else -> Unit
        }
    }

    // A usable cached result is delivered instead of making the request
    action.mLoadCache?.invoke()?.let { cache ->
        val data = MutableLiveData(ResultData.success(cache.value!!.resultData as PageActEntity?, true))
        // The wrapped value is set at construction, so it can be read synchronously here.
        data.value?.let {
            dispatch(it)
            // Returning here means the cached path sends neither start nor complete.
            return
        }
    }

    dispatch(ResultData.start())

    var result: AppResult<PageActEntity>? = null
    when (val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (throwable: Throwable) {
        // A thrown exception is turned into a response too, so failures flow through the same when
        // branches.
        ApiResponse.create(ExceptionHandle.handleException(throwable))
    }) {
        is ApiSuccessResponse -> {
            result = action.transformer?.invoke(response.body) as AppResult<PageActEntity>?
            result?.let {
                // Saving runs on the IO dispatcher before the code is checked, so error results
                // are cached as well.
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) {
                        saveCache(it)
                    }
                }
            }
            // Code 0 or 200 means success. Codes -1 and 488888888 give errCode -1. Any other code
            // uses resultCode, so a null result or a null resultCode yields errCode -100.
            val requestData = when (result?.code) {
                0, 200 -> ResultData.success(result!!.resultData, false)
                -1, 488888888 -> ResultData.error(AppException(-1, result?.resultMessage))
                else -> ResultData.error(AppException(result?.resultCode ?: -100, result?.resultMessage))
            }
            dispatch(requestData)
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", "$response")
            dispatch(ResultData.error(response.exception))
        }
        is ApiEmptyResponse -> Unit
    }

    // Sent after a success, error or empty response alike; it carries resultData, or null when no
    // result was parsed.
    dispatch(ResultData.complete(result?.resultData))
}
