/*
 * Reports the outcome of a cancel request described by a RequestAction, on a
 * CommunityPostViewModel. If the cache mapper turns a cached result into non-null data, that
 * result is reported and the api is skipped. Otherwise the request runs in order: a start state is
 * reported, the api is called, its body is transformed and handed to the save callback, and it is
 * mapped by code to a success or error ResultData. A complete state ends the run. Every ResultData
 * goes through the same handler: SUCCESS with code 200 posts false to signStatusEvent and toasts a
 * confirmation, other SUCCESS toasts the message, and ERROR toasts the error text.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import com.lorronex.community.utils.toastLong
import com.lorronex.community.viewmodel.raw.AppResult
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

suspend fun CommunityPostViewModel.cancelSignRequest(action: RequestAction) {

    // A cached result, when present, is shown instead of calling the api
    val mCacheData = action.mLoadCache?.invoke()
    if (mCacheData != null) {
        // The cached value is asserted non-null and must be an AppResult; its resultData, not the
        // AppResult itself, goes to the mapper.
        val mResult = CancelSignResultMapper.apply((mCacheData.value!! as AppResult).resultData)
        // A null mapper result falls through to the network request below instead of returning.
        if (mResult != null) {
            mResult.run {
                if (requestStatus == RequestStatus.SUCCESS) {
                    // The confirmation depends on the code of the wrapped data, so a success
                    // status whose AppResult has another code only toasts its message.
                    val mBaseData = data as AppResult?
                    if (mBaseData?.code == 200){
                        signStatusEvent.postValue(false)
                        "取消成功".toastLong()
                    }else{
                        (data as AppResult?)?.message.toastLong()
                    }
                } else if (requestStatus == RequestStatus.ERROR) {
                    error?.errorMsg.toastLong()
                }
            }
            return
        }
    }

    // Reported before the api call; the handler reacts only to SUCCESS and ERROR statuses.
    ResultData.start<Any?>().run {
        if (requestStatus == RequestStatus.SUCCESS) {
            val mBaseData = data as AppResult?
            if (mBaseData?.code == 200){
                signStatusEvent.postValue(false)
                "取消成功".toastLong()
            }else{
                (data as AppResult?)?.message.toastLong()
            }
        } else if (requestStatus == RequestStatus.ERROR) {
            error?.errorMsg.toastLong()
        }
    }

    // A thrown exception is turned into a response by ExceptionHandle, so failures become a
    // response value instead of propagating.
    val response = try {
        action.run { ApiResponse.create(api?.invoke()) }
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    // Each branch yields the AppResult handed to complete below: null for empty and error
    // responses, and the transformed body for success.
    when(response) {

        is ApiEmptyResponse -> null

        is ApiSuccessResponse -> action.run {
            // With no transformer, mData stays null, the save is skipped and the code check takes
            // the else branch.
            var mData = transformer?.invoke(response.body)
            if (mData != null){
                val mSave = mSaveCache
                if (mSave != null) {
                    // The save runs on the IO dispatcher and is awaited, so it finishes before any
                    // result is reported.
                    withContext(Dispatchers.IO) {
                        CancelSignSaveCache(mSave,mData)()
                    }
                }
            }
            // Codes 0 and 200 report success with resultData, and -1 and 488888888 report an error
            // coded -1. Any other code reports an error with resultCode; for example, a null mData
            // gives AppException(-100, null).
            when(mData?.code) {
                0,200 -> mData!!.run{
                    ResultData.success(resultData, false).run {
                        if (requestStatus == RequestStatus.SUCCESS) {
                            val mBaseData = data as AppResult?
                            if (mBaseData?.code == 200){
                                signStatusEvent.postValue(false)
                                "取消成功".toastLong()
                            }else{
                                (data as AppResult?)?.message.toastLong()
                            }
                        } else if (requestStatus == RequestStatus.ERROR) {
                            error?.errorMsg.toastLong()
                        }
                    }
                }
                -1,488888888 -> ResultData.error<Any?>(AppException(-1,mData?.resultMessage)).run {
                    if (requestStatus == RequestStatus.SUCCESS) {
                        val mBaseData = data as AppResult?
                        if (mBaseData?.code == 200){
                            signStatusEvent.postValue(false)
                            "取消成功".toastLong()
                        }else{
                            (data as AppResult?)?.message.toastLong()
                        }
                    } else if (requestStatus == RequestStatus.ERROR) {
                        error?.errorMsg.toastLong()
                    }
                }
                else -> ResultData.error<Any?>(
                    AppException(mData?.resultCode?: -100,mData?.resultMessage)
                ).run {
                    if (requestStatus == RequestStatus.SUCCESS) {
                        val mBaseData = data as AppResult?
                        if (mBaseData?.code == 200){
                            signStatusEvent.postValue(false)
                            "取消成功".toastLong()
                        }else{
                            (data as AppResult?)?.message.toastLong()
                        }
                    } else if (requestStatus == RequestStatus.ERROR) {
                        error?.errorMsg.toastLong()
                    }
                }
            }
            mData
        }

        is ApiErrorResponse -> {
            // The raw response is logged before its exception is reported.
            Log.e("出错数据",response.toString())
            ResultData.error<Any?>(response.exception).run{
                if (requestStatus == RequestStatus.SUCCESS) {
                    val mBaseData = data as AppResult?
                    if (mBaseData?.code == 200){
                        signStatusEvent.postValue(false)
                        "取消成功".toastLong()
                    }else{
                        (data as AppResult?)?.message.toastLong()
                    }
                } else if (requestStatus == RequestStatus.ERROR) {
                    error?.errorMsg.toastLong()
                }
            }
            null
        }

    }.run {
        // complete receives the branch's resultData, or null when the response was empty or an
        // error.
        ResultData.complete(this?.resultData).run {
            if (requestStatus == RequestStatus.SUCCESS) {
                val mBaseData = data as AppResult?
                if (mBaseData?.code == 200){
                    signStatusEvent.postValue(false)
                    "取消成功".toastLong()
                }else{
                    (data as AppResult?)?.message.toastLong()
                }
            } else if (requestStatus == RequestStatus.ERROR) {
                error?.errorMsg.toastLong()
            }
        }
    }
}
