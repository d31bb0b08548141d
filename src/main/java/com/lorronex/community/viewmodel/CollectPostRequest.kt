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

/**
 * Runs one collect request for a post: a cached result is used if present, otherwise the api is
 * called, and every outcome either marks the post collected and posts collectEvent, or toasts the
 * error.
 */
suspend fun collectPostRequest(action: RequestAction, model: CommunityPostViewModel){
    action.run {
       mLoadCache?.let { load ->
           load()?.let { cacheStore ->
              val cacheResult =  Transformations.map(MutableLiveData(cacheStore.value!!.resultData), CollectPostMapper)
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

        // The start state is normally neither SUCCESS nor ERROR, so this step falls through to
        // else; it keeps the same shape as the later stages.
        ResultData.start().let {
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

            // Any exception from the api call is turned into an error response, so the function
            // continues to the complete stage instead of throwing.
            val apiResponse = try {
                ApiResponse.create(api?.invoke())
            } catch (e: Throwable) {
                ApiResponse.create(ExceptionHandle.handleException(e))
            }
            val resultBean = when (apiResponse) {
                    is ApiEmptyResponse -> null
                    is ApiSuccessResponse -> {
                        // With no transformer, appResult is null, nothing is cached, and the code
                        // falls to the else branch below with code -100.
                        val appResult = transformer?.invoke(apiResponse.body)
                        appResult?.let { result ->
                            mSaveCache?.let {  cache ->
                                withContext (Dispatchers.IO) {
                                    followUserSaveCache(cache, result )
                                }
                            }
                        }
                        // Codes 0 and 200 both count as success; the success result is built with
                        // false, unlike the cache path.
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
                                // Both -1 and 488888888 are reported with code -1 and the server
                                // message.
                                ResultData.error(AppException(-1, appResult?.resultMessage))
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
                                // Any other code is passed through, or -100 when appResult or its
                                // resultCode is null.
                                ResultData.error(AppException(appResult?.resultCode ?: -100, appResult?.resultMessage)).let {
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
                        // The tag is logged as written.
                        Log.e("出错数据", apiResponse.toString())
                        ResultData.error(apiResponse.exception).let {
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
            // The complete stage runs after every api outcome, including empty and error, with
            // null data when there is no result.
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
