/*
 * Runs one post search described by a RequestAction and reports each stage to
 * CommunitySearchViewModel. The suspend invoke checks the cache first. On a miss it emits start,
 * calls action.api, maps the body through action.transformer, may save that on the IO dispatcher,
 * then emits success or error and finally complete. Every stage goes through the ResultData
 * overload, which passes only SUCCESS results with data and ERROR results to the model and ignores
 * other statuses.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import com.lorronex.community.net.postListCovert
import com.lorronex.community.net.entiy.PostPageEntity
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

class SearchPostRequestData(private val action: RequestAction, private val model: CommunitySearchViewModel):(ResultData) -> Unit{
    suspend operator fun invoke(){
        // a cached value, when present, is delivered instead of making the request
        val loadCache = action.mLoadCache
        if (loadCache != null) {
            // The cache hit is used only when the cached LiveData already holds a value;
            // a cache LiveData with no value falls through to the request.
            val dataSource = loadCache.invoke() as LiveData<AppResult<*>>?
            if (dataSource != null && dataSource.value != null) {
                // This check decides whether the cache short-circuits the request.
                val cachedResult: ResultData? = SearchPostResultMapper.apply(dataSource.value!!.resultData)
                // A hit is delivered and the method returns, so neither start nor complete is
                // emitted in that case.
                if (cachedResult != null) {
                    invoke(cachedResult)
                    return
                }
            }
        }
        invoke(ResultData.start())

        // Exceptions from the call are turned into a response by ExceptionHandle rather than
        // propagating out of invoke.
        val apiResponse = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create<Any>(ExceptionHandle.handleException(e))
        }

        var completeData: Any? = null
        when (apiResponse) {
            is ApiSuccessResponse -> {
                // Null when the action has no transformer; then nothing is cached and the outcome
                // falls to the last branch with code -100.
                val transformer: AppResult<*>? =
                    action.transformer?.invoke((apiResponse.body as com.lorronex.kt.common.http.base.AppResult<Any?>)) as AppResult<*>?
                val saveCache = action.mSaveCache
                // Saving happens before the code is checked, so results with error codes are
                // cached too.
                if (transformer !== null && saveCache !== null) {
                    withContext(Dispatchers.IO) {
                        saveCache.invoke(transformer)
                    }
                }

                when {
                    transformer?.code == 0 || transformer?.code == 200 -> {
                        invoke(ResultData.success(transformer.resultData, false))
                    }
                    // Both codes are reported as errCode -1, e.g. a 488888888 result becomes
                    // AppException(-1, its resultMessage).
                    transformer?.code == -1 || transformer?.code == 488888888 -> {
                        invoke(ResultData.error(AppException(-1, transformer.resultMessage)))
                    }

                    else -> {
                        // Uses resultCode rather than code; a null transformer gives
                        // AppException(-100, null).
                        invoke(
                            ResultData.error(
                                AppException(
                                    transformer?.resultCode ?: -100,
                                    transformer?.resultMessage
                                )
                            )
                        )
                    }
                }
                // Also set after error codes, so complete can carry data from a failed result.
                completeData = transformer?.resultData
            }

            is ApiErrorResponse -> {
                Log.e("出错数据", apiResponse.toString())
                invoke(ResultData.error(apiResponse.exception))
            }

            is ApiEmptyResponse -> {
                // empty body
            }
        }
        // Follows success, error and empty responses alike; an empty body yields complete(null).
        invoke(ResultData.complete(completeData))
    }

    override fun invoke(result: ResultData) {
        when {
            result.requestStatus === RequestStatus.SUCCESS -> {
                // A success with null data is dropped; non-null data must be a PostPageEntity,
                // whose content is converted by postListCovert.
                if (result.data != null) model.onLoadListSuccess(
                    postListCovert((result.data as PostPageEntity).content)
                )
            }
            result.requestStatus === RequestStatus.ERROR -> {
                model.onLoadError(result.error?.errCode, result.error?.errorMsg)
            }
        }
    }

}
