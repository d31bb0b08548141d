/*
 * Two suspend routines run a circle-follow request described by a RequestAction and post the
 * outcome to a view model's followResult and followError LiveData. Each first asks mLoadCache for
 * a LiveData; when the mapped cached value is non-null, it is posted and the network is skipped.
 * Otherwise a start state is posted, action.api is invoked and wrapped by ApiResponse.create, and
 * anything it throws goes through ExceptionHandle. A success body passes through
 * action.transformer, is saved via mSaveCache on Dispatchers.IO, and its code selects a success or
 * error ResultData. A complete state is posted last on every non-cached path, and each state posts
 * only when its requestStatus is SUCCESS or ERROR.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.model.FollowStatus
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
import kotlin.NoWhenBranchMatchedException

/// 请求工具分装回调
suspend fun AllCommunityViewModel.postCircleFollowRequest(
    action: RequestAction,
    uuid: String
) {
    // Holds the transformed body only on the success path; error and empty responses leave it
    // null, so the final complete state then carries null data.
    var appBaseBean: AppResult<Any>? = null
    //取出缓存对象
    val cache = action.mLoadCache?.invoke() as LiveData<*>?
    if (cache != null) {
        // Taking the cache path requires the cached LiveData to already hold an AppResult, because
        // of the !! and the cast.
        val cacheResultData = (cache.value!! as AppResult<*>).resultData
        // The mapper is applied directly to the cached result.
        val cacheData = PostCircleFollowMapper.apply(cacheResultData)
        // A null mapping result falls through to the network request below instead of returning.
        if (cacheData != null) {
            if (cacheData.requestStatus == RequestStatus.SUCCESS) {
                followResult.postValue(FollowStatus(uuid, true))
            } else if (cacheData.requestStatus == RequestStatus.ERROR) {
                onLoadError(cacheData.error?.errCode, cacheData.error?.errorMsg)
                followError.postValue(cacheData.error?.errorMsg)
            }
            //已有缓存数据时不再请求远程接口
            return
        }
    }
    // The start state goes through the same status check as every later state, so it posts only if
    // ResultData.start yields SUCCESS or ERROR.
    val data = ResultData.start<Any?>()
    if (data.requestStatus == RequestStatus.SUCCESS) {
        followResult.postValue(FollowStatus(uuid, true))
    } else if (data.requestStatus == RequestStatus.ERROR) {
        onLoadError(data.error?.errCode, data.error?.errorMsg)
        followError.postValue(data.error?.errorMsg)
    }
    //请求远程接口
    val apiResponse =
        try {
            // A null action.api passes null to ApiResponse.create; any exception thrown by the
            // call is converted by ExceptionHandle and wrapped rather than propagated.
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }

    when (apiResponse) {
        is ApiErrorResponse -> {
            Log.e("出错数据", apiResponse.toString())
            val exceptionData = ResultData.error<Any?>(apiResponse.exception)
            if (exceptionData.requestStatus == RequestStatus.SUCCESS) {
                followResult.postValue(FollowStatus(uuid, true))
            } else if (exceptionData.requestStatus == RequestStatus.ERROR) {
                onLoadError(exceptionData.error?.errCode, exceptionData.error?.errorMsg)
                followError.postValue(exceptionData.error?.errorMsg)
            }
        }
        is ApiEmptyResponse -> {

        }
        is ApiSuccessResponse -> {
            // A null transformer or null output leaves appBaseBean null, which skips caching and
            // lands in the else branch below with code -100.
            appBaseBean = action.transformer?.invoke(apiResponse.body) as AppResult<Any>?
            appBaseBean?.let {
                // The save runs on Dispatchers.IO and finishes before any result is posted,
                // whatever business code the result carries.
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) {
                        saveCache.invoke(it)
                    }
                }
            }
        }
    }
    //分发数据
    if (apiResponse is ApiSuccessResponse) {
        var appException: ResultData<*>? = null
        // Dispatch is keyed on the business code, not on the transport outcome: 0 or 200 counts as
        // success, -1 or 488888888 as failure with code -1, and anything else as failure that
        // keeps resultCode.
        when (appBaseBean?.code) {
            0, 200 -> {//业务成功
                appException = ResultData.success(appBaseBean?.resultData, false)
                if (appException.requestStatus == RequestStatus.SUCCESS) {
                    followResult.postValue(FollowStatus(uuid, true))
                } else if (appException.requestStatus == RequestStatus.ERROR) {
                    onLoadError(appException.error?.errCode, appException.error?.errorMsg)
                    followError.postValue(appException.error?.errorMsg)
                }
            }
            -1, 488888888 -> {//业务失败
                val message = appBaseBean?.resultMessage
                // The error code is set to -1 whichever of the two matched codes arrived.
                val appException1 = AppException(-1, message)
                appException = ResultData.error<Any?>(appException1)
                if (appException.requestStatus == RequestStatus.SUCCESS) {
                    followResult.postValue(FollowStatus(uuid, true))
                } else if (appException.requestStatus == RequestStatus.ERROR) {
                    onLoadError(appException.error?.errCode, appException.error?.errorMsg)
                    followError.postValue(appException.error?.errorMsg)
                }
            }
            else -> {
                // Example: a body with code 500, null resultCode and resultMessage "x" yields
                // AppException(-100, "x").
                val resultCode = appBaseBean?.resultCode ?: -100
                val resultMessage = appBaseBean?.resultMessage
                val appException2 = AppException(resultCode, resultMessage)
                appException = ResultData.error<Any?>(appException2)
                if (appException.requestStatus == RequestStatus.SUCCESS) {
                    followResult.postValue(FollowStatus(uuid, true))
                } else if (appException.requestStatus == RequestStatus.ERROR) {
                    onLoadError(appException.error?.errCode, appException.error?.errorMsg)
                    followError.postValue(appException.error?.errorMsg)
                }
            }
        }
    }

    // Runs after every non-cached path, including errors, carrying the transformed result's data
    // or null when there is none.
    val complete = ResultData.complete(appBaseBean?.resultData)
    if (complete.requestStatus == RequestStatus.SUCCESS) {
        followResult.postValue(FollowStatus(uuid, true))
    } else if (complete.requestStatus == RequestStatus.ERROR) {
        onLoadError(complete.error?.errCode, complete.error?.errorMsg)
        followError.postValue(complete.error?.errorMsg)
    }
}


/**
 * Follows the same flow as the extension, but it posts to the passed viewModel and never calls
 * onLoadError, so error states reach only followError.
 */
suspend fun postCircleFollowRequest(action: RequestAction, viewModel: MyFollowCommunityViewModel, uuid: String) {
    val cache = action.mLoadCache?.invoke() as LiveData<AppResult<Any>>?
    if (cache != null) {
        // An empty cached LiveData falls through to the api. The mapper is applied directly.
        val cachedValue = cache.value
        val apiTransformation = if (cachedValue != null) SuccessResultMapper.apply(cachedValue.resultData) else null

        // A cached result is delivered instead of calling the api
        apiTransformation?.apply {
            if (requestStatus == RequestStatus.SUCCESS)
                viewModel.followResult.postValue(FollowStatus(uuid, true))
            else if (requestStatus == RequestStatus.ERROR)
                viewModel.followError.postValue(error?.errorMsg)
            // Because apply is inline, this return leaves postCircleFollowRequest itself, not just
            // the lambda, so the api is not called when the mapper gives a non-null result.
            return
        }
    }

    val initData = ResultData.start<Any>()

    initData.apply {
        if (requestStatus == RequestStatus.SUCCESS)
            viewModel.followResult.postValue(FollowStatus(uuid, true))
        else if (requestStatus == RequestStatus.ERROR)
            viewModel.followError.postValue(error?.errorMsg)
    }

    val response =
            try {
                val apiResponse = action.api?.invoke()
                ApiResponse.create(apiResponse)
            } catch (e: Throwable) {
                ApiResponse.create(ExceptionHandle.handleException(e))
            }

    // result is the transformed AppResult only for a success response; empty and error responses
    // give null, which becomes null data in the complete state.
    val result = when (response) {
        is ApiEmptyResponse -> {
            null
        }
        is ApiSuccessResponse -> {
            val appResult = action.transformer?.invoke(response.body)
            appResult?.apply {
                action.mSaveCache?.apply {
                    withContext(Dispatchers.IO) {
                        // The cache receives the transformed result before its code is inspected,
                        // whatever that code turns out to be.
                        invoke(appResult)
                    }
                }
            }

            // A null appResult has a null code, falls to the else branch and gives
            // AppException(-100, null).
            when (appResult?.code) {
                0, 200 -> {
                    ResultData.success(appResult.resultData, false).apply {
                        if (requestStatus == RequestStatus.SUCCESS)
                            viewModel.followResult.postValue(FollowStatus(uuid, true))
                        else if (requestStatus == RequestStatus.ERROR)
                            viewModel.followError.postValue(error?.errorMsg)
                    }
                }
                -1, 488888888 -> {
                    ResultData.error<Any>(AppException(-1, appResult?.resultMessage)).apply {
                        if (requestStatus == RequestStatus.SUCCESS)
                            viewModel.followResult.postValue(FollowStatus(uuid, true))
                        else if (requestStatus == RequestStatus.ERROR)
                            viewModel.followError.postValue(error?.errorMsg)
                    }
                }
                else -> {
                    val code = appResult?.resultCode ?: -100
                    ResultData.error<Any>(AppException(code, appResult?.resultMessage)).apply {
                        if (requestStatus == RequestStatus.SUCCESS)
                            viewModel.followResult.postValue(FollowStatus(uuid, true))
                        else if (requestStatus == RequestStatus.ERROR)
                            viewModel.followError.postValue(error?.errorMsg)
                    }
                }
            }
            // The values of the inner when branches are discarded; appResult itself becomes
            // result.
            appResult
        }
        is ApiErrorResponse -> {
            // Unlike the success path, a transport error never writes to the cache.
            Log.e("出错数据", response.toString())
            ResultData.error<Any>(response.exception).apply {
                if (requestStatus == RequestStatus.SUCCESS)
                    viewModel.followResult.postValue(FollowStatus(uuid, true))
                else if (requestStatus == RequestStatus.ERROR)
                    viewModel.followError.postValue(error?.errorMsg)
            }
            null
        }
    }

    ResultData.complete(result?.resultData).apply {
        if (requestStatus == RequestStatus.SUCCESS)
            viewModel.followResult.postValue(FollowStatus(uuid, true))
        else if (requestStatus == RequestStatus.ERROR)
            viewModel.followError.postValue(error?.errorMsg)
    }
}
