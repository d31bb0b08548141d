/*
 * Loads a page of community circle members for CommunityMemberViewModel and reports each stage to
 * it through onLoadListSuccess or onLoadError. A cached AppResult from action.mLoadCache
 * short-circuits the whole load. Otherwise the start, outcome and completion stages each become a
 * ResultData whose requestStatus picks which callback fires. The network call comes from
 * action.api, its body is converted by action.transformer, and any non-null result is handed to
 * action.mSaveCache before its code is classified. Success payloads are cast to
 * PageCircleMemberEntity, and only that type's content reaches the model.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.model.PageCircleMemberEntity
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

suspend fun requestData(action: RequestAction, model: CommunityMemberViewModel) {
    var cache = action.mLoadCache?.invoke()
    if (cache != null) {
        // The cached LiveData must already hold an AppResult; a null value throws here.
        var resultData = (cache.value!! as AppResult).resultData
        // The mapper wraps the cached payload through ResultData.success with the flag true,
        // whereas fresh network data below passes false.
        var  result=  MutableLiveData(
            CommunityMemberSuccessMapper.apply(resultData)
        )
        if(result.value!=null) {
            var cacheData = result.value!!
            if (cacheData.requestStatus == RequestStatus.SUCCESS) {
                var resultdata=cacheData.data!! as PageCircleMemberEntity
                var s=resultdata.content
                model.onLoadListSuccess(s)
            } else if (cacheData.requestStatus == RequestStatus.ERROR) {
                model.onLoadError(
                    cacheData.error?.errCode,
                    cacheData.error?.errorMsg
                )

            }
            // Returning here means a cache hit skips the network request and the completion stage
            // entirely.
            return
        }
    }

    // Dispatches the start stage through the same status check used for every later stage.
    var emptyresult = ResultData.start<Any>()
    if (emptyresult.requestStatus == RequestStatus.SUCCESS) {
        var emptydata=emptyresult.data as PageCircleMemberEntity
        var s=emptydata.content
        model.onLoadListSuccess(s)
    } else if (emptyresult.requestStatus == RequestStatus.ERROR) {
        model.onLoadError(
            emptyresult.error?.errCode,
            emptyresult.error?.errorMsg
        )

    }

    var result: AppResult? = null
    // Only the api call itself is guarded; a failure becomes an error response
    val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    // An empty response dispatches nothing for the outcome stage, so only start and completion
    // reach the model.
    when (response) {
        is ApiEmptyResponse -> {

        }
        is ApiSuccessResponse -> {
            result = action.transformer?.invoke(response.body)
            result?.let {
                // Saving runs on Dispatchers.IO and happens before the code check, so a result
                // carrying an error code is stored too.
                action.mSaveCache?.let { it1 -> withContext(Dispatchers.IO) { it1.invoke(it) } }
            }
            // code selects the branch, but the else branch reports resultCode. When transformer is
            // missing or returns null, result is null, the else branch runs and the error code
            // falls back to -100.
            when(result?.code){
                0, 200 -> {
                    var data = ResultData.success(
                        result!!.resultData,
                        false
                    )
                    if (data.requestStatus == RequestStatus.SUCCESS) {
                        model.onLoadListSuccess((data.data as PageCircleMemberEntity).content)
                    } else if (data.requestStatus == RequestStatus.ERROR) {
                        model.onLoadError(
                            data.error?.errCode,
                            data.error?.errorMsg
                        )
                    }
                }
                -1, 488888888 -> {
                    // Both listed codes are reported with error code -1 and the result's
                    // resultMessage.
                    var data = ResultData.error<Any>(
                        AppException(-1, result?.resultMessage)
                    )
                    if (data.requestStatus == RequestStatus.SUCCESS) {
                        model.onLoadListSuccess((data.data as PageCircleMemberEntity).content)
                    } else if (data.requestStatus == RequestStatus.ERROR) {
                        model.onLoadError(
                            data.error?.errCode,
                            data.error?.errorMsg
                        )
                    }
                }
                else -> {
                    var data = ResultData.error<Any>(
                        AppException(
                            result?.resultCode ?: -100,
                            result?.resultMessage
                        )
                    )
                    if (data.requestStatus == RequestStatus.SUCCESS) {
                        model.onLoadListSuccess((data.data as PageCircleMemberEntity).content)
                    } else if (data.requestStatus == RequestStatus.ERROR) {
                        model.onLoadError(
                            data.error?.errCode,
                            data.error?.errorMsg
                        )
                    }
                }
            }
        }
        is ApiErrorResponse -> {
            Log.e("出错数据",response.toString())
            var data = ResultData.error<Any>(response.exception)
            if (data.requestStatus == RequestStatus.SUCCESS) {
                model.onLoadListSuccess((data.data as PageCircleMemberEntity).content)
            } else if (data.requestStatus == RequestStatus.ERROR) {
                model.onLoadError(
                    data.error?.errCode,
                    data.error?.errorMsg
                )
            }
        }
    }
    // On the network path, completion runs after every outcome branch, with the result's payload
    // or null when no usable result arrived.
    var data = ResultData.complete(result?.resultData)
    if (data.requestStatus == RequestStatus.SUCCESS) {
        model.onLoadListSuccess((data.data as PageCircleMemberEntity).content)
    } else if (data.requestStatus == RequestStatus.ERROR) {
        model.onLoadError(
            data.error?.errCode,
            data.error?.errorMsg
        )
    }
}
