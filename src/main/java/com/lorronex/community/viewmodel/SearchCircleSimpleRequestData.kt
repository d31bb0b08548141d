/*
 * Runs a cache-first circle search. A cached result from the loader is dispatched as success and
 * ends the flow with no network call; otherwise a start state is posted and the action's api is
 * called. A successful body is transformed, saved through the save hook on the IO dispatcher and
 * mapped by its code to success or error. Every state goes through finishLoadButCache, which posts
 * the list, refresh status and loading flag, and a complete state follows each network attempt.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.Constant
import com.lorronex.community.model.CommunityListChildModel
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

/**
 * 搜索圈子的请求流程：先读取缓存，再请求网络并保存缓存，最后分发请求结果
 */
internal suspend fun AllCommunityViewModel.searchCircleSimpleRequestData(action: RequestAction<AppResult<CommunityListChildModel>>) {

    // Holds whichever ResultData was dispatched last; it is reassigned at each stage before being
    // passed to finishLoadButCache.
    var cacheResource: ResultData<CommunityListChildModel>? = null
    var netNonExceptionResponse: AppResult<CommunityListChildModel>? = null
    var apiResponse: ApiResponse<AppResult<CommunityListChildModel>>? = null

    action.mLoadCache?.let { loadCache ->
        val data = loadCache.invoke()?.let { mapped ->
            val resultData = mapped.value!!.resultData
            val r = MutableLiveData(ResultData.success(resultData, true))
            r
        }
        // A non-null loader result always produces a LiveData that already holds a value, so any
        // non-null cache counts as a hit.
        if (data?.value != null) {
            cacheResource = data.value as ResultData<CommunityListChildModel>?
            finishLoadButCache(cacheResource as ResultData<CommunityListChildModel>)
            return
        }
    }
    // The start state goes out before the network call, but finishLoadButCache only reacts to
    // SUCCESS, ERROR and COMPLETE.
    cacheResource = ResultData.start()
    finishLoadButCache(cacheResource)

    try {
        apiResponse = ApiResponse.create(action.api?.invoke())
    } catch (throwable: Throwable) {
        // Exceptions thrown by the api lambda are converted by ExceptionHandle and wrapped here,
        // so the response below is built from them instead of the throwable escaping this
        // function.
        apiResponse = ApiResponse.create(ExceptionHandle.handleException(throwable))
    }

    apiResponse?.let { response ->
        when (response) {
            is ApiSuccessResponse -> {
                netNonExceptionResponse = action.transformer?.invoke(response.body)
                netNonExceptionResponse?.let { r ->
                    action.mSaveCache?.let { saveCache ->
                        withContext(Dispatchers.IO) {
                            // Saving happens before the code check, so bodies carrying error codes
                            // are cached too.
                            saveCache.invoke(r)
                        }
                    }
                }
                // This branches on code, not resultCode. A null transformed response falls to else
                // and becomes an error with code -100.
                val resultData = when (netNonExceptionResponse?.code) {
                    0, 200 -> {
                        ResultData.success(
                            netNonExceptionResponse?.resultData,
                            false
                        )
                    }

                    -1, 488888888 -> {
                        // Both listed codes are reported as error code -1, keeping the server's
                        // message.
                        ResultData.error(
                            AppException(-1, netNonExceptionResponse?.resultMessage)
                        )
                    }

                    else -> {
                        ResultData.error(
                            AppException(
                                netNonExceptionResponse?.resultCode ?: -100,
                                netNonExceptionResponse?.resultMessage
                            )
                        )
                    }
                }
                cacheResource = resultData
                finishLoadButCache(cacheResource as ResultData<CommunityListChildModel>)
            }

            is ApiEmptyResponse -> {
                // An empty response posts nothing here; only the final complete state follows.
                netNonExceptionResponse = null
            }

            is ApiErrorResponse -> {
                Log.e("出错数据", response.toString())
                val errData = ResultData.error<Any?>(response.exception)
                cacheResource = (errData) as ResultData<CommunityListChildModel>?
                finishLoadButCache(cacheResource as ResultData<CommunityListChildModel>)
                netNonExceptionResponse = null
            }
        }
    }

    // 请求结束，分发完成状态
    val errData = ResultData.complete(netNonExceptionResponse?.resultData)
    cacheResource = (errData)
    finishLoadButCache(cacheResource as ResultData<CommunityListChildModel>)
}

/**
 * 按请求状态更新圈子列表、加载状态和刷新状态
 */
private fun AllCommunityViewModel.finishLoadButCache(data: ResultData<CommunityListChildModel>) {
    when (data.requestStatus) {
        RequestStatus.SUCCESS -> {
            LogUtils.d("请求成功")
            data.data?.let { communityChildListLiveData.postValue(it) }
            onLoadSuccess()
            // A null content list counts as size 0, so it posts NO_MORE_DATA just like an empty
            // one, after the list and onLoadSuccess have already run.
            if ((data.data?.content?.size ?: 0) == 0) {
                allCViewStatus.postValue(Constant.RefreshStatus.NO_MORE_DATA)
            }
        }

        RequestStatus.ERROR -> {
            LogUtils.d("请求失败")
            onLoadError(data.error?.errCode, data.error?.errorMsg)
            allCViewStatus.postValue(Constant.RefreshStatus.ERROR)
        }

        RequestStatus.COMPLETE -> {
            LogUtils.d("请求COMPLETE")
            // Complete only clears the loading flag; the data it carries is not posted to the
            // list.
            showListViewLoading.postValue(false)
        }

        else -> {}
    }
}
