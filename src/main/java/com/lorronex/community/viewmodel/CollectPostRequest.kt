/*
 * Runs a collect-post request described by a RequestAction in two forms. The top-level function
 * marks the post model as collected and posts to collectEvent. The ProduceCenterViewModel
 * extension turns results into list-loaded or load-error callbacks. Both forms first try the
 * action's cache loader, mapped through CollectPostResultMapper, and stop there if it yields a
 * value. Otherwise they report a start status, call the api, convert the body with the
 * transformer, save it through the cache hook on the IO dispatcher, map the result code to success
 * or error, and finish with a complete status.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.utils.toastLong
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
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.postListCovert
import com.lorronex.community.viewmodel.raw.AppResult

/**
 * Every stage status (cache, start, result, complete) goes through the same when block: SUCCESS
 * sets collected to 1 and posts true to collectEvent, ERROR shows a long toast with the error
 * message, and any other status is ignored.
 */
suspend fun collectPostRequest(action: RequestAction, model: CommunityPostViewModel){
    action.run {
       mLoadCache?.let { load ->
           load()?.let { cacheStore ->
              val cacheResult =  Transformations.map(MutableLiveData(cacheStore.value!!.resultData), CollectPostResultMapper)
                // The cached path returns only when that mapped value is non-null; otherwise
                // execution falls through to the network request.
                cacheResult.value?.let {  value ->
                        when (value.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                model.postModel.collected = 1
                                model.collectEvent.postValue(true)
                            }
                            RequestStatus.ERROR -> {
                                toastLong(value.error?.errorMsg)
                            }
                            else ->{}
                        }
                    // A cached result ends the request without calling the api
                    return
                    }
                }
            }

        // Reports the start of the network stage through the same status handling before the api
        // is invoked.
        ResultData.start<Any?>().let {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    model.postModel.collected = 1
                    model.collectEvent.postValue(true)
                }
                RequestStatus.ERROR -> {
                    toastLong(it.error?.errorMsg)
                }
                else -> {}
            }
        }

            // A throwable from the api call is converted by ExceptionHandle and wrapped, so the
            // code below always sees a single ApiResponse.
            val apiResponse = try {
                ApiResponse.create(api?.invoke())
            } catch (e: Throwable) {
                ApiResponse.create(ExceptionHandle.handleException(e))
            }
            // resultBean is the transformed AppResult on success and null for empty or error
            // responses, so the final complete status then carries null data.
            val resultBean = when (apiResponse) {
                    is ApiEmptyResponse -> null
                    is ApiSuccessResponse -> {
                        val appResult = transformer?.invoke(apiResponse.body)
                        appResult?.let { result ->
                            mSaveCache?.let {  cache ->
                                withContext (Dispatchers.IO) {
                                    // Saving runs on Dispatchers.IO and is awaited before the code
                                    // is mapped; it happens only when both the transformer result
                                    // and mSaveCache are non-null.
                                    followUserSaveCache(cache, result )
                                }
                            }
                        }
                        // Codes 0 and 200 count as success, while -1 and 488888888 become an error
                        // with code -1. Any other code, including a null AppResult, becomes an
                        // error carrying resultCode, or -100 when that is null. For example, code
                        // 404 with resultCode 404 gives AppException(404, message).
                        when (appResult?.code) {
                            0, 200 -> {
                                ResultData.success(appResult.resultData, false).let {
                                    when (it.requestStatus) {
                                        RequestStatus.SUCCESS -> {
                                            model.postModel.collected = 1
                                            model.collectEvent.postValue(true)
                                        }
                                        RequestStatus.ERROR -> {
                                            toastLong(it.error?.errorMsg)
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            -1, 488888888 -> {
                                ResultData.error<Any?>(AppException(-1, appResult?.resultMessage))
                                    .let {
                                        when (it.requestStatus) {
                                            RequestStatus.SUCCESS -> {
                                                model.postModel.collected = 1
                                                model.collectEvent.postValue(true)
                                            }
                                            RequestStatus.ERROR -> {
                                                toastLong(it.error?.errorMsg)
                                            }
                                            else -> {}
                                        }
                                    }
                            }
                            else -> {
                                ResultData.error<Any?>(AppException(appResult?.resultCode ?: -100, appResult?.resultMessage)).let {
                                    when (it.requestStatus) {
                                        RequestStatus.SUCCESS -> {
                                            model.postModel.collected = 1
                                            model.collectEvent.postValue(true)
                                        }
                                        RequestStatus.ERROR -> {
                                            toastLong(it.error?.errorMsg)
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                        appResult
                    }
                    is ApiErrorResponse -> {
                        // The raw error response is logged before its exception is reported as an
                        // error status.
                        Log.e("出错数据", apiResponse.toString())
                        ResultData.error<Any?>(apiResponse.exception).let {
                            when (it.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    model.postModel.collected = 1
                                    model.collectEvent.postValue(true)
                                }
                                RequestStatus.ERROR -> {
                                    toastLong(it.error?.errorMsg)
                                }
                                else -> {}
                            }
                        }
                        null
                    }
                }
            // The complete status is reported after every api outcome; it carries resultData only
            // when the response was a success with a non-null transformed result.
            ResultData.complete(resultBean?.resultData).let {
                when (it.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        model.postModel.collected = 1
                        model.collectEvent.postValue(true)
                    }
                    RequestStatus.ERROR -> {
                        toastLong(it.error?.errorMsg)
                    }
                    else -> {}
                }
            }

    }
}


/**
 * Loads the post list: serves cached data if present, otherwise requests it and
 * reports start, result and completion to the view model.
 */
internal suspend fun ProduceCenterViewModel.collectPostRequest(action: RequestAction) {
    // A non-null cached result whose mapped value is non-null is delivered and ends the request;
    // in every other case the network path runs.
    action.mLoadCache?.let {
        val appResult = it()
        if (appResult != null) {
            val liveData = MutableLiveData(appResult.value!!.resultData)
            val mapData = Transformations.map(liveData, CollectPostResultMapper)
            mapData.value?.run {
                deliverResult(this)
                return
            }
        }
    }
    // deliverResult acts only on SUCCESS and ERROR statuses, so this call produces a view model
    // callback only if start yields one of those.
    deliverResult(ResultData.start<Any?>())
    // 网络请求,suspending start
    var appResult: AppResult? = null
    val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    // An empty response delivers nothing between start and complete, and appResult stays null.
    when (response) {
        is ApiSuccessResponse -> {
            appResult  = action.transformer?.invoke(response.body)
            appResult?.let { result ->
                val mSaveCache = action.mSaveCache
                if (mSaveCache != null) {
                    withContext(Dispatchers.IO) {
                        // The save hook runs on the IO dispatcher and finishes before the outcome
                        // is delivered.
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
            // A failed request delivers the error, and appResult stays null for the complete
            // status that follows.
            deliverResult(ResultData.error<Any?>(response.exception))
        }
    }
    // 网络结束 suspending over
    deliverResult(ResultData.complete(appResult?.resultData))
}

/**
 * Maps an AppResult code to a ResultData the same way as the top-level function: 0 or 200 succeed;
 * -1 or 488888888 fail with code -1; anything else, including a null result, fails with
 * resultCode, or -100 when that is null.
 */
private fun ProduceCenterViewModel.deliverOutcome(it: AppResult?) {
    val outcome: ResultData<*> = when (it?.code) {
        0, 200 -> {
            ResultData.success(it?.resultData, false)
        }
        -1, 488888888 -> {
            val appException = AppException(
                -1, it?.resultMessage
            )
            ResultData.error<Any?>(appException)
        }
        else -> {
            ResultData.error<Any?>(
                AppException(
                    it?.resultCode ?: -100, it?.resultMessage
                )
            )
        }
    }
    deliverResult(outcome)
}
/**
 * SUCCESS data is converted with postListCovert and passed to onLoadListSuccess, and null data
 * does nothing. ERROR passes the error code and message to onLoadError.
 */
private fun ProduceCenterViewModel.deliverResult(outcome: ResultData<*>) {
    when (outcome.requestStatus) {
        RequestStatus.SUCCESS -> {
            outcome.data?.run {
                // Success data must be a PostPageEntity; any other type throws ClassCastException.
                this as PostPageEntity
                onLoadListSuccess(postListCovert(content))
            }
        }
        RequestStatus.ERROR -> {
            onLoadError(outcome.error?.errCode, outcome.error?.errorMsg)
        }
        else -> {

        }
    }
}
