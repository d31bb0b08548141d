/*
 * Runs a sign-up request described by a RequestAction and reports the outcome only through toasts
 * and the onSuccess callback. If mLoadCache yields a value, that cached result is reported and the
 * call ends early. Otherwise the api lambda is invoked and wrapped as an ApiResponse. A success is
 * passed through transformer, saved with mSaveCache on the IO dispatcher, and mapped by its code
 * to a ResultData. Every ResultData built on the way goes through the same check: SUCCESS with
 * code 200 calls onSuccess and shows the success text, other SUCCESS codes show the result's
 * message, and ERROR shows the data's message or the fixed failure text.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
import me.drarebex.utils.ktx.toast

suspend fun signUpRequest(
    action: RequestAction,
    onSuccess: () -> Unit
) {
    // Both mLoadCache and the value it returns are nullable, and a null at either step skips the
    // cache branch. The returned LiveData's value must be non-null here.
    action.mLoadCache?.invoke()?.let {
        // The cached resultData is wrapped in a fresh LiveData and mapped to a success ResultData
        // with the flag true, the same mapping UpdateCircleResultMapper applies.
        Transformations.map(
            MutableLiveData(
                it.value!!.resultData
            )
        ) { input -> ResultData.success(input, true) }.value?.let {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                (it.data as AppResult<Any?>?)?.let {
                    if (it.code == 200) {
                        onSuccess()
                        toast("报名成功")
                    } else {
                        toast(it.message ?: "报名失败")
                    }
                }
            } else if (it.requestStatus == RequestStatus.ERROR) {
                // The ERROR message is read from data cast to AppResult, and a null data or null
                // message falls back to the fixed failure text.
                val msg =
                    (it.data as AppResult<Any?>?)?.let { t -> t.message } ?: "报名失败"
                toast(msg)
            }
            // Once the cache branch has a mapped value, this return skips the network call and the
            // final complete step.
            return
        }
    }

    // Holds the transformed network result. It stays null when the request fails or transformer
    // returns null, and ResultData.complete at the end receives its resultData or null.
    var mRepoResult: AppResult<Any>? = null
    // The start ResultData passes through the same status check before the request is sent, so
    // what it shows depends on the status ResultData.start assigns.
    ResultData.start<AppResult<Any?>>().let {
        if (it.requestStatus == RequestStatus.SUCCESS) {
            (it.data as AppResult<Any?>?)?.let {
                if (it.code == 200) {
                    onSuccess()
                    toast("报名成功")
                } else {
                    toast(it.message ?: "报名失败")
                }
            }
        } else if (it.requestStatus == RequestStatus.ERROR) {
            val msg = (it.data as AppResult<Any?>?)?.let { t -> t.message } ?: "报名失败"
            toast(msg)
        }
    }
    // Any Throwable from the api lambda is turned by ExceptionHandle.handleException into the
    // argument for ApiResponse.create, so failures reach the same response types in the when
    // below.
    try {
        // The api lambda's result is cast to a nullable AppResult, and a missing lambda passes
        // null on.
        ApiResponse.create(action.api?.invoke() as AppResult<Any>?)
    } catch (throwable: Throwable) {
        ApiResponse.create<AppResult<Any>>(ExceptionHandle.handleException(throwable))
    }.let { response ->
        when (response) {
            is ApiSuccessResponse -> {
                // A missing transformer leaves mRepoResult null. The code switch then falls to its
                // else branch, which reports code -100.
                mRepoResult = action.transformer?.invoke(response.body) as AppResult<Any>?
                if (mRepoResult != null) {
                    action.mSaveCache?.let {
                        // Saving runs on Dispatchers.IO only for a non-null transformed result,
                        // and it finishes before the result is reported.
                        withContext(Dispatchers.IO) {
                            it.invoke(mRepoResult!!)
                        }
                    }
                }
                // Codes 0 and 200 both take the success path. The success ResultData carries
                // resultData, not mRepoResult itself, and the later cast treats that payload as an
                // AppResult.
                when (mRepoResult?.code) {
                    0, 200 -> {
                        ResultData.success(mRepoResult!!.resultData, false).let {
                            if (it.requestStatus == RequestStatus.SUCCESS) {
                                (it.data as AppResult<Any?>?)?.let {
                                    if (it.code == 200) {
                                        onSuccess()
                                        toast("报名成功")
                                    } else {
                                        toast(it.message ?: "报名失败")
                                    }
                                }
                            } else if (it.requestStatus == RequestStatus.ERROR) {
                                val msg = (it.data as AppResult<Any?>?)?.let { t -> t.message }
                                    ?: "报名失败"
                                toast(msg)
                            }
                        }
                    }
                    -1, 488888888 -> {
                        // Codes -1 and 488888888 both become an error with code -1 and the
                        // result's resultMessage.
                        val msg = mRepoResult?.resultMessage
                        ResultData.error<AppResult<Any?>>(AppException(-1, msg)).let {
                            if (it.requestStatus == RequestStatus.SUCCESS) {
                                (it.data as AppResult<Any?>?)?.let {
                                    if (it.code == 200) {
                                        onSuccess()
                                        toast("报名成功")
                                    } else {
                                        toast(it.message ?: "报名失败")
                                    }
                                }
                            } else if (it.requestStatus == RequestStatus.ERROR) {
                                val msg = (it.data as AppResult<Any?>?)?.let { t -> t.message }
                                    ?: "报名失败"
                                toast(msg)
                            }
                        }
                    }
                    else -> {
                        // All other codes keep their resultCode and fall back to -100 when the
                        // result or its code is null.
                        val code = mRepoResult?.resultCode ?: -100
                        val errMsg = mRepoResult?.resultMessage
                        ResultData.error<AppResult<Any?>>(AppException(code, errMsg))
                            .let {
                                if (it.requestStatus == RequestStatus.SUCCESS) {
                                    (it.data as AppResult<Any?>?)?.let {
                                        if (it.code == 200) {
                                            onSuccess()
                                            toast("报名成功")
                                        } else {
                                            toast(it.message ?: "报名失败")
                                        }
                                    }

                                } else if (it.requestStatus == RequestStatus.ERROR) {
                                    val msg = (it.data as AppResult<Any?>?)?.let { t -> t.message }
                                        ?: "报名失败"
                                    toast(msg)
                                }
                            }
                    }
                }
            }
            is ApiEmptyResponse -> {
            }
            is ApiErrorResponse -> {
                // Logs the whole error response before its exception becomes an error ResultData.
                Log.e("出错数据", "$response")
                ResultData.error<AppResult<Any?>>(response.exception).let {
                    if (it.requestStatus == RequestStatus.SUCCESS) {
                        (it.data as AppResult<Any?>?)?.let {
                            if (it.code == 200) {
                                onSuccess()
                                toast("报名成功")
                            } else {
                                toast(it.message ?: "报名失败")
                            }
                        }
                    } else if (it.requestStatus == RequestStatus.ERROR) {
                        val msg = (it.data as AppResult<Any?>?)?.let { t -> t.message } ?: "报名失败"
                        toast(msg)
                    }
                }
            }
        }
    }
    // Runs after each network branch, including an empty response. It gets the transformed
    // resultData, or null, and applies the same status check once more.
    ResultData.complete(mRepoResult?.resultData).let {
        if (it.requestStatus == RequestStatus.SUCCESS) {
            (it.data as AppResult<Any?>?)?.let {
                if (it.code == 200) {
                    onSuccess()
                    toast("报名成功")
                } else {
                    toast(it.message ?: "报名失败")
                }
            }

        } else if (it.requestStatus == RequestStatus.ERROR) {
            val msg = (it.data as AppResult<Any?>?)?.let { t -> t.message } ?: "报名失败"
            toast(msg)
        }
    }
}
