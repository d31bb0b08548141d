/*
 * Runs one circle update described by a RequestAction and reports outcomes only through onSuccess
 * and onFail, which receive no data. It first asks the optional load-cache and returns early when
 * the cached value maps to non-null. Otherwise it emits a start state, calls action.api, and wraps
 * the outcome in an ApiResponse. A successful body is transformed, saved through mSaveCache on
 * Dispatchers.IO and then judged by its code. A complete state is emitted on every path that
 * reaches the network.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import com.lorronex.community.model.PublicCircleItemModel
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

internal suspend fun updateCircleRequest(
    action: RequestAction,
    onFail: (AppException) -> Unit,
    onSuccess: () -> Unit
) {
    // Assigned once from the response branch below and read only to build the complete state.
    val result: AppResult<PublicCircleItemModel?>?
    //有缓存时先返回缓存
    val cacheData = action.mLoadCache?.invoke()
    if (cacheData != null) {
        val resultSource = cacheData.value!!.resultData
        // Only a non-null mapped value ends the call before the network request.
        UpdateCircleResultMapper.apply(resultSource)?.apply {
            if (requestStatus == RequestStatus.SUCCESS) {
                data?.apply {
                    onSuccess.invoke()
                }
            } else if (requestStatus == RequestStatus.ERROR) {
                error?.apply {
                    onFail.invoke(this)
                }
            }
            // This returns from the whole function, so a cache hit emits neither the start nor the
            // complete state.
            return
        }

    }
    // 开始请求网络，发送开始请求的状态
    ResultData.start<PublicCircleItemModel>().apply {
        // This status dispatch repeats after every ResultData: onSuccess needs SUCCESS status plus
        // non-null data, and onFail needs ERROR status plus a non-null error.
        if (requestStatus == RequestStatus.SUCCESS) {
            data?.apply {
                onSuccess.invoke()
            }
        } else if (requestStatus == RequestStatus.ERROR) {
            error?.apply {
                onFail.invoke(this)
            }
        }
    }
    // Any Throwable from the api call becomes an error via ExceptionHandle, so failures arrive as
    // a response type instead of propagating.
    val response = try {
        val apiResponse = action.api?.invoke()
        ApiResponse.create(apiResponse)
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    result = when (response) {
        is ApiEmptyResponse<*> -> {
            // An empty response fires no callback here and leaves complete with null data.
            null
        }
        is ApiSuccessResponse<*> -> {
            // If transformer is null, res is null; res?.code is then null and the else branch
            // below reports AppException(-100, null).
            val res = action.transformer?.invoke((response.body as com.lorronex.kt.common.http.base.AppResult<Any?>)) as AppResult<PublicCircleItemModel?>?
            //数据保存到缓存
            if (res != null) {
                // The save happens before the code is checked, so results with error codes are
                // cached too.
                action.mSaveCache?.apply {
                    withContext(Dispatchers.IO) {
                        this@apply.invoke(res as AppResult<Any?>)
                    }
                }
            }
            when (res?.code) {
                // Codes 0 and 200 count as success; success here passes false as its second
                // argument.
                0, 200 -> {
                    ResultData.success(res.resultData, false).apply {
                        if (requestStatus == RequestStatus.SUCCESS) {
                            data?.apply {
                                onSuccess.invoke()
                            }
                        } else if (requestStatus == RequestStatus.ERROR) {
                            error?.apply {
                                onFail.invoke(this)
                            }
                        }
                    }
                }
                -1,  488888888 -> {
                    // Both listed codes collapse to error code -1, e.g. a code of 488888888 yields
                    // AppException(-1, resultMessage).
                    ResultData.error<PublicCircleItemModel>(AppException(-1, res?.resultMessage))
                        .apply {
                            if (requestStatus == RequestStatus.SUCCESS) {
                                data?.apply {
                                    onSuccess.invoke()
                                }
                            } else if (requestStatus == RequestStatus.ERROR) {
                                error?.apply {
                                    onFail.invoke(this)
                                }
                            }
                        }
                }
                else -> {
                    // Other codes report resultCode rather than code, falling back to -100 only
                    // when res is null.
                    ResultData.error<PublicCircleItemModel>(
                        AppException(
                            res?.resultCode ?: -100, res?.resultMessage
                        )
                    ).apply {
                        if (requestStatus == RequestStatus.SUCCESS) {
                            data?.apply {
                                onSuccess.invoke()
                            }
                        } else if (requestStatus == RequestStatus.ERROR) {
                            error?.apply {
                                onFail.invoke(this)
                            }
                        }
                    }
                }
            }
            // res is returned for error codes as well, so complete still receives its resultData.
            res
        }
        is ApiErrorResponse<*> -> {
            Log.e("出错数据", response.toString())
            // The exception carried by the error response goes to onFail unchanged when
            // ResultData.error sets ERROR status.
            ResultData.error<PublicCircleItemModel>(response.exception).apply {
                if (requestStatus == RequestStatus.SUCCESS) {
                    data?.apply {
                        onSuccess.invoke()
                    }
                } else if (requestStatus == RequestStatus.ERROR) {
                    error?.apply {
                        onFail.invoke(this)
                    }
                }
            }
            // A null result gives complete null data after a network error.
            null
        }
    }
    ResultData.complete(result?.resultData).apply {
        if (requestStatus == RequestStatus.SUCCESS) {
            data?.apply {
                onSuccess.invoke()
            }
        } else if (requestStatus == RequestStatus.ERROR) {
            error?.apply {
                onFail.invoke(this)
            }
        }
    }
}
