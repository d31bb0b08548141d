/*
 * Loads a user's UserRelevantInfo and pushes its followUserCount and userFollowCount into the view
 * model's LiveData, showing a toast for error states. A cache from action.mLoadCache is tried
 * first and ends the call when it yields a mapped value. Otherwise action.api is invoked and its
 * result wrapped as an ApiResponse. A successful body is passed through action.transformer and
 * saved via action.mSaveCache. The transformed result's code then picks a success or error
 * ResultData, and a final complete state is built from the result data. Every stage repeats one
 * status rule: SUCCESS posts both counts and ERROR toasts the error message.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.model.UserRelevantInfo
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
import me.drarebex.utils.ui.ToastUtils

/**
 * 请求用户相关信息，并更新关注数
 */
suspend fun CircleUserDetailViewModel.requestUserLikes(action: RequestAction) {
    // Set only in the ApiSuccessResponse branch when action.transformer exists; otherwise it stays
    // null, so the code check and the complete state see null data.
    var result: AppResult<UserRelevantInfo>? = null
    action.mLoadCache?.let {
        // Runs only when mLoadCache exists and returns a non-null cache holder, whose resultData
        // is read next.
        it.invoke()?.let { cache ->
            val resultData = cache.value!!.resultData
            val like = Transformations.map(MutableLiveData(resultData)) { ResultData.success(it, true) }.value
            like?.run {
                if (this.requestStatus == RequestStatus.SUCCESS) {
                    val likeData = this.data as UserRelevantInfo?
                    likeData?.let {
                        // postValue is used so the counts can be set from whatever dispatcher this
                        // suspend function runs on.
                        followUserCount.postValue(it.followUserCount)
                        userFollowCount.postValue(it.userFollowCount)
                    }
                } else if (this.requestStatus == RequestStatus.ERROR) {
                    ToastUtils.showShort(error?.errorMsg)
                }
                // Because let and run are inline, this returns from requestUserLikes itself: a
                // usable cache skips the request, the save and the complete state.
                return
            }
        }
    }

    // The start state goes through the same SUCCESS/ERROR rule as the later stages, before any
    // request is made.
    ResultData.start<Any>().run {
        if (this.requestStatus == RequestStatus.SUCCESS) {
            val likeData = this.data as UserRelevantInfo?
            likeData?.let {
                followUserCount.postValue(it.followUserCount)
                userFollowCount.postValue(it.userFollowCount)
            }
        } else if (this.requestStatus == RequestStatus.ERROR) {
            ToastUtils.showShort(error?.errorMsg)
        }
        this
    }

    // Any Throwable from action.api is caught and turned into a response through
    // ExceptionHandle.handleException, so failures reach the ApiErrorResponse branch instead of
    // propagating.
    val response: ApiResponse<AppResult<Any?>> =
        kotlin.runCatching { ApiResponse.create(action.api?.invoke()) }.getOrElse { ApiResponse.create(ExceptionHandle.handleException(it)) }
    // An empty response does nothing, so result stays null and only the complete state follows.
    when (response) {
        is ApiEmptyResponse -> {
            // 无body
        }
        is ApiSuccessResponse -> {
            // Without a transformer no result is kept; with one, a non-null result is saved on
            // Dispatchers.IO, and the call waits for the save before going on.
            action.transformer?.let { transform ->
                result = transform((response.body as com.lorronex.kt.common.http.base.AppResult<Any?>)) as AppResult<UserRelevantInfo>?
                // 缓存
                result?.let { value ->
                    action.mSaveCache?.let { save -> withContext(Dispatchers.IO) { save(value) } }
                }
            }
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            // Wraps response.exception with ResultData.error so its error message, if set, can
            // reach the toast below.
            val resultData = ResultData.error<Any>(response.exception)
            if (resultData.requestStatus == RequestStatus.SUCCESS) {
                val likeData = resultData.data as UserRelevantInfo?
                likeData?.let {
                    followUserCount.postValue(it.followUserCount)
                    userFollowCount.postValue(it.userFollowCount)
                }
            } else if (resultData.requestStatus == RequestStatus.ERROR) {
                ToastUtils.showShort(resultData.error?.errorMsg)
            }
        }
    }

    // 仅成功响应才按响应码转换结果
    if (response is ApiSuccessResponse) {
        // Only success responses reach this code check. Codes 0 and 200 build a success state.
        // Codes -1 and 488888888 become error code -1. Any other code, including a null code from
        // a null result, becomes an error. Example: no transformer gives result null, so code null
        // falls to else.
        when (result?.code) {
            0, 200 -> {
                val resultData = ResultData.success<UserRelevantInfo>(result?.resultData, false)
                if (resultData.requestStatus == RequestStatus.SUCCESS) {
                    val likeData = resultData.data as UserRelevantInfo?
                    likeData?.let {
                        followUserCount.postValue(it.followUserCount)
                        userFollowCount.postValue(it.userFollowCount)
                    }
                } else if (resultData.requestStatus == RequestStatus.ERROR) {
                    ToastUtils.showShort(resultData.error?.errorMsg)
                }
            }
            -1, 488888888 -> {
                // Both listed codes collapse into one AppException with code -1, keeping the
                // response's resultMessage.
                val resultData = ResultData.error<UserRelevantInfo>(
                    AppException(
                        -1, result?.resultMessage
                    )
                )
                if (resultData.requestStatus == RequestStatus.SUCCESS) {
                    var likeData = resultData.data as UserRelevantInfo?
                    likeData?.let {
                        followUserCount.postValue(it.followUserCount)
                        userFollowCount.postValue(it.userFollowCount)
                    }
                } else if (resultData.requestStatus == RequestStatus.ERROR) {
                    ToastUtils.showShort(resultData.error?.errorMsg)
                }
            }
            else -> {
                // Keeps the response's resultCode. With a null result it falls back to -100,
                // giving AppException(-100, null).
                val resultData = ResultData.error<UserRelevantInfo>(
                    AppException(
                        result?.resultCode ?: -100, result?.resultMessage
                    )
                )
                if (resultData.requestStatus == RequestStatus.SUCCESS) {
                    val likeData = resultData.data as UserRelevantInfo?
                    likeData?.let {
                        followUserCount.postValue(it.followUserCount)
                        userFollowCount.postValue(it.userFollowCount)
                    }
                } else if (resultData.requestStatus == RequestStatus.ERROR) {
                    ToastUtils.showShort(resultData.error?.errorMsg)
                }
            }
        }
    }
    // Runs after every non-cached path, including empty and error responses, with
    // result?.resultData, which is null whenever no transformed result was stored.
    ResultData.complete<UserRelevantInfo>(result?.resultData).run {
        if (this.requestStatus == RequestStatus.SUCCESS) {
            val likeData = this.data as UserRelevantInfo?
            likeData?.let {
                followUserCount.postValue(it.followUserCount)
                userFollowCount.postValue(it.userFollowCount)
            }
        } else if (this.requestStatus == RequestStatus.ERROR) {
            ToastUtils.showShort(error?.errorMsg)
        }
    }
}
