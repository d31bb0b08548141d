package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.utils.toastLong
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
 * Runs one cancel-like request for the post held by the view model: cached result first, then the
 * network call, each outcome applied to the post's like state.
 */
class CancelLikePostRequest(
    private val action: RequestAction,
    private val viewModel: CommunityPostViewModel,
) {

    suspend operator fun invoke() {
        //先查询缓存的数据
        var cacheData: LiveData<ResultData<*>>? = null
        // A cached LiveData with a null value throws here, because the cached value is
        // force-unwrapped.
        action.mLoadCache?.let { function ->
            (function.invoke() as LiveData<*>?)?.let { data ->
                cacheData = Transformations.map(
                    MutableLiveData((data.value!! as AppResult<*>).resultData),
                    CancelLikePostResultMapper
                )
            }
        }
        //假如存在缓存数据,则返回给UI更新数据
        if (null != cacheData && cacheData!!.value != null) {
            // A usable cached result ends the call, so no network request is made.
            cacheData!!.value!!.apply {
                if (requestStatus == RequestStatus.SUCCESS) {
                    viewModel.postModel.like = 0
                    // On success the count drops by one with no floor, so a count of 0 becomes -1.
                    viewModel.postModel.zanCnt = viewModel.postModel.zanCnt - 1
                    viewModel.likeEvent.postValue(false)
                } else if (requestStatus == RequestStatus.ERROR) {
                    toastLong(this.error?.errorMsg)
                }
            }
            // Returning here skips both the network call and the completion step.
            return
        }

        //加载数据
        ResultData.start().apply {
            // The start state is handled by the same success and error branches as every later
            // state.
            if (requestStatus == RequestStatus.SUCCESS) {
                viewModel.postModel.like = 0
                viewModel.postModel.zanCnt = viewModel.postModel.zanCnt - 1
                viewModel.likeEvent.postValue(false)
            } else if (requestStatus == RequestStatus.ERROR) {
                toastLong(this.error?.errorMsg)
            }
        }
        val target: AppResult<*>?
        val apiResponse =
            try {
                // Any throwable from the call is turned into an error response, so failures reach
                // the error branch and are not rethrown.
                ApiResponse.create(action.api?.invoke())
            } catch (throwable: Throwable) {
                ApiResponse.create(ExceptionHandle.handleException(throwable))
            }
        when (apiResponse) {
            is ApiEmptyResponse -> {
                target = null
            }
            is ApiSuccessResponse -> {
                //转换成泛型数据
                target = action.transformer?.invoke(apiResponse.body)
                // The cache is saved on the IO dispatcher before the status code is checked, so
                // results with an error code are cached too.
                target?.let { appResult ->
                    //存在需要保存缓存的数据,则在子线程执行保存缓存
                    action.mSaveCache?.let { saveCache ->
                        withContext(Dispatchers.IO) {
                            CancelLikePostSaveCache(saveCache, appResult).invoke()
                        }
                    }
                }
                //逻辑状态码处理
                val resultData: ResultData<*> = when (target?.code) {
                    // Codes 0 and 200 count as success; -1 and 488888888 map to error code -1; any
                    // other code keeps its own code, or -100 when that is null.
                    0, 200 -> ResultData.success(
                        target!!.resultData,
                        false
                    )
                    -1, 488888888 -> ResultData.error(
                        AppException(
                            -1, target?.resultMessage
                        )
                    )
                    else -> ResultData.error(
                        AppException(
                            target?.resultCode ?: -100,
                            target?.resultMessage
                        )
                    )
                }
                resultData.apply {
                    if (requestStatus == RequestStatus.SUCCESS) {
                        viewModel.postModel.like = 0
                        viewModel.postModel.zanCnt = viewModel.postModel.zanCnt - 1
                        viewModel.likeEvent.postValue(false)
                    } else if (requestStatus == RequestStatus.ERROR) {
                        toastLong(this.error?.errorMsg)
                    }
                }
            }
            is ApiErrorResponse -> {
                // Transport errors are logged, then toasted through the error branch.
                Log.e("出错数据", apiResponse.toString())
                ResultData.error(apiResponse.exception).apply {
                    if (requestStatus == RequestStatus.SUCCESS) {
                        viewModel.postModel.like = 0
                        viewModel.postModel.zanCnt = viewModel.postModel.zanCnt - 1
                        viewModel.likeEvent.postValue(false)
                    } else if (requestStatus == RequestStatus.ERROR) {
                        toastLong(this.error?.errorMsg)
                    }
                }
                target = null
            }
        }
        //请求完成
        ResultData.complete(target?.resultData).apply {
            if (requestStatus == RequestStatus.SUCCESS) {
                viewModel.postModel.like = 0
                viewModel.postModel.zanCnt = viewModel.postModel.zanCnt - 1
                viewModel.likeEvent.postValue(false)
            } else if (requestStatus == RequestStatus.ERROR) {
                toastLong(this.error?.errorMsg)
            }
        }
    }
}
