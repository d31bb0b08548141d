package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.community.viewmodel.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a request and reports only through the two callbacks; the result data itself is never
 * passed on, so callers learn outcome, not payload.
 */
suspend fun <T> RequestAction<T>.simpleRequestData(onFail: (exception: AppException) -> Unit, onSuccess: () -> Unit) {
    //有缓存数据时直接回调缓存结果
    mLoadCache?.invoke()?.let {
        // A cached value ends the call here: the network is never hit. The non-null assertion
        // throws if the cache returns an empty holder.
        Transformations.map(MutableLiveData(it.value!!.resultData)) { resultData ->
            ResultData.success(resultData, true)
        }.value?.run {
            when (requestStatus) {
                RequestStatus.SUCCESS -> data?.run { onSuccess() }
                RequestStatus.ERROR -> error?.run { onFail(this) }
                else -> {}
            }
            // Returning from the outer function skips the start, network and complete steps
            // whenever the mapped cache value is non-null.
            return
        }
    }
    ResultData.start<T>().run {
        when (requestStatus) {
            RequestStatus.SUCCESS -> data?.run { onSuccess() }
            RequestStatus.ERROR -> error?.run { onFail(this) }
            else -> {}
        }
    }

    // Any throwable from the api, including a missing api, becomes an error response instead of
    // escaping to the caller.
    val response = try {
        ApiResponse.create(api?.invoke())
    } catch (throwable: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(throwable))
    }
    val appResult = when (response) {
        is ApiEmptyResponse -> null

        is ApiSuccessResponse -> {
            val transformResult = transformer?.invoke(response.body)
            if (transformResult != null) {
                // Only a non-null transformed result is written to cache, on the IO dispatcher,
                // before any success callback fires.
                mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) {
                        saveCache.invoke(transformResult)
                    }
                }
            }
            transformResult

        }

        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            ResultData.error<T>(response.exception).run {
                when (requestStatus) {
                    RequestStatus.SUCCESS -> data?.run { onSuccess() }
                    RequestStatus.ERROR -> error?.run { onFail(this) }
                    else -> {}
                }

            }
            null
        }
    }

    // Error responses were already reported above; this branch judges success by the body's code,
    // where only 0 and 200 count as success.
    if (response is ApiSuccessResponse) {
        when (appResult?.code) {
            0, 200 -> {
                ResultData.success(appResult!!.resultData, false).run {
                    when (requestStatus) {
                        RequestStatus.SUCCESS -> data?.run { onSuccess() }
                        RequestStatus.ERROR -> error?.run { onFail(this) }
                        else -> {}
                    }
                }
            }
            else -> {
                when (appResult?.code) {
                    -1, 488888888 -> {
                        // Both of these codes are reported to onFail under the single code -1.
                        ResultData.error<T>(AppException(-1, appResult?.resultMessage))
                    }
                    else -> {
                        // A missing result code is reported as -100.
                        ResultData.error<T>(AppException(appResult?.resultCode ?: -100, appResult?.resultMessage))
                    }
                }.run {
                    when (requestStatus) {
                        RequestStatus.SUCCESS -> data?.run { onSuccess() }
                        RequestStatus.ERROR -> error?.run { onFail(this) }
                        else -> {}
                    }
                }

            }

        }
    }
    // The complete step runs after every non-cached path, including empty and error responses.
    ResultData.complete(appResult?.resultData).run {
        when (requestStatus) {
            RequestStatus.SUCCESS -> data?.run { onSuccess() }
            RequestStatus.ERROR -> error?.run { onFail(this) }
            else -> {}
        }
    }
}
