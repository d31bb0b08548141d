/*
 * Runs one paged request for a user's posts and reports each stage to the view model. First it
 * asks the RequestAction's cache loader, and a non-null cached result is reported and ends the
 * call. Otherwise it reports the start state and calls the API. Any exception is turned into an
 * error response. The body then goes through the transformer, is saved on the IO dispatcher, and
 * its code is mapped to success or error. Last, it reports a completion state built from the
 * transformed data.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.postListByMyPosted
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun simpleRequestDataPostByUser(requestAction:RequestAction<AppResult<PostPageEntity>>,viewModel: CommunityDetailListViewModel){
    // 加载缓存
    requestAction.mLoadCache?.invoke()?.let {
        // The cached result is wrapped in a fresh LiveData, so its value is read right
        // away. A cache whose value is null throws at the !! call.
        val data = MutableLiveData(ResultData.success(it.value!!.resultData, true))
        // This check always passes, since the LiveData was just built with a value.
        if (data.value != null) {
            data.value!!.let {
                if (it.requestStatus == RequestStatus.SUCCESS) {
                    if (it.data != null) {
                        viewModel.onLoadListSuccess(postListByMyPosted(it.data!!.content))
                    }
                } else if (it.requestStatus == RequestStatus.ERROR) {
                    viewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
                }
            }
            // Because of this return, the network call is skipped whenever the cache loader gives
            // a non-null result.
            return
        }
    }
    // The start state goes through the same SUCCESS and ERROR checks as the later stages, and any
    // other status reports nothing.
    ResultData.start<PostPageEntity>().let {
        if (it.requestStatus == RequestStatus.SUCCESS) {
            if (it.data != null) {
                viewModel.onLoadListSuccess(postListByMyPosted(it.data!!.content))
            }
        } else if (it.requestStatus == RequestStatus.ERROR) {
            viewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
        }
    }
    //请求结果
    var result: ResultData<PostPageEntity>? = null
    var appResult: AppResult<PostPageEntity>? = null
    val response: ApiResponse<AppResult<PostPageEntity>> = try {
        ApiResponse.create(
            requestAction.api?.invoke()
        )
    }catch (e:Throwable){
        // A throwing api call becomes an error response here, so the when below handles it like
        // any other failure.
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    appResult = when (response) {
        is ApiEmptyResponse -> {
            // An empty response sets neither result nor appResult, so only the completion stage
            // reports.
            null
        }
        is ApiSuccessResponse -> {
            // 转化结果
            var appResult = requestAction.transformer?.invoke((response.body as com.lorronex.kt.common.http.base.AppResult<PostPageEntity>))
            // 保存缓存数据
            if (requestAction.mSaveCache != null && appResult != null) {
                // The save suspends until it ends, so caching always comes before the result
                // callbacks.
                withContext(Dispatchers.IO){
                    requestAction.mSaveCache?.invoke(appResult)
                }
            }

            //取出数据结果
            result = when {
                // For example, code 200 gives a success with resultData and false as the flag,
                // unlike the true that the cache path uses.
                appResult?.code == 0 || appResult?.code == 200 ->
                    ResultData.success( appResult!!.resultData,false)
                // Both codes map to an AppException with code -1. If the transformer is missing or
                // returns null, the else branch runs with code -100.
                appResult?.code == -1 || appResult?.code == 488888888 ->
                    ResultData.error(AppException(-1, appResult?.resultMessage))
                else -> ResultData.error(
                    AppException(
                        appResult?.resultCode
                            ?: -100,
                        appResult?.resultMessage
                    )
                )
            }
            appResult
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            // This stage sets result but leaves appResult null, so the completion stage gets null
            // data.
            result =  ResultData.error(response.exception)
            null
        }
    }
    // 回调请求结果
    result?.let {
        if (it.requestStatus == RequestStatus.SUCCESS) {
            if (it.data != null) {
                viewModel.onLoadListSuccess(postListByMyPosted(it.data!!.content))
            }
        } else if (it.requestStatus == RequestStatus.ERROR) {
            viewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
        }
    }
    // 回调完成状态
    val mappedData = ResultData.complete(appResult?.resultData)
    mappedData.let {
        if (it.requestStatus == RequestStatus.SUCCESS) {
            if (it.data != null) {
                viewModel.onLoadListSuccess(postListByMyPosted(it.data!!.content))
            }
        } else if (it.requestStatus == RequestStatus.ERROR) {
            viewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
        }
    }
}
