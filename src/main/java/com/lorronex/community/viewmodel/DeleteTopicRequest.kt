/*
 * Deletes a circle topic through a RequestAction and reports outcomes to onSuccess and onFail. If
 * mLoadCache returns data that DeleteTopicResultMapper maps to a non-null result, that result is
 * reported and the call ends without a request. Otherwise a start result, the network outcome and
 * a final complete result each go through the same status switch, in that order, so only states
 * that resolve to SUCCESS or ERROR reach the callbacks. The call runs action.api and turns thrown
 * errors into an error response. Successful bodies are transformed and then saved through
 * mSaveCache on Dispatchers.IO before they are reported.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult
import android.util.Log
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
 * Calls the community service's delete-topic endpoint for the given circle id and topic uuid and
 * returns its AppResult as is.
 */
private suspend fun deleteTopicRequest(circleId: String, uuid: String): AppResult<Any> {
    return communityApiService().deleteTopic(circleId, uuid)
}


suspend fun deleteTopicRequest(action: RequestAction,
         onSuccess: () -> Unit,
         onFail: (AppException) -> Unit) {

    // Cached data, when present, is delivered instead of making the request
    action.mLoadCache?.let {
        it.invoke()?.apply {
            // The !! requires the cached LiveData to already hold a value, so an empty one throws
            // here.
            val data = DeleteTopicResultMapper.apply(this.value!!.resultData)
            if (data != null) {
                when(data.requestStatus) {
                    RequestStatus.SUCCESS -> onSuccess()
                    RequestStatus.ERROR -> data.error?.let(onFail)
                    else -> {}
                }
                return
            }
        }
    }
    val init = ResultData.start<Any>()
    when(init.requestStatus) {
        RequestStatus.SUCCESS -> onSuccess()
        RequestStatus.ERROR -> init.error?.let(onFail)
        else -> {}
    }
    // Every response branch assigns this value, and the complete result is built from it at the
    // end; it stays null for empty and error responses.
    val responseData: AppResult<Any?>?
    val response = try {
         ApiResponse.create(action.api?.invoke())
    }catch(throwable :Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(throwable))
    }
    when (response) {
        is ApiEmptyResponse -> {
            responseData = null
        }
        is ApiSuccessResponse -> {
            responseData = action.transformer?.invoke(response.body)
            responseData?.let {
                action.mSaveCache?.let {
                    withContext(Dispatchers.IO) {
                        it.invoke(responseData)
                    }
                }
            }
            // A null responseData, such as when action.transformer is absent, has a null code and
            // falls to the else branch, which gives AppException(-100, null).
            when(responseData?.code) {
                0, 200 -> {
                    val data : ResultData<Any> = ResultData.success(responseData!!.resultData, false)
                    when(data.requestStatus) {
                        RequestStatus.SUCCESS -> onSuccess()
                        RequestStatus.ERROR -> data.error?.let(onFail)
                        else -> {}
                    }

                }
                -1 , 488888888 -> {
                    val error2 = AppException(-1, responseData?.resultMessage) as AppException
                    val data : ResultData<Any> = ResultData.error(error2)
                    when(data.requestStatus) {
                        RequestStatus.SUCCESS -> onSuccess()
                        RequestStatus.ERROR -> data.error?.let(onFail)
                        else -> {}
                    }
                }
                else -> {
                    val error2 = AppException(responseData?.resultCode ?: -100, responseData?.resultMessage) as AppException
                    val data : ResultData<Any> = ResultData.error(error2)
                    when(data.requestStatus) {
                        RequestStatus.SUCCESS -> onSuccess()
                        RequestStatus.ERROR -> data.error?.let(onFail)
                        else -> {}
                    }
                }
            }


        }
        is ApiErrorResponse -> {
            responseData = null
            Log.e("出错数据", response.toString())
            val error: ResultData<Any> = ResultData.error(response.exception)
            when(error.requestStatus) {
                RequestStatus.SUCCESS -> onSuccess()
                RequestStatus.ERROR -> error.error?.let(onFail)
                else -> {}
            }
        }
    }
    val last = ResultData.complete<Any>(responseData?.resultData)
    when(last.requestStatus) {
        RequestStatus.SUCCESS -> onSuccess()
        RequestStatus.ERROR -> last.error?.let(onFail)
        else -> {}
    }
}
