/*
 * Loads hot posts for the search view model, preferring a cached result over the network. Each
 * stage (cache, start, API response, completion) builds a ResultData whose status decides the
 * outcome. SUCCESS converts the page content and posts it to hotPostEvent, while ERROR passes the
 * code and message to onLoadError. A cache hit returns early. Otherwise the api lambda runs, and a
 * successful body goes through transformer and mSaveCache before its business code is mapped to a
 * status.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communityHotPostCovert
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.kt.common.http.request.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData

suspend fun CommunitySearchViewModel.hotPostRequest(action: RequestAction<AppResult<PostPageEntity>, AppResult<PostPageEntity>>) {
    //先读取缓存数据，有缓存结果时直接返回
    val data = action.mLoadCache?.invoke()?.run {
        // A loaded cache is wrapped as a success with the flag true, whatever code the cached
        // result carried; network results use false at the 0/200 branch.
        MutableLiveData(ResultData.success(value!!.resultData, true))
    }
    if (data != null && data.value != null) {
        if (data.value!!.requestStatus == RequestStatus.SUCCESS) {
            data.value!!.data?.run {
                hotPostEvent.postValue(communityHotPostCovert(this.content).toMutableList())
            }
        } else if (data.value!!.requestStatus == RequestStatus.ERROR) {
            onLoadError(data.value!!.error?.errCode, data.value!!.error?.errorMsg)
        }
        // Returning here means the network call and the cache save never run on a cache hit.
        return
    }
    val cache = ResultData.start<PostPageEntity>()
    if (cache.requestStatus == RequestStatus.SUCCESS) {
        cache.data?.run {
            hotPostEvent.postValue(communityHotPostCovert(this.content).toMutableList())
        }
    } else if (cache.requestStatus == RequestStatus.ERROR) {
        onLoadError(cache.error?.errCode, cache.error?.errorMsg)
    }

    // Throwables from the api call are turned by ExceptionHandle into an error response instead of
    // propagating out of this suspend function.
    val apiResponse = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create<PostPageEntity>(ExceptionHandle.handleException(e))
    }

    var apiResult: AppResult<PostPageEntity>? = null
    // An empty response posts nothing and leaves apiResult null.
    when (apiResponse) {
        is ApiEmptyResponse -> {
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", apiResponse.toString())
            val error = ResultData.error<PostPageEntity>(apiResponse.exception)
            if (error.requestStatus == RequestStatus.SUCCESS) {
                error.data?.run {
                    hotPostEvent.postValue(communityHotPostCovert(this.content).toMutableList())
                }
            } else if (error.requestStatus == RequestStatus.ERROR) {
                onLoadError(error.error?.errCode, error.error?.errorMsg)
            }
        }
        is ApiSuccessResponse -> {
            // With no transformer apiResult stays null, so caching is skipped and the code mapping
            // below falls to the else branch.
            apiResult = action.transformer?.invoke((apiResponse.body as com.lorronex.kt.common.http.base.AppResult<PostPageEntity>)) as AppResult<PostPageEntity>?
            val saveCache = action.mSaveCache
            if (apiResult != null && saveCache != null) {
                // saveCacheResult suspends until the save finishes on the IO dispatcher, so the
                // cache is written before any result is posted.
                apiResult.saveCacheResult(saveCache)
            }

            //处理返回结果对象状态
            val status = when (apiResult?.code) {
                // The !! below holds because a matching code means apiResult is non-null.
                0, 200 -> {
                    //业务状态码为 0 或 200 转换操作
                    ResultData.success(apiResult!!.resultData, false)
                }

                -1, 488888888 -> {
                    // Both codes here are reported with errCode -1; for example, code 488888888
                    // becomes AppException(-1, resultMessage).
                    val exception = AppException(
                            -1,
                            apiResult?.resultMessage
                    )
                    ResultData.error<PostPageEntity>(exception)
                }
                else -> {
                    // Other codes pass resultCode through; a null apiResult gives
                    // AppException(-100, null).
                    val exception = AppException(
                            apiResult?.resultCode ?: -100,
                            apiResult?.resultMessage
                    )
                    ResultData.error<PostPageEntity>(exception)
                }
            }

            if (status.requestStatus == RequestStatus.SUCCESS) {
                status.data?.run {
                    hotPostEvent.postValue(communityHotPostCovert(this.content).toMutableList())
                }
            } else if (status.requestStatus == RequestStatus.ERROR) {
                onLoadError(status.error?.errCode, status.error?.errorMsg)
            }
        }
    }

    // This completion step runs after every response kind, with null data on the empty and error
    // paths.
    val resultStatus = ResultData.complete(apiResult?.resultData)
    if (resultStatus.requestStatus == RequestStatus.SUCCESS) {
        resultStatus.data?.run {
            hotPostEvent.postValue(communityHotPostCovert(this.content).toMutableList())
        }
    } else if (resultStatus.requestStatus == RequestStatus.ERROR) {
        onLoadError(resultStatus.error?.errCode, resultStatus.error?.errorMsg)
    }
}
