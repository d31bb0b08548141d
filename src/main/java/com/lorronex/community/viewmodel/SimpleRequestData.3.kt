package com.lorronex.community.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.lorronex.community.model.PageCircleMemberEntity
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
 * Runs one list request for the member screen, dispatching start, then success or error, then
 * complete. A cache hit short-circuits the network call and skips the start and complete events.
 */
internal suspend fun CommunityMemberViewModel.simpleRequestData(action: RequestAction) {
    if (action.mLoadCache != null) {
        val cacheLiveData = action.mLoadCache?.invoke()
        if (cacheLiveData != null) {
            // Assumes a cache LiveData that is returned also holds a value; a null value throws
            // here. The cache result is flagged with true, while a network result uses false.
            val resultData = Transformations.map(MutableLiveData(cacheLiveData.value!!.resultData)) {
                ResultData.success(it, true)
            }
            // Transformations.map only computes once the LiveData is observed, so this value may
            // still be null and fall through to the network request.
            if (resultData.value != null) {
                dispatch(resultData.value!!)
                return
            }
        }
    }
    // 开始
    dispatch(ResultData.start())
    // Any exception from the api call is turned into an error response, so the error path
    // dispatches it instead of letting it propagate.
    val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    var result: AppResult<*>? = null
    when (response) {
        is ApiEmptyResponse -> Unit
        is ApiSuccessResponse -> {
            // With no transformer the result stays null; handleResultCode then reports an error
            // with code -100.
            result = action.transformer?.invoke(response.body)
            if (result != null) {
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) {
                        // The cache is written on the IO dispatcher and only for a non-null
                        // result, before the status code is checked.
                        saveCache.invoke(result)
                    }
                }
            }
            // 解析服务器接口状态
            handleResultCode(result as AppResult<Any>?)
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            dispatch(ResultData.error(response.exception))
        }
    }
    // 结束
    dispatch(ResultData.complete(result?.resultData))
}

private fun CommunityMemberViewModel.handleResultCode(result: AppResult<Any>?) {
    val resultData =
            when (result?.code) {
                // Codes 0 and 200 count as success; -1 and 488888888 both map to an error with
                // code -1.
                0, 200 -> ResultData.success(result.resultData, false)
                -1, 488888888 -> ResultData.error(
                        AppException(-1, result?.resultMessage)
                )
                else -> ResultData.error(
                        AppException(result?.resultCode
                                ?: -100, result?.resultMessage)
                )
            }
    dispatch(resultData)
}


private fun CommunityMemberViewModel.dispatch(resultData: ResultData<*>) {
    when (resultData.requestStatus) {
        // Only PageCircleMemberEntity payloads are expected; any other success payload or null
        // data throws here.
        RequestStatus.SUCCESS -> onLoadListSuccess((resultData.data!! as PageCircleMemberEntity).content)
        RequestStatus.ERROR -> onLoadError(resultData.error?.errCode, resultData.error?.errorMsg)
        else -> {
        }
    }
}
