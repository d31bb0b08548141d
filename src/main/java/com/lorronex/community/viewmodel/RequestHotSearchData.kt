/*
 * Runs one hot-search request for a CommunityViewModel and posts the decoded keywords to its
 * hotSearchEvent. The action's cache loader is tried first, then its api call. The response body
 * is mapped by the action's transformer, saved through the action's save callback and classified
 * by its code. Each stage builds a ResultData, and only states whose status is SUCCESS are posted.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communitySearchWordToModel
import com.lorronex.community.net.entiy.CommunityHotSearchKeyEntity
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

suspend fun requestHotSearchData(
    action: RequestAction,
    model: CommunityViewModel,
) {
    // The cache is checked only when the action supplies a loader that returns non-null, and the
    // loaded value must then have a value.
    action.mLoadCache?.invoke()?.apply {
        val newLiveData = Transformations.map(MutableLiveData(value!!.resultData)) { ResultData.success(it, true) }
        newLiveData.value?.run {
            if (requestStatus == RequestStatus.SUCCESS) {
                model.hotSearchEvent.postValue(
                    communitySearchWordToModel(data!! as CommunityHotSearchKeyEntity)
                )
            }
            // A cached value ends the request without hitting the network
            return
        }
    }
    ResultData.start<Any>().run {
        if (requestStatus == RequestStatus.SUCCESS) {
            model.hotSearchEvent.postValue(
                communitySearchWordToModel(data!! as CommunityHotSearchKeyEntity)
            )
        }
    }
    // A throw from the api call is turned into an ApiResponse by ExceptionHandle instead of
    // escaping this function.
    val apiResponse = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    // This stays null for empty and error responses, so the final complete state then carries null
    // data.
    var result: AppResult<*>? = null
    when (apiResponse) {
        is ApiEmptyResponse -> {}
        is ApiErrorResponse -> {
            Log.e("出错数据", apiResponse.toString())
            ResultData.error<Any>(apiResponse.exception).run {
                if (requestStatus == RequestStatus.SUCCESS) {
                    model.hotSearchEvent.postValue(
                        communitySearchWordToModel(data!! as CommunityHotSearchKeyEntity)
                    )
                }
            }
        }
        is ApiSuccessResponse -> {
            result = action.transformer?.invoke(apiResponse.body)
            result?.run {
                // Saving runs on the IO dispatcher before the code is classified, and a null
                // transformed result skips it.
                action.mSaveCache?.let { save ->
                    withContext(Dispatchers.IO) { save.invoke(this@run) }
                }
            }
            (if (result?.code == 0 || result?.code == 200) {
                ResultData.success<Any>(result.resultData, false)
            } else if (result?.code == -1 || result?.code == 488888888) {
                ResultData.error(AppException(-1, result?.resultMessage))
            } else {
                // Any other code becomes an error with the result's resultCode, or -100 when that
                // code is null.
                ResultData.error(AppException(result?.resultCode ?: -100, result?.resultMessage))
            }).run {
                if (requestStatus == RequestStatus.SUCCESS) {
                    model.hotSearchEvent.postValue(
                        communitySearchWordToModel(data!! as CommunityHotSearchKeyEntity)
                    )
                }
            }
        }
    }
    // Runs after every response type, carrying the transformed data only when a success body was
    // mapped.
    ResultData.complete<Any>(result?.resultData).run {
        if (requestStatus == RequestStatus.SUCCESS) {
            model.hotSearchEvent.postValue(
                communitySearchWordToModel(data!! as CommunityHotSearchKeyEntity)
            )
        }
    }
}
