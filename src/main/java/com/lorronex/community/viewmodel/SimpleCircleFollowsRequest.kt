/*
 * Runs one circle-follow request for the view model and posts a successful follow list to its
 * circleFollowStatus LiveData. emit first tries the action's cache loader, and a non-null cached
 * value is mapped to a success result with no network call. Otherwise it posts a start result,
 * calls realRequest and then posts a complete result carrying the response data. realRequest turns
 * the API call, its exceptions and the returned code into results. postIfSucceed passes on only
 * results whose status is SUCCESS.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import com.lorronex.community.net.entiy.CircleFollowEntity
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.community.viewmodel.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal
suspend fun simpleCircleFollowsRequest(
    action: RequestAction<AppResult<Any?>>,
    model: AllCommunityViewModel,
) {

    // Posts the follow list only when the result reports success
    @Suppress("UNCHECKED_CAST")
    fun postIfSucceed(resultData: ResultData<*>) {
        // A successful result with null data posts nothing.
        if (resultData.requestStatus == RequestStatus.SUCCESS) {
            LogUtils.d("请求成功")
            (resultData.data as List<CircleFollowEntity>?)?.let {
                model.circleFollowStatus.postValue(it)
            }
        }
    }

    suspend fun realRequest(action: RequestAction<AppResult<Any?>>): AppResult<Any?>? =
        when (val response = try {
            // A throw inside the API call is turned by ExceptionHandle into a response instead of
            // escaping this function.
            ApiResponse.create(action.api?.invoke())
        } catch (throwable: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(throwable))
        }) {
            is ApiSuccessResponse -> {
                val any = response.body
                // Without a transformer appResult is null, so nothing is cached and the else
                // branch below builds AppException(-100, null).
                val appResult = action.transformer?.invoke(any)
                // The result is saved on the IO dispatcher before any status is posted, so the
                // cache is written even for error codes.
                appResult?.let { result ->
                    action.mSaveCache?.let { saveCache ->
                        withContext(Dispatchers.IO) { saveCache.invoke(result) }
                    }
                }
                // Codes 0 and 200 both count as success and post resultData with the flag false,
                // while the cached path passes true.
                if (appResult?.code == 0 || appResult?.code == 200) {
                    //Success
                    postIfSucceed(ResultData.success(appResult.resultData, false))
                } else {
                    // Codes -1 and 488888888 both become AppException code -1; any other code
                    // keeps resultCode, or -100 when that is null.
                    when (appResult?.code) {
                        -1, 488888888 -> {
                            //Server AppError
                            val error = AppException(-1, appResult?.resultMessage)
                            postIfSucceed(ResultData.error<Any?>(error))
                        }
                        else -> {
                            //AppException
                            val error = AppException(appResult?.resultCode ?: -100, appResult?.resultMessage)
                            postIfSucceed(ResultData.error<Any?>(error))

                        }

                    }
                }
                // The result is returned whatever its code, so emit's complete result carries its
                // data even after an error code.
                appResult
            }
            is ApiErrorResponse -> {
                //Exception
                Log.e("出错数据", response.toString())
                postIfSucceed(ResultData.error<Any?>(response.exception))
                null
            }
            is ApiEmptyResponse -> {
                // An empty response posts nothing and yields null, like the error case.
                null
            }
        }

    suspend fun emit(emitter: RequestAction<AppResult<Any?>>) {
        // A cached result, when present, is delivered instead of a network request
        val cacheData = emitter.mLoadCache?.invoke()
        // The cache is used only when its LiveData holds a value.
        val cache: AppResult<Any?>? = cacheData?.value
        // Only a non-null LiveData value counts as a hit; a missing loader or an empty LiveData
        // falls through to the network.
        if (cache != null) {
            val requestData = cache.resultData
            val cached = CircleFollowsSuccessMapper.apply(requestData)
            if (cached != null) {
                postIfSucceed(cached)
                return
            }
        }
        //Ready
        postIfSucceed(ResultData.start<Any?>())
        //Real
        val realResponse: AppResult<Any?>? = realRequest(emitter)
        //Complete
        postIfSucceed(ResultData.complete(realResponse?.resultData))
    }
    emit(action)
}
