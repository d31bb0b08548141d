/*
 * Runs one hot-posts page load for the circle detail list. A usable cache entry skips the network.
 * Otherwise it dispatches start, calls the action's api, then transforms and caches the body. The
 * result code is then mapped to success or error, and the load ends with complete. Every state
 * goes through handleData, which forwards only success and error states to the view model.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.postListCovert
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

/**
 * 获取热门帖子列表请求
 */
internal class CircleHotestPostsRequest(
        private val action: RequestAction,
        private val viewModel: CommunityDetailListViewModel
) {

    suspend operator fun invoke() {
        // 加载缓存数据
        val mLoadCache = action.mLoadCache
        if (mLoadCache != null) {
            val cache = mLoadCache.invoke()
            if (cache != null) {
                // 缓存数据包装成成功状态，有值时直接分发并结束
                val cacheValue = circleHotestPostsMapper.apply(cache.value!!.resultData)
                // Only a non-null mapped cache result ends the call early; otherwise the request
                // falls through to the network.
                if (cacheValue != null) {
                    handleData(cacheValue)
                    return
                }
            }
        }

        // 先分发开始的状态
        handleData(ResultData.start<Any?>())
        // Stays null for empty and error responses, so the final complete carries no data.
        var result: AppResult<*>? = null
        val response = try {
            // A thrown exception is passed through ExceptionHandle and wrapped again, so it
            // reaches the when below instead of propagating.
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        when (response) {
            is ApiEmptyResponse -> {
                // 空响应只分发完成状态
            }
            is ApiSuccessResponse -> {
                // Without a transformer, successResult is null and the code check falls to its
                // else branch, which dispatches an error with code -100 and a null message.
                val successResult = action.transformer?.invoke(response.body)
                result = successResult
                if (successResult != null) {
                    // 把服务端返回的数据存储缓存
                    val saveCache = action.mSaveCache
                    if (saveCache != null) {
                        // The transformed result is cached before dispatch, whatever its code.
                        saveHotestPostsCache(saveCache, successResult)
                    }
                }

                // 用后台收到的数据
                when (successResult?.code) {
                    // Example: code 500 with a null resultCode takes the else branch and becomes
                    // AppException(-100, message); code 488888888 becomes code -1.
                    0, 200 -> handleData(ResultData.success(successResult!!.resultData, false))
                    -1, 488888888 -> handleData(ResultData.error<Any?>(AppException(-1, successResult?.resultMessage)))
                    else -> handleData(ResultData.error<Any?>(AppException(successResult?.resultCode
                            ?: -100, successResult?.resultMessage)))
                }
            }
            is ApiErrorResponse -> {
                Log.e("\u51fa\u9519\u6570\u636e", response.toString())
                handleData(ResultData.error<Any?>(response.exception))
            }
        }

        // 不管是成功失败，都分发完成状态
        handleData(ResultData.complete(result?.resultData))
    }

    // 按请求状态把帖子列表或错误分发给ViewModel
    private fun handleData(result: ResultData<*>) {
        if (result.requestStatus == RequestStatus.SUCCESS) {
            if (result.data != null) {
                // The data is cast to PostPageEntity, and its content is converted before use.
                val dataResult = postListCovert((result.data as PostPageEntity).content)
                // 如果是第一页的话查询后台用户和这些帖子用户的关系
                if (viewModel.pageNumber == 0) {
                    viewModel.getUserFollowsByListCP(dataResult.toMutableList())
                }
                viewModel.onLoadListSuccess(dataResult)
            }
        } else if (result.requestStatus == RequestStatus.ERROR) {
            // The code and message may be null when the result carries no exception.
            viewModel.onLoadError(result.error?.errCode, result.error?.errorMsg)
        }
    }
}
