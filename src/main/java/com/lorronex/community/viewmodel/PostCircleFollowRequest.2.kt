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
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs one follow request and reports it to the view model: a success posts FollowStatus(uuid,
 * true) to followResult, an error posts its message to followError.
 */
suspend fun postCircleFollowRequest(action: RequestAction, viewModel: MyFollowCommunityViewModel, uuid: String) {
    val cache = action.mLoadCache?.invoke() as LiveData<AppResult<Any>>?
    if (cache != null) {
        // Throws if the cached LiveData has no value yet. Transformations.map gives a value here
        // only if something observes it.
        val apiTransformation = Transformations.map(MutableLiveData(cache.value!!.resultData), SuccessResultMapper)

        // A cached result is delivered instead of calling the api
        apiTransformation.value?.apply {
            if (requestStatus == RequestStatus.SUCCESS)
                viewModel.followResult.postValue(FollowStatus(uuid, true))
            else if (requestStatus == RequestStatus.ERROR)
                viewModel.followError.postValue(error?.errorMsg)
            return
        }
    }

    // Every state, from start through complete, goes through the same status check. Only SUCCESS
    // and ERROR post anything.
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
                // Failures are turned into an error response instead of being thrown, so the when
                // below always gets an ApiResponse.
                ApiResponse.create(ExceptionHandle.handleException(e))
            }

    val result = when (response) {
        is ApiEmptyResponse -> {
            null
        }
        is ApiSuccessResponse -> {
            // The transformed result is saved on the IO dispatcher before the status is handled.
            // Saving always happens when transformer returns a result, whatever its code.
            val appResult = action.transformer?.invoke(response.body)
            appResult?.apply {
                action.mSaveCache?.apply {
                    withContext(Dispatchers.IO) {
                        invoke(appResult)
                    }
                }
            }

            when (appResult?.code) {
                // Codes 0 and 200 count as success. Success data is built with false here and true
                // in SuccessResultMapper, which tells a fresh result from a cached one.
                0, 200 -> {
                    ResultData.success(appResult.resultData, false).apply {
                        if (requestStatus == RequestStatus.SUCCESS)
                            viewModel.followResult.postValue(FollowStatus(uuid, true))
                        else if (requestStatus == RequestStatus.ERROR)
                            viewModel.followError.postValue(error?.errorMsg)
                    }
                }
                -1, 488888888 -> {
                    // The -1 branch always reports -1, even when appResult carries another
                    // resultCode.
                    ResultData.error<Any>(AppException(-1, appResult?.resultMessage)).apply {
                        if (requestStatus == RequestStatus.SUCCESS)
                            viewModel.followResult.postValue(FollowStatus(uuid, true))
                        else if (requestStatus == RequestStatus.ERROR)
                            viewModel.followError.postValue(error?.errorMsg)
                    }
                }
                else -> {
                    // A null appResult lands here, with code -100 and a null message.
                    val code = appResult?.resultCode ?: -100
                    ResultData.error<Any>(AppException(code, appResult?.resultMessage)).apply {
                        if (requestStatus == RequestStatus.SUCCESS)
                            viewModel.followResult.postValue(FollowStatus(uuid, true))
                        else if (requestStatus == RequestStatus.ERROR)
                            viewModel.followError.postValue(error?.errorMsg)
                    }
                }
            }
            appResult
        }
        is ApiErrorResponse -> {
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

    // Runs after every branch except a cache hit. An empty or failed response completes with null
    // data.
    ResultData.complete(result?.resultData).apply {
        if (requestStatus == RequestStatus.SUCCESS)
            viewModel.followResult.postValue(FollowStatus(uuid, true))
        else if (requestStatus == RequestStatus.ERROR)
            viewModel.followError.postValue(error?.errorMsg)
    }
}
