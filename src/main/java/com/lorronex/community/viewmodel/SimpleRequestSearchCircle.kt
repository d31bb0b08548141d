/*
 * Runs a circle search described by a RequestAction and reports the outcome only through
 * callbacks. If the cache loader yields a non-null value, that value is dispatched and the call
 * ends. Otherwise the API is called, its body goes through the action's transformer, and the
 * result is saved to cache and then dispatched by result code. Each stage wraps data in a
 * ResultData. Its requestStatus decides whether onSuccess gets the converted circle list or onFail
 * gets the error.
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
import com.lorronex.kt.common.http.request.ResultData
import com.lorronex.community.model.CommunityCircleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 搜索学会 */
suspend fun simpleRequestSearchCircle(
        action: RequestAction,
        onSuccess: ((List<CommunityCircleModel>) -> Unit),
        onFail: (AppException?) -> Unit? = {}
) {

    val mLoadCache = action.mLoadCache
    // The loader, its returned holder and the holder's value may each be null, and any of these
    // skips the cache.
    if (mLoadCache != null) {
        val de = mLoadCache()
        if (de != null) {
            // Reads the cached LiveData's current value; a null value falls through to the
            // network.
            val resultData =
                de.value?.let { ResultData.success(it.resultData as CommunitySearchCircleEntity?, true) }
            if (resultData != null) {
                when (resultData.requestStatus) {
                    RequestStatus.SUCCESS -> resultData.data?.run {
                        onSuccess(communitySearchSearchCircle(this))
                    }
                    RequestStatus.ERROR -> onFail(resultData.error)
                    else -> {
                    }
                }
                // A cache hit returns before the network call, so this function does not refresh
                // cached data.
                return
            }
        }
    }

    // The start state goes through the same status switch, and only a SUCCESS or ERROR status
    // reaches a callback.
    ResultData.start<CommunitySearchCircleEntity>().run {
        when (this.requestStatus) {
            RequestStatus.SUCCESS -> data?.let { onSuccess(communitySearchSearchCircle(it)) }
            RequestStatus.ERROR -> onFail(error)
            else -> {
            }
        }
    }

    // Thrown failures do not escape to the caller. ExceptionHandle converts them and
    // ApiResponse.create wraps the result as a response.
    val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create<Any>(ExceptionHandle.handleException(e))
    }

    // Stays null for empty bodies, for error responses, and when the action has no transformer.
    var appResult: AppResult<Any?>? = null
    when (response) {
        is ApiEmptyResponse<*> ->
            /**请求成功，body=null*/
            Unit
        is ApiSuccessResponse<*> ->
            appResult =
                action.transformer?.invoke((response.body as com.lorronex.kt.common.http.base.AppResult<Any?>))
        is ApiErrorResponse<*> -> {
            Log.e("出错数据", response.toString())
            ResultData.error<CommunitySearchCircleEntity>(response.exception)
                .run {
                    when (this.requestStatus) {
                        RequestStatus.SUCCESS -> data?.let { onSuccess(communitySearchSearchCircle(it)) }
                        RequestStatus.ERROR -> onFail(error)
                        else -> Unit
                    }
                }
        }
    }

    // Any non-null transformed result is saved on the IO dispatcher before the callbacks run,
    // including results whose code is later reported as an error.
    if (appResult != null && action.mSaveCache != null)
        withContext(Dispatchers.IO) { action.mSaveCache!!(appResult!!) }

    // The switch reads code, but the fallback error reads resultCode. For example, with no
    // transformer appResult is null, so the code is null and the call fails with
    // AppException(-100, null).
    if (response is ApiSuccessResponse<*>) {
        // 按返回码分发结果：0/200 成功，-1/488888888 统一按 -1 报错，其余带原错误码报错
        val codeResult = when (appResult?.code) {
            0, 200 -> ResultData.success(appResult!!.resultData as CommunitySearchCircleEntity?, false)
            -1, 488888888 -> ResultData.error<CommunitySearchCircleEntity>(
                AppException(-1, appResult?.resultMessage)
            )
            else -> ResultData.error<CommunitySearchCircleEntity>(
                AppException(appResult?.resultCode ?: -100, appResult?.resultMessage)
            )
        }
        codeResult.run {
            when (this.requestStatus) {
                RequestStatus.SUCCESS -> data?.let { onSuccess(communitySearchSearchCircle(it)) }
                RequestStatus.ERROR -> onFail(error)
                else -> {
                }
            }
        }
    }

    // A final complete state is dispatched on every path that reaches here. Its data comes from
    // appResult, so it is null after empty or error responses.
    val requestData =
        ResultData.complete(appResult?.resultData as CommunitySearchCircleEntity?)
    requestData.run {
        when (this.requestStatus) {
            RequestStatus.SUCCESS -> requestData.data?.let { onSuccess(communitySearchSearchCircle(it)) }
            RequestStatus.ERROR -> onFail(error)
            else -> {
            }
        }
    }
}
