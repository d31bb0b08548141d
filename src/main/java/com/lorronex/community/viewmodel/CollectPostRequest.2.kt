package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.postListCovert
import com.lorronex.community.viewmodel.raw.AppResult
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
 * Loads the post list: serves cached data if present, otherwise requests it and
 * reports start, result and completion to the view model.
 */
internal suspend fun ProduceCenterViewModel.collectPostRequest(action: RequestAction) {
    // A non-null cache result that maps to a non-null value ends the call here: no start, request
    // or complete is delivered.
    action.mLoadCache?.let {
        val appResult = it()
        if (appResult != null) {
            // The `!!` throws if the cached result carries no value; only a null result from the
            // loader falls through to the network.
            val liveData = MutableLiveData(appResult.value!!.resultData)
            val mapData = Transformations.map(liveData, CollectPostResultMapper)
            mapData.value?.run {
                deliverResult(this)
                return
            }
        }
    }
    // Start is ignored by deliverResult's else branch, so it reaches neither callback.
    deliverResult(ResultData.start())
    // 网络请求,suspending start
    var appResult: AppResult? = null
    val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        // Exceptions thrown by the api call are turned into a response instead of escaping.
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    when (response) {
        is ApiSuccessResponse -> {
            // A null transformer or a null result still goes to deliverOutcome, which reports it
            // as error -100.
            appResult  = action.transformer?.invoke(response.body)
            appResult?.let { result ->
                val mSaveCache = action.mSaveCache
                if (mSaveCache != null) {
                    // The cache write runs on the IO dispatcher and finishes before the outcome is
                    // delivered.
                    withContext(Dispatchers.IO) {
                        mSaveCache.invoke(result)
                    }
                }
            }
            deliverOutcome(appResult)

        }
        is ApiEmptyResponse -> {

        }
        is ApiErrorResponse -> {
            // 其他情况代表网络请求失败
            Log.e("出错数据", "$response")
            deliverResult(ResultData.error(response.exception))
        }
    }
    // 网络结束 suspending over
    deliverResult(ResultData.complete(appResult?.resultData))
}

private fun ProduceCenterViewModel.deliverOutcome(it: AppResult?) {
    // Codes 0 and 200 are success; -1 and 488888888 both become error code -1; any other code
    // keeps resultCode, or -100 when it is null.
    val outcome: ResultData<*> = when (it?.code) {
        0, 200 -> {
            ResultData.success(it?.resultData, false)
        }
        -1, 488888888 -> {
            val appException = AppException(
                -1, it?.resultMessage
            )
            ResultData.error(appException)
        }
        else -> {
            ResultData.error(
                AppException(
                    it?.resultCode ?: -100, it?.resultMessage
                )
            )
        }
    }
    deliverResult(outcome)
}
private fun ProduceCenterViewModel.deliverResult(outcome: ResultData<*>) {
    when (outcome.requestStatus) {
        RequestStatus.SUCCESS -> {
            outcome.data?.run {
                // The cast throws unless successful data is a PostPageEntity.
                this as PostPageEntity
                onLoadListSuccess(content.postListCovert())
            }
        }
        RequestStatus.ERROR -> {
            onLoadError(outcome.error?.errCode, outcome.error?.errorMsg)
        }
        else -> {

        }
    }
}
