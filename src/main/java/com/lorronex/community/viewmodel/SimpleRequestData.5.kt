package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.model.LastestViewCircleModel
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
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts to lastViewsLiveData only on a SUCCESS status with non-null data; every other status is
 * logged and ignored, so observers see no loading or error state.
 */
suspend fun MyFollowCommunityViewModel.simpleRequestData(action: RequestAction) {

    val cacheLiveData = action.mLoadCache?.invoke()
    if (cacheLiveData != null) {
        // Throws if the cached LiveData holds no value yet; a present cache must already carry a
        // value.
        val resultData = cacheLiveData.value!!.resultData
        Transformations.map(MutableLiveData(resultData), LastestViewCircleMapper)
            .value?.let { newResultData ->

                if (newResultData.requestStatus === RequestStatus.SUCCESS) {
                    LogUtils.d("请求成功")
                    newResultData.data?.let {
                        lastViewsLiveData.postValue(it)
                    }
                } else if (newResultData.requestStatus === RequestStatus.ERROR) {
                    LogUtils.d("请求失败")
                }
                // A mapped cache value ends the request here, so the network call is skipped
                // entirely.
                return
            }
    }
    // The start state normally carries no data, so this step usually only logs.
    val emptyResultData = ResultData.start<LastestViewCircleModel>()
    if (emptyResultData.requestStatus === RequestStatus.SUCCESS) {
        LogUtils.d("请求成功")
        emptyResultData.data?.let {
            lastViewsLiveData.postValue(it)
        }
    } else if (emptyResultData.requestStatus === RequestStatus.ERROR) {
        LogUtils.d("请求失败")
    }


    // Any throwable from the API call is turned into an error response instead of escaping.
    val apiResponse = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    val result: AppResult<*>? = when (apiResponse) {
        is ApiEmptyResponse -> null
        is ApiSuccessResponse -> {
            val appResult = action.transformer?.invoke(apiResponse.body)
            appResult?.let {
                // The cache is written on the IO dispatcher, and only when the transformer
                // produced a result.
                action.mSaveCache?.let { withContext(Dispatchers.IO) { it(appResult) } }
            }
            appResult
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", apiResponse.toString())
            ResultData.error<LastestViewCircleModel>(
                apiResponse.exception
            ).let { newResultData ->

                if (newResultData.requestStatus === RequestStatus.SUCCESS) {
                    LogUtils.d("请求成功")
                    newResultData.data?.let {
                        lastViewsLiveData.postValue(it)
                    }
                } else if (newResultData.requestStatus === RequestStatus.ERROR) {
                    LogUtils.d("请求失败")
                }
                // An error response yields a null result, so the final complete step receives null
                // data.
                return@let null as AppResult<*>?
            }
        }
    }

    // Only a successful response is checked against its result code
    if (apiResponse is ApiSuccessResponse) {
        // A null result falls to the else branch, which uses code -100 when no result code is
        // present.
        when (result?.code) {
            // Codes 0 and 200 both count as success; the data is posted here and may be posted
            // again by the complete step.
            0, 200 -> ResultData.success(result.resultData, false)
                .let { newResultData ->

                    if (newResultData.requestStatus === RequestStatus.SUCCESS) {
                        LogUtils.d("请求成功")
                        newResultData.data?.let {
                            lastViewsLiveData.postValue(it)
                        }
                    } else if (newResultData.requestStatus === RequestStatus.ERROR) {
                        LogUtils.d("请求失败")
                    }
                    return@let
                }
            -1, 488888888 -> ResultData.error<LastestViewCircleModel>(
                AppException(-1, result?.resultMessage)
            ).let { newResultData ->

                if (newResultData.requestStatus === RequestStatus.SUCCESS) {
                    LogUtils.d("请求成功")
                    newResultData.data?.let {
                        lastViewsLiveData.postValue(it)
                    }
                } else if (newResultData.requestStatus === RequestStatus.ERROR) {
                    LogUtils.d("请求失败")
                }
                return@let
            }
            else -> ResultData.error<LastestViewCircleModel>(
                AppException(result?.resultCode ?: -100, result?.resultMessage)
            ).let { newResultData ->

                if (newResultData.requestStatus === RequestStatus.SUCCESS) {
                    LogUtils.d("请求成功")
                    newResultData.data?.let {
                        lastViewsLiveData.postValue(it)
                    }
                } else if (newResultData.requestStatus === RequestStatus.ERROR) {
                    LogUtils.d("请求失败")
                }
                return@let
            }
        }
    }

    // Always runs after a non-cached request, whatever the outcome of the earlier branches.
    ResultData.complete(result?.resultData).let { newResultData ->

        if (newResultData.requestStatus === RequestStatus.SUCCESS) {
            LogUtils.d("请求成功")
            newResultData.data?.let {
                lastViewsLiveData.postValue(it)
            }
        } else if (newResultData.requestStatus === RequestStatus.ERROR) {
            LogUtils.d("请求失败")
        }
        return@let
    }
}
