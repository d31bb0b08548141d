/*
 * Cancels following a circle for a list view model. It first tries the action's cache loader, and
 * if that yields a result it reports it and stops. Otherwise it calls action.api, turns the body
 * or any thrown exception into an ApiResponse, maps the body with action.transformer and saves it
 * through mSaveCache. Every outcome becomes a ResultData that is reported the same way: SUCCESS
 * posts a BaseItemLiveData with the given position and status false to followCircleEvent, and
 * ERROR shows a toast with the error message.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.model.BaseItemLiveData
import com.lorronex.community.utils.ToastUtils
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
 * 描述：取消关注圈子接口
 */
suspend fun CommunityBaseListViewModel<*>.cancelFollowCircleRequest(action: RequestAction, position: Int) {
    action.mLoadCache?.let {
        val sourceCache = it()
        if (sourceCache != null) {
            // The cached LiveData must already hold a value, or the !! throws here.
            val mutableLiveData1 = MutableLiveData(sourceCache.value!!.resultData)
            val mapSource = Transformations.map(mutableLiveData1) { t -> ResultData.success(t, true) }
            // return@let only leaves the let block, so a null mapped value falls through to the
            // network request below.
            if (mapSource.value == null) return@let
            when (mapSource.value!!.requestStatus) {
                RequestStatus.SUCCESS -> {
                    val item = BaseItemLiveData<Boolean>()
                    item.position = position
                    item.status = false
                    followCircleEvent.postValue(item)
                }
                RequestStatus.ERROR -> ToastUtils.s(
                    getApplication(),
                    mapSource.value!!.error?.errorMsg
                )
                else -> {
                }
            }
            // A usable cache result ends the function here, so no start, network or complete
            // handling runs.
            return
        }
    }
    // The start state is reported before the request is made.
    val pair = ResultData.start<Any>()
    when (pair.requestStatus) {
        RequestStatus.SUCCESS -> {
            val item = BaseItemLiveData<Boolean>()
            item.position = position
            item.status = false
            followCircleEvent.postValue(item)
        }
        RequestStatus.ERROR -> ToastUtils.s(getApplication(), pair.error?.errorMsg)
        else -> {
        }
    }
    var data: AppResult<Any?>? = null
    // A thrown call is passed through ExceptionHandle and still becomes a response object, so it
    // does not propagate out of this function.
    val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    // An empty response does nothing and leaves data null, so only the complete step below reports
    // anything.
    when (val apiResponse = response) {
        is ApiEmptyResponse -> {
        }
        is ApiSuccessResponse -> {
            // If the action has no transformer, data stays null. None of the code checks below
            // then match, so the last branch reports an error with code -100.
            data = action.transformer?.invoke(apiResponse.body)
            // The cache is saved on the IO dispatcher before the code is checked, so results with
            // error codes are saved too.
            data?.let { result -> action.mSaveCache?.let { withContext(Dispatchers.IO) { it(result) } } }
            // A match here proves data is non-null, which lets the next line read data.resultData
            // without a safe call.
            if (data?.code == 0 || data?.code == 200) {
                val resultData = ResultData.success<Any>(data.resultData, false)
                when (resultData.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        val item = BaseItemLiveData<Boolean>()
                        item.position = position
                        item.status = false
                        followCircleEvent.postValue(item)
                    }
                    RequestStatus.ERROR -> ToastUtils.s(
                        getApplication(),
                        resultData.error?.errorMsg
                    )
                    else -> {
                    }
                }
            } else if (data?.code == -1 || data?.code == 488888888) {
                // Both codes in this branch are reported with -1 as the error code.
                val resultData = ResultData.error<Any>(AppException(-1, data?.resultMessage))
                when (resultData.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        val item = BaseItemLiveData<Boolean>()
                        item.position = position
                        item.status = false
                        followCircleEvent.postValue(item)
                    }
                    RequestStatus.ERROR -> ToastUtils.s(
                        getApplication(),
                        resultData.error?.errorMsg
                    )
                    else -> {
                    }
                }
            } else {
                // A null resultCode falls back to -100.
                val resultData =
                    ResultData.error<Any>(AppException(data?.resultCode ?: -100, data?.resultMessage))
                when (resultData.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        val item = BaseItemLiveData<Boolean>()
                        item.position = position
                        item.status = false
                        followCircleEvent.postValue(item)
                    }
                    RequestStatus.ERROR -> ToastUtils.s(
                        getApplication(),
                        resultData.error?.errorMsg
                    )
                    else -> {
                    }
                }
            }
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", apiResponse.toString())
            val resultData = ResultData.error<Any?>(apiResponse.exception)
            when (resultData.requestStatus) {
                RequestStatus.SUCCESS -> {
                    val item = BaseItemLiveData<Boolean>()
                    item.position = position
                    item.status = false
                    followCircleEvent.postValue(item)
                }
                RequestStatus.ERROR -> ToastUtils.s(
                    getApplication(),
                    resultData.error?.errorMsg
                )
                else -> {
                }
            }
        }
    }
    // The complete step runs after every network outcome; it carries null when the response was
    // empty or failed.
    val resultData = ResultData.complete<Any?>(data?.resultData)
    when (resultData.requestStatus) {
        RequestStatus.SUCCESS -> {
            val item = BaseItemLiveData<Boolean>()
            item.position = position
            item.status = false
            followCircleEvent.postValue(item)
        }
        RequestStatus.ERROR -> ToastUtils.s(getApplication(), resultData.error?.errorMsg)
        else -> {
        }
    }
}
