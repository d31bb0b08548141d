/*
 * Loads the activity list for ActivityViewModel, trying a cached result from the RequestAction
 * before calling its api. Each outcome is wrapped in a ResultData and passed to
 * handleActivityListResult. That function turns a SUCCESS page into CommunityActivityModel items
 * for onLoadListSuccess and turns an ERROR into onLoadError. On the network path it sends start,
 * then success or error when one applies, then complete.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.CommunityActivityModel
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.ActivityItem
import com.lorronex.community.net.entiy.ActivityPage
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

// Serves cached data if present, otherwise runs the request and reports
// start, result and completion states to the view model.
internal suspend fun ActivityViewModel.simpleActivityListRequest(action: RequestAction) {
    // A cache hit needs mLoadCache to return a holder whose value is an AppResult; otherwise the
    // request runs.
    action.mLoadCache?.invoke()?.let {
        val ok = it.value as AppResult<*>? ?: return@let
        val transform = Transformations.map(
            MutableLiveData(ok.resultData),
            ActivityListSuccessMapper
        )
        // When the mapped value is present, it is dispatched and the function returns early,
        // skipping start, request and complete.
        transform.value?.let { resultData ->
            handleActivityListResult(resultData)
            return
        }
    }

    handleActivityListResult(ResultData.start())

    // A throwing api call is turned into a response through ExceptionHandle instead of
    // propagating.
    val newResponse =
        try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(
                ExceptionHandle.handleException(e)
            )
        }
    val result = when (newResponse) {
        is ApiSuccessResponse -> {
            val appResult: AppResult<Any?>? =
                action.transformer?.invoke(newResponse.body)
            // The result is saved on the IO dispatcher before it is dispatched, whatever its code.
            if (appResult != null && action.mSaveCache != null) {
                withContext(Dispatchers.IO) {
                    saveActivityListCache(action, appResult)
                }
            }
            // Example: code 200 dispatches success with resultData, and code -1 dispatches an
            // error with code -1.
            when (appResult?.code) {
                0, 200 -> { //业务消息请求成功
                    handleActivityListResult(
                        ResultData.success(appResult.resultData, false)
                    )
                }
                -1, 488888888 -> { //业务消息请求失败
                    handleActivityListResult(
                        ResultData.error(AppException(-1, appResult.resultMessage))
                    )
                }
                else -> {
                    // A null appResult, as when no transformer is set, lands here and is reported
                    // with code -100.
                    handleActivityListResult(
                        ResultData.error(
                            AppException(
                                appResult?.resultCode ?: -100, appResult?.resultMessage
                            )
                        )
                    )
                }
            }
            appResult
        }
        is ApiEmptyResponse -> {
            // An empty response dispatches no success or error, only completion with null data.
            null
        }
        is ApiErrorResponse -> {
            Log.e(
                "出错数据",
                newResponse.toString()
            )
            handleActivityListResult(
                ResultData.error(newResponse.exception)
            )
            null
        }
    }
    // Completion carries resultData only after a success response.
    handleActivityListResult((ResultData.complete(result?.resultData)))
}

private fun ActivityViewModel.handleActivityListResult(data: ResultData) {
    if (data.requestStatus == RequestStatus.SUCCESS) { //缓存或请求回来的业务成功状态回调

        // A null page, or null or empty content, still delivers an empty list.
        val list = mutableListOf<CommunityActivityModel>()
        (data.data as ActivityPage?)?.let {
            it.content?.let { content1 ->
                if (content1.isNotEmpty()) {
                    content1.forEach { entity ->
                        entity.topicActivity?.activity?.run {
                            // Only entities with a non-null topicActivity.activity reach
                            // getActivityItem, which fills the list.
                            getActivityItem(list, entity, this)
                        }
                    }
                }
            }
        }

        onLoadListSuccess(list)
    } else if (data.requestStatus == RequestStatus.ERROR) { //请求回来的业务失败状态回调
        val exception = data.error
        onLoadError(exception?.errCode, exception?.errorMsg)
    }
}
