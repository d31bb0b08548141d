/*
 * Runs a topic search for one circle through a RequestAction and reports each stage to the view
 * model through onLoadListSuccess or onLoadError. When the action's cache loader yields a holder,
 * that cached result is dispatched and the call ends before any network work. Otherwise it
 * dispatches a start state, invokes the api, maps the response to success or error, may save it to
 * cache on the IO dispatcher, and then dispatches a completion state.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communitySearchTopicToModel
import com.lorronex.community.net.entiy.CommunitySearchTopicEntity
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.community.viewmodel.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus.ERROR
import com.lorronex.kt.common.http.request.RequestStatus.SUCCESS
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 搜索该部落下的话题请求
 */
internal suspend fun CommunityDetailListViewModel.requestSearchCircleTopic(
    action: RequestAction<AppResult<Any>>,
    key: String
) {
    // The cache path is taken only when a loader is set and it returns a non-null holder. The
    // cached payload is wrapped as success with the second argument true, while the network path
    // below passes false.
    if (action.mLoadCache != null) {
        val loadCache = action.mLoadCache?.invoke()
        if (loadCache != null) {
            val resultData = (loadCache.value as AppResult<*>).resultData
            val data = MutableLiveData(ResultData.success(resultData, true))
            if (data.value != null) {
                when (data.value?.requestStatus) {
                    SUCCESS -> {
                        val entity = data.value?.data as CommunitySearchTopicEntity?
                        if (entity != null) {
                            onLoadListSuccess(communitySearchTopicToModel(key, entity).data)
                        }
                    }

                    ERROR -> {
                        val exception = data.value?.error
                        onLoadError(exception?.errCode, exception?.errorMsg)
                    }

                    else -> {

                    }
                }
                // A cache hit returns here, so the api is not called and no start or completion
                // state is dispatched.
                return
            }
        }
    }
    // A start state is dispatched before the request, through the same SUCCESS/ERROR handling used
    // for every stage.
    val start = ResultData.start<Any?>()
    when (start.requestStatus) {
        SUCCESS -> {
            val entity = start.data as CommunitySearchTopicEntity?
            if (entity != null) {
                onLoadListSuccess(communitySearchTopicToModel(key, entity).data)
            }
        }

        ERROR -> {
            val exception = start.error
            onLoadError(exception?.errCode, exception?.errorMsg)
        }

        else -> {}
    }
    // Any Throwable from the api call is converted by ExceptionHandle, so a failure arrives as a
    // response object instead of propagating.
    val apiResponse = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    var realResultData: ResultData<*>?
    val resultData: AppResult<Any>?
    when (apiResponse) {
        is ApiSuccessResponse ->
            resultData = action.transformer?.invoke(apiResponse.body) as AppResult<Any>?
        is ApiEmptyResponse ->
            resultData = null
        is ApiErrorResponse -> {
            // An error response is reported at once and leaves resultData null, so the code
            // mapping below is skipped and the completion state carries no data.
            val data = ResultData.error<Any?>(apiResponse.exception)
            Log.e("出错数据", apiResponse.toString())
            when (data.requestStatus) {
                SUCCESS -> {
                    val entity = data.data as CommunitySearchTopicEntity?
                    if (entity != null) {
                        onLoadListSuccess(communitySearchTopicToModel(key, entity).data)
                    }
                }

                ERROR -> {
                    val exception = data.error
                    onLoadError(exception?.errCode, exception?.errorMsg)
                }

                else -> {}
            }
            resultData = null
        }
    }
    // Empty and error responses skip straight to the completion state
    if (apiResponse is ApiSuccessResponse) {
        // The cache is written before the code check, so any non-null transformed result is saved,
        // including one whose code maps to an error.
        if (resultData != null) {
            if (action.mSaveCache != null) {
                withContext(Dispatchers.IO) {
                    action.mSaveCache!!.invoke(resultData)
                }
            }
        }
        // Codes 0 and 200 become success, and -1 and 488888888 become an error with code -1. Any
        // other code becomes an error carrying resultCode. For example, a null transformer result
        // gives a null code, falls to else and yields AppException(-100, null).
        when (resultData?.code) {
            0, 200 -> {
                realResultData = ResultData.success(resultData.resultData, false)
            }

            -1, 488888888 -> {
                realResultData = ResultData.error<Any?>(AppException(-1, resultData.resultMessage))
            }

            else -> {
                realResultData =
                    ResultData.error<Any?>(
                        AppException(
                            resultData?.resultCode ?: -100,
                            resultData?.resultMessage
                        )
                    )
            }
        }
        when (realResultData?.requestStatus) {
            SUCCESS -> {
                val entity1 = realResultData?.data as CommunitySearchTopicEntity?
                if (entity1 != null) {
                    onLoadListSuccess(communitySearchTopicToModel(key, entity1).data)
                }
            }

            ERROR -> {
                val exception = realResultData?.error
                onLoadError(exception?.errCode, exception?.errorMsg)
            }

            else -> {}
        }
    }
    // This runs after every network outcome. It wraps whatever payload was received, which is null
    // after an empty or error response.
    realResultData = ResultData.complete<Any?>(resultData?.resultData)
    when (realResultData.requestStatus) {
        SUCCESS -> {
            val entity2 = realResultData?.data as CommunitySearchTopicEntity?
            if (entity2 != null) {
                onLoadListSuccess(communitySearchTopicToModel(key, entity2).data)
            }
        }

        ERROR -> {
            val exception = realResultData?.error
            onLoadError(exception?.errCode, exception?.errorMsg)
        }

        else -> {}
    }
}
