/*
 * Runs a circle search and reports the outcome to the view model through onLoadListSuccess or
 * onLoadError. If the action has a cache loader that returns data, the cached result is mapped
 * with SearchCircleSuccessMapper and dispatched, and the function returns without calling the API.
 * Otherwise it dispatches a start state and invokes the action's api. A successful body is run
 * through the action's transformer, saved through mSaveCache and classified by its code, and a
 * complete state carrying the transformed data is dispatched last. Every state goes through the
 * same status switch, where only SUCCESS with non-null data and ERROR reach the model.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communitySearchSearchCircle
import com.lorronex.community.net.entiy.CommunitySearchCircleEntity
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.community.viewmodel.raw.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.community.viewmodel.raw.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must run in a coroutine because the cache save switches to Dispatchers.IO. isShowFollowButton is
 * passed on to communitySearchSearchCircle for each list delivered.
 */
suspend fun searchCircleRequest(action: RequestAction, model: CommunitySearchViewModel, isShowFollowButton: Boolean) {
    if (action.mLoadCache != null) {//判断是否支持缓存
        val mutableLiveData = action.mLoadCache?.invoke()//直接调用方法，get缓存 返回
        if (mutableLiveData != null) {
            // The cache LiveData must already hold a value, or the !! throws. Its resultData is
            // wrapped so the mapper can turn it into a success result flagged true.
            val switchMap = Transformations.map(MutableLiveData<Any?>(mutableLiveData.value!!.resultData), SearchCircleSuccessMapper)
            // When the mapped value is null, the cache is ignored and execution falls through to
            // the network request.
            if (switchMap.value != null) {
                when (switchMap.value!!.requestStatus) {
                    RequestStatus.START -> {
                    }

                    RequestStatus.SUCCESS -> {
                        if (switchMap.value!!.data != null) {
                            model.onLoadListSuccess(communitySearchSearchCircle(switchMap.value!!.data as CommunitySearchCircleEntity, isShowFollowButton))
                        }
                    }

                    RequestStatus.ERROR -> {
                        val appException = switchMap.value!!.error
                        model.onLoadError(appException?.errCode, appException?.errorMsg)
                    }

                    RequestStatus.COMPLETE -> {
                    }

                    else -> {
                    }
                }
                // Returning here skips the API call, the cache save and the final complete
                // dispatch.
                return
            }
        }
    }
    // The start state goes through the same switch before the network call.
    val start = ResultData.start<Any?>()
    when (start.requestStatus) {
        RequestStatus.START -> {
        }

        RequestStatus.SUCCESS -> {
            if (start.data != null) {
                model.onLoadListSuccess(communitySearchSearchCircle(start.data as CommunitySearchCircleEntity, isShowFollowButton))
            }
        }

        RequestStatus.ERROR -> {
            val appException = start.error
            model.onLoadError(appException?.errCode, appException?.errorMsg)
        }

        RequestStatus.COMPLETE -> {
        }

        else -> {
        }
    }
    // Stays null unless a success body is transformed, so later reads use safe calls.
    var emptyStr: AppResult<Any?>? = null
    // An exception thrown by the api call is converted by ExceptionHandle and wrapped as well, so
    // the when below handles it instead of it propagating.
    val apiResponse =
        try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
    when (apiResponse) {
        is ApiEmptyResponse -> {

        }

        is ApiSuccessResponse -> {
            emptyStr = action.transformer?.invoke(apiResponse.body)
            if (emptyStr != null) {
                val mSaveCache = action.mSaveCache
                if (mSaveCache != null) {//保存缓存
                    // The cache write finishes on the IO dispatcher before the result code is
                    // classified.
                    withContext(Dispatchers.IO) { mSaveCache.invoke(emptyStr) }
                }
            }
            //根据返回码区分成功与失败
            val it = when (emptyStr?.code) {
                // For example, code 200 gives success with resultData, and code -1 or 488888888
                // gives an error with errCode -1. Code 500 gives an error with resultCode, or with
                // -100 when resultCode is null. A null emptyStr also reaches else and gives -100.
                0, 200 -> ResultData.success(emptyStr?.resultData, false)
                -1, 488888888 -> ResultData.error(AppException(-1, emptyStr?.resultMessage))
                else -> ResultData.error(AppException(emptyStr?.resultCode ?: -100, emptyStr?.resultMessage))
            }
            when (it.requestStatus) {
                RequestStatus.START -> {
                }

                RequestStatus.SUCCESS -> {
                    if (it.data != null) {
                        model.onLoadListSuccess(communitySearchSearchCircle(it.data as CommunitySearchCircleEntity, isShowFollowButton))
                    }
                }

                RequestStatus.ERROR -> {
                    val appException = it.error
                    model.onLoadError(appException?.errCode, appException?.errorMsg)
                }

                RequestStatus.COMPLETE -> {
                }

                else -> {
                }
            }

        }

        is ApiErrorResponse -> {
            // The failed response is logged before its exception is forwarded to onLoadError.
            Log.e("出错数据", "${apiResponse}")
            val it = ResultData.error<Any?>(apiResponse.exception)
            when (it.requestStatus) {
                RequestStatus.START -> {

                }

                RequestStatus.SUCCESS -> {

                    if (it.data != null) {
                        model.onLoadListSuccess(communitySearchSearchCircle(it.data as CommunitySearchCircleEntity, isShowFollowButton))
                    }
                }

                RequestStatus.ERROR -> {
                    val appException = it.error
                    model.onLoadError(appException?.errCode, appException?.errorMsg)
                }

                RequestStatus.COMPLETE -> {

                }

                else -> {
                }
            }
        }
    }
    // Carries the transformed resultData, or null when no success body was transformed.
    var result = ResultData.complete(emptyStr?.resultData)
    when (result.requestStatus) {
        RequestStatus.START -> {
        }

        RequestStatus.SUCCESS -> {
            if (result.data != null) {
                model.onLoadListSuccess(communitySearchSearchCircle(result.data as CommunitySearchCircleEntity, isShowFollowButton))
            }
        }

        RequestStatus.ERROR -> {
            val appException = result.error
            model.onLoadError(appException?.errCode, appException?.errorMsg)
        }

        RequestStatus.COMPLETE -> {
        }

        else -> {
        }
    }

}
