/*
 * Submits a vote in the view model's coroutine scope and reports the outcome through
 * voteStatusEvent and long toasts. An optional cache loader is tried first. A cached value becomes
 * a success state, is reported, and ends the coroutine with no network call. Otherwise the API
 * result, or any thrown exception, is wrapped in an ApiResponse. A success body is transformed,
 * optionally cached on the IO dispatcher, and mapped by its code to a success or error state; a
 * final complete state built from the transformed bean is then reported through the same feedback
 * block.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.lorronex.community.utils.toastLong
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 请求最终执行
 * @param action Request请求体
 */
fun CommunityPostViewModel.saveVoteRequest(
    action: RequestAction<AppResult<AppResult<Any>>, AppResult<AppResult<Any>>>) = viewModelScope.launch {

    val reqAction = action

    // 먼저 로컬 캐시 가져오기
    var state: ResultData<AppResult<Any>>? = null
    val loadCache = reqAction.mLoadCache
    if (loadCache != null) {
        val loadCacheResult = loadCache.invoke()
        if (loadCacheResult != null) {
            val liveData = loadCacheResult
            // The cached LiveData must already hold a value, since !! throws a
            // NullPointerException when it is null.
            val loadData = liveData.value!!
            // The cached value is wrapped directly, so a cache hit sets state here.
            state = ResultData.success(loadData.resultData, true)
        }
    }

    // This is recorded before state falls back to start, so only a real cache hit skips the
    // network request below.
    val fromCache = state != null
    if (state == null) {
        state = ResultData.start()
    }

    // On success, the inner data's code decides the feedback: 200 posts true to voteStatusEvent
    // and shows the success toast, and any other code toasts the data's message.
    if (state != null && state!!.requestStatus == RequestStatus.SUCCESS) {
        val data = state!!.data
        if (data != null && data.code == 200){
            voteStatusEvent.postValue(true)
            toastLong("投票成功")

        } else {
            toastLong(state!!.data?.message)
        }
    } else if (state != null && state!!.requestStatus == RequestStatus.ERROR) {
        toastLong(state!!.error?.errorMsg)
    }

    // 缓存命中时不再请求网络
    if (fromCache) return@launch

    // 最后获取网络数据
    val result = try {
        // Catching Throwable turns any failure of the API call into an ApiResponse through
        // ExceptionHandle, so errors flow into the when below instead of escaping the coroutine.
        ApiResponse.create(reqAction.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    var returnBean: AppResult<AppResult<Any>>? = null

    when (result) {
        is ApiEmptyResponse -> { }

        is ApiSuccessResponse -> {
            // With no transformer set, returnBean stays null, and the code mapping below then
            // reaches its else branch.
            returnBean = reqAction.transformer?.invoke(result.body)
            val saveCache = reqAction.mSaveCache
            if (returnBean != null && saveCache != null) {
                // The cache save suspends this coroutine on the IO dispatcher, so it finishes
                // before the state is evaluated.
                withContext(Dispatchers.IO) {
                    saveCache.invoke(returnBean!!) // 这里如果非空类型`采用 !!`强转
                }
            }

            // Codes 0 and 200 succeed. Codes -1 and 488888888 fail with code -1. Any other code
            // fails with resultCode, or -100 when that is null. For example, a null returnBean
            // matches no comparison and yields AppException(-100, null).
            state = when {
                // 如果返回接口成功，则返回数据
                returnBean?.code == 0 ||
                        returnBean?.code == 200 -> {
                    // The feedback block then checks the inner resultData's code, so an outer code
                    // of 0 with an inner code other than 200 toasts the inner message.
                    ResultData.success(returnBean!!.resultData, false)
                }
                returnBean?.code == -1 ||
                        returnBean?.code == 488888888 -> {
                    val resultMsg: String? = returnBean?.resultMessage
                    ResultData.error(AppException(-1, resultMsg))
                }
                else -> {
                    val resultCode: Int = returnBean?.resultCode ?: -100
                    val resultMsg: String? = returnBean?.resultMessage
                    ResultData.error(AppException(resultCode, resultMsg))
                }
            }

            if (state!!.requestStatus == RequestStatus.SUCCESS) {
                if (state != null && state!!.requestStatus == RequestStatus.SUCCESS) {
                    val data = state!!.data
                    if (data != null && data.code == 200){
                        voteStatusEvent.postValue(true)
                        toastLong("投票成功")
                    } else {
                        toastLong(state!!.data?.message)
                    }
                }
            } else if (state!!.requestStatus == RequestStatus.ERROR) {
                toastLong(state!!.error?.errorMsg)
            }
        }

        is ApiErrorResponse -> {
            Log.e("出错数据", result.toString())
            // The exception carried by the error response becomes the error state, and the error
            // branch below toasts its errorMsg.
            state = ResultData.error(result.exception)
            if (state!!.requestStatus == RequestStatus.SUCCESS) {
                if (state != null && state!!.requestStatus == RequestStatus.SUCCESS) {
                    val data = state!!.data
                    if (data != null && data.code == 200){
                        voteStatusEvent.postValue(true)
                        toastLong("投票成功")
                    } else {
                        toastLong(state!!.data?.message)
                    }
                }
            } else if (state!!.requestStatus == RequestStatus.ERROR) {
                toastLong(state!!.error?.errorMsg)
            }
        }
    }

    // This runs after every response kind. The data is returnBean's resultData, or null when
    // nothing was transformed, and this state is reported through the same feedback block.
    state = ResultData.complete(returnBean?.resultData)
    if (state!!.requestStatus == RequestStatus.SUCCESS) {
        if (state != null && state!!.requestStatus == RequestStatus.SUCCESS) {
            val data = state!!.data
            if (data != null && data.code == 200){
                voteStatusEvent.postValue(true)
                toastLong("投票成功")
            } else {
                toastLong(state!!.data?.message)
            }
        }
    } else if (state!!.requestStatus == RequestStatus.ERROR) {
        toastLong(state!!.error?.errorMsg)
    }

}
