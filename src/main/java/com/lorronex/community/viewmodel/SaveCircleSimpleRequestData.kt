/*
 * Runs the circle publish request through start, call, transform, dispatch and complete stages,
 * reporting to the caller only through onSuccess and onFail. A mappable cached result ends the
 * call early. Otherwise the API result is optionally transformed and cached, then dispatched by
 * its return code.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import com.lorronex.common.console.NewsConsoleI
import com.lorronex.community.model.PublicCircleItemModel
import com.lorronex.community.utils.communityIntegral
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
 * 发布圈子请求
 */
suspend fun saveCircleSimpleRequestData(
    action: RequestAction,
    onFail: (AppException) -> Unit,
    onSuccess: () -> Unit
) {

    //根据请求状态分发结果
    fun handleResult(data: ResultData<*>) {
        // Success fires the integral award and onSuccess only when the payload is a non-null
        // PublicCircleItemModel; a null payload does nothing.
        if (data.requestStatus == RequestStatus.SUCCESS) {
            (data.data as PublicCircleItemModel?)?.let {
                //请求成功
                communityIntegral(NewsConsoleI.IntegralType.COMMUNITY_CIRCLE)
                onSuccess.invoke()
            }
        } else if (data.requestStatus == RequestStatus.ERROR) {
            //请求失败
            data.error?.let { onFail.invoke(it) }
        }
    }

    //有缓存数据时，直接使用缓存结果并结束
    if (action.mLoadCache != null) {
        // A null flow from mLoadCache falls through to the network request; a non-null flow's
        // value is force-unwrapped and cast to AppResult.
        val cacheFlow = action.mLoadCache!!.invoke()
        if (cacheFlow != null) {

            // Only a non-null mapped ResultData ends the call here; a null mapping proceeds to the
            // request.
            SaveCircleResultMapper.apply((cacheFlow.value!! as AppResult<*>).resultData)?.run {
                handleResult(this)
                return
            }
        }
    }

    handleResult(ResultData.start<Any?>())

    val apiResponse = try {
        // A null api or a null result both go into ApiResponse.create, and thrown exceptions are
        // converted rather than escaping.
        ApiResponse.create(action.api?.invoke() as AppResult<*>?)
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    val appRepairResult: AppResult<*>? = when (apiResponse) {
        is ApiSuccessResponse -> {
            //根据传入的转化方法，对数据进行转化
            action.transformer?.let {
                // With no transformer this branch yields null, so the code dispatch below falls to
                // the else branch with code -100.
                val transformData = it.invoke(apiResponse.body)
                transformData?.let { code ->
                    //执行缓存存储，注意要切换到io线程
                    action.mSaveCache?.let {
                        // Saving is skipped for null transformed data and suspends here until the
                        // IO work finishes.
                        withContext(Dispatchers.IO) {
                            it.invoke(code)
                        }
                    }
                }
                transformData
            }
        }
        is ApiEmptyResponse -> {
            // An empty response reports neither success nor error, only the final complete stage
            // with null data.
            null
        }
        is ApiErrorResponse -> {
            // Errors are dispatched here because the code-based dispatch below runs only for
            // ApiSuccessResponse.
            Log.e("出错数据", apiResponse.toString())
            handleResult(ResultData.error<Any?>(apiResponse.exception))
            null
        }
    }

    //只有请求成功返回时才按返回码分发结果
    if (apiResponse is ApiSuccessResponse) {
        // For example, code 0 or 200 dispatches success with the transformed resultData, while -1
        // and 488888888 both become AppException code -1.
        when (appRepairResult?.code) {
            200, 0 -> {
                handleResult(ResultData.success(appRepairResult!!.resultData, false))
            }
            -1, 488888888 -> {
                handleResult(ResultData.error<Any?>(AppException(-1, appRepairResult?.resultMessage)))
            }
            else -> {
                handleResult(
                    ResultData.error<Any?>(
                        AppException(
                            appRepairResult?.resultCode ?: -100,
                            appRepairResult?.resultMessage
                        )
                    )
                )
            }
        }
    }

    // Follows the success, empty and error paths alike, carrying the transformed data or null.
    handleResult(ResultData.complete(appRepairResult?.resultData))
}
