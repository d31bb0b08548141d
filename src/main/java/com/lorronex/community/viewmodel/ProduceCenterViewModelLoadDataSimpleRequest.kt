/*
 * Loads a page of posts for a topic status through a RequestAction and reports each stage to the
 * view model through onLoadListSuccess or onLoadError. If the action supplies a cached result and
 * it maps to a value, that result is reported and the call ends. Otherwise a start state is
 * reported, the api is called, and its response is transformed, saved to cache and mapped to
 * success or error. A final completion state then carries the transformed data. Each report uses
 * the same status switch, where topic status "2" selects the unpassed-post converter and any other
 * status selects the regular one.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.postListByUserCovert
import com.lorronex.community.net.unPassPostListByUserCovert
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.kt.common.http.request.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProduceCenterViewModel.loadDataSimpleRequest(
        requestAction: RequestAction<AppResult<PostPageEntity>, AppResult<PostPageEntity>>,
        topicStatus: String,
    ) {
        // A cached result, when available, is delivered instead of a network request
        val cache = requestAction.mLoadCache?.invoke()
        if (cache != null) {
            val result = cache.value
            // The cached LiveData must hold a non-null value, because the !! here throws
            // otherwise.
            val resultData = result!!.resultData
            val liveData = MutableLiveData(resultData)
            val transformations: LiveData<ResultData<PostPageEntity>> =
                Transformations.map(liveData) { ResultData.success(it, true) }
            // Only when the mapped LiveData already holds a value is the cache reported; otherwise
            // the method falls through to the network request.
            if (transformations.value != null) {
                val data: ResultData<PostPageEntity> = transformations.value!!
                when (data.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        data.data?.let {
                            // Topic status "2" is converted with unPassPostListByUserCovert; the
                            // same rule is repeated in every status switch below, so a change to
                            // the conversion must be made in each.
                            if (topicStatus=="2"){
                                onLoadListSuccess(unPassPostListByUserCovert(topicStatus,data.data!!.content))
                            }else {
                                onLoadListSuccess(postListByUserCovert(topicStatus,data.data!!.content))
                            }
                        }
                    }
                    RequestStatus.ERROR -> {
                        onLoadError(data.error?.errCode,data.error?.errorMsg)
                    }
                    else -> {
                    }
                }
                // Returning here skips the start, request and completion states.
                return
            }
        }
        // The start state goes through the same switch, so it only reaches the callbacks if its
        // status is SUCCESS or ERROR.
        ResultData.start<PostPageEntity>().let { data ->
            when (data.requestStatus) {
                RequestStatus.SUCCESS -> {
                    data.data?.let { if (topicStatus=="2"){
                        onLoadListSuccess(unPassPostListByUserCovert(topicStatus,data.data!!.content))
                    }else {
                        onLoadListSuccess(postListByUserCovert(topicStatus,data.data!!.content))
                    } }
                }
                RequestStatus.ERROR -> {
                    onLoadError(data.error?.errCode,data.error?.errorMsg)
                }
                else -> {
                }
            }
        }
        // Any Throwable from the api call is converted by ExceptionHandle and wrapped by
        // ApiResponse.create instead of propagating out of this method.
        val response: ApiResponse<AppResult<PostPageEntity>> = try {
            ApiResponse.create(requestAction.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        // resultData is the transformed AppResult on success, since apply returns its receiver,
        // and null for empty or error responses.
        val resultData = when (response) {
            is ApiEmptyResponse -> {
                null
            }
            is ApiSuccessResponse -> {
                
                requestAction.transformer?.invoke((response.body as com.lorronex.kt.common.http.base.AppResult<PostPageEntity>)).apply {
                    
                    if (this != null) {
                        // Only a non-null transformed result is saved, and the save runs on the IO
                        // dispatcher before the result is reported.
                        requestAction.mSaveCache?.let {
                            withContext(Dispatchers.IO) {
                                it.invoke(this@apply)
                            }
                        }
                    }

                    // A null transformer or null result makes the code null, which falls to the
                    // else branch; for example, a code of 500 with no resultCode becomes
                    // AppException(-100, message).
                    when (this?.code) {
                        0, 200 -> {
                            ResultData.success(this?.resultData, false)
                        }

                        -1, 488888888 -> {
            
                            // Codes -1 and 488888888 are both reported with error code -1.
                            ResultData.error<PostPageEntity>(
                                AppException(-1, this?.resultMessage)
                            )
                        }
                        else -> {
                            val code = this?.resultCode?:-100
                            ResultData.error<PostPageEntity>(
                                AppException(code, this?.resultMessage)
                            )
                        }
                    }.let { data ->
                        when (data.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                data.data?.let { if (topicStatus=="2"){
                                    onLoadListSuccess(unPassPostListByUserCovert(topicStatus,data.data!!.content))
                                }else {
                                    onLoadListSuccess(postListByUserCovert(topicStatus,data.data!!.content))
                                } }
                            }
                            RequestStatus.ERROR -> {
                                onLoadError(data.error?.errCode,data.error?.errorMsg)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            is ApiErrorResponse -> {
                // The error response is logged and reported before resultData is set to null.
                Log.e("出错数据",response.toString())
                ResultData.error<PostPageEntity>(
                    response.exception
                ).let { data ->
                    when (data.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            data.data?.let { if (topicStatus=="2"){
                                onLoadListSuccess(unPassPostListByUserCovert(topicStatus,data.data!!.content))
                            }else {
                                onLoadListSuccess(postListByUserCovert(topicStatus,data.data!!.content))
                            } }
                        }
                        RequestStatus.ERROR -> {
                            onLoadError(data.error?.errCode,data.error?.errorMsg)
                        }
                        else -> {
                        }
                    }
                }
                null
            }
        }
        // Completion is reported after every network outcome, carrying the transformed result's
        // data or null.
        ResultData.complete<PostPageEntity>(resultData?.resultData).also { data ->
            when (data.requestStatus) {
                RequestStatus.SUCCESS -> {
                    data.data?.let { if (topicStatus=="2"){
                        onLoadListSuccess(unPassPostListByUserCovert(topicStatus,data.data!!.content))
                    }else {
                        onLoadListSuccess(postListByUserCovert(topicStatus,data.data!!.content))
                    } }
                }
                RequestStatus.ERROR -> {
                    onLoadError(data.error?.errCode,data.error?.errorMsg)
                }
                else -> {
                }
            }
        }
    }
