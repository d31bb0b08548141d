/*
 * Runs the update-post-text request for a RequestAction and reports the outcome only through
 * onSuccess and onFail. A non-null value from mLoadCache ends the whole flow early. Otherwise it
 * dispatches a start state, calls action.api and sorts the ApiResponse. When a save hook is set,
 * it stores the transformed body on the IO dispatcher, then dispatches a complete state. Each
 * stage builds a ResultData and sends it through the same status switch.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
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
 * 更新帖子文本 - 请求逻辑
 */
suspend fun updatePublicPostTextRequest(
    action: RequestAction,
    onFail: (AppException) -> Unit,
    onSuccess: () -> Unit
) {
    //网络请求真实数据之前，先回调一次缓存数据；有缓存结果时不再请求
    action.mLoadCache?.invoke()?.let {
        // The cached LiveData must already hold a value, since the non-null assertion throws when
        // it is empty.
        val result = UpdatePublicPostTextMapper.apply((it as LiveData<out AppResult<Any>>).value!!.resultData)
        result.let {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> it.data?.let { onSuccess() }
                RequestStatus.ERROR -> it.error?.let { onFail(it) }
                else -> {}
            }
            // Returns after the cached result whatever its status, so the network is never called
            // once mLoadCache yields a value.
            return
        }
    }

    //开始
    ResultData.start<Any>().run {
        // This switch repeats below: any status other than SUCCESS or ERROR, or SUCCESS with null
        // data, calls neither callback.
        when (requestStatus) {
            RequestStatus.SUCCESS -> data?.let { onSuccess() }
            RequestStatus.ERROR -> error?.let { onFail(it) }
            else -> {}
        }
    }

    var result: ApiResponse<AppResult<Any>>
    try {
        // A throw from action.api is caught and run through ExceptionHandle to build the response,
        // so it is not rethrown here.
        result = ApiResponse.create(action.api?.invoke()) as ApiResponse<AppResult<Any>>
    } catch (e: Throwable) {
        result = ApiResponse.create(ExceptionHandle.handleException(e))
    }

    // Only the success branch can produce a non-null appResult, whose resultData feeds the final
    // complete state.
    val appResult: AppResult<Any?>? = when (result) {
        is ApiEmptyResponse -> null

        is ApiSuccessResponse -> {
            //可以在子线程中将  相应的数据，缓存到本地数据库
            val response = action.transformer?.invoke(result.body)//请求结果

            //处理接口返回的数据
            if (response != null) {
                // Caching is skipped when the transformer is missing or returns null.
                action.mSaveCache?.let {
                    withContext(Dispatchers.IO) {
                        savePublicPostText(it, response)
                    }
                }
            }
            //200
            when (response?.code) {
                // The response!! below holds because a null response has a null code and falls to
                // else.
                0, 200 -> {
                    ResultData.success(response!!.resultData, false).run {
                        when (requestStatus) {
                            RequestStatus.SUCCESS -> data?.let { onSuccess() }
                            RequestStatus.ERROR -> error?.let { onFail(it) }
                            else -> {}
                        }
                    }
                }
                -1, 488888888 -> {
                    // Both of these codes are reported with code -1 and the server's
                    // resultMessage.
                    ResultData.error<Any?>(AppException(-1, response?.resultMessage)).run {
                        when (requestStatus) {
                            RequestStatus.SUCCESS -> data?.let { onSuccess() }
                            RequestStatus.ERROR -> error?.let { onFail(it) }
                            else -> {}
                        }
                    }
                }
                else -> {
                    // Example: if the transformer returned null, code is null and this reports
                    // AppException(-100, null).
                    ResultData.error<Any?>(AppException(response?.resultCode ?: -100, response?.resultMessage)).run {
                        when (requestStatus) {
                            RequestStatus.SUCCESS -> data?.let { onSuccess() }
                            RequestStatus.ERROR -> error?.let { onFail(it) }
                            else -> {}
                        }
                    }
                }
            }
            response
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", result.toString())
            ResultData.error<Any?>(result.exception).run {
                when (requestStatus) {
                    RequestStatus.SUCCESS -> data?.let { onSuccess() }
                    RequestStatus.ERROR -> error?.let { onFail(it) }
                    else -> {}
                }
            }
            // Returning null leaves the complete state below with no data.
            null
        }
    }
    //完成
    ResultData.complete(appResult?.resultData).run {
        when (requestStatus) {
            RequestStatus.SUCCESS -> data?.let { onSuccess() }
            RequestStatus.ERROR -> error?.let { onFail(it) }
            else -> {}
        }
    }
}
