package com.lorronex.community.viewmodel

import android.util.Log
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
 * Runs the like flow for one post: an optional cache check, then the API call, and on success sets
 * postModel.like to 1, adds one to zanCnt and posts true on likeEvent.
 */
suspend fun CommunityPostViewModel.likePostRequest(
    action: RequestAction
) {
    //获取缓存数据，有缓存结果时不再请求网络
    val shouldNext =
        action.mLoadCache?.invoke()?.let { data ->
            Transformations.map(MutableLiveData(data.value!!.resultData)) {
                // The cached value is wrapped as a success marked as coming from cache; a null
                // data.value throws here.
                ResultData.success(it, true)
            }.value?.also {
                // A cached success applies the like locally; the network step then runs only when
                // the mapped value is null.
                if (it.requestStatus == RequestStatus.SUCCESS) {
                    postModel.like = 1
                    postModel.zanCnt = postModel.zanCnt + 1
                    likeEvent.postValue(true)
                } else if (it.requestStatus == RequestStatus.ERROR) {
                    toastLong(it.error?.errorMsg)
                }
            } == null
        } ?: true
    //执行网络请求
    if (shouldNext) {
        // The start state goes through the same status check, so it can only apply the like or
        // toast if start() itself carries SUCCESS or ERROR.
        ResultData.start().also {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                postModel.like = 1
                postModel.zanCnt = postModel.zanCnt + 1
                likeEvent.postValue(true)
            } else if (it.requestStatus == RequestStatus.ERROR) {
                toastLong(it.error?.errorMsg)
            }
        }
        // Every branch of the when below assigns result once, so it is definitely assigned before
        // complete() reads it.
        val result:AppResult<*>?
        val response = try {
            // Any throw from the call, including a null api, is turned into an error response
            // instead of escaping.
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable){
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        when(response){
            is ApiEmptyResponse<*> -> {
                result=null
            }
            is ApiSuccessResponse<*> -> {
                // The cache is written only for a non-null transformed result, on the IO
                // dispatcher.
                result=action.transformer?.invoke(response.body)
                if (result!=null)action.mSaveCache?.run {
                    withContext(Dispatchers.IO){
                        this@run.invoke(result)
                    }
                }
                when(result?.code){
                    // Both 0 and 200 count as success; this branch may apply the like a second
                    // time after the cache branch.
                    0,200->{
                        ResultData.success(result.resultData,false).also {
                            if (it.requestStatus==RequestStatus.SUCCESS){
                                postModel.like = 1
                                postModel.zanCnt = postModel.zanCnt + 1
                                likeEvent.postValue(true)
                            }else if (it.requestStatus==RequestStatus.ERROR){
                                toastLong(it.error?.errorMsg)
                            }
                        }
                    }
                    -1,488888888->{
                        // These two codes are reported with error code -1 whatever code arrived.
                        ResultData.error<Unit>(AppException(-1,result?.resultMessage)).also {
                            if (it.requestStatus==RequestStatus.SUCCESS){
                                postModel.like = 1
                                postModel.zanCnt = postModel.zanCnt + 1
                                likeEvent.postValue(true)
                            }else if (it.requestStatus==RequestStatus.ERROR){
                                toastLong(it.error?.errorMsg)
                            }
                        }
                    }else->{
                        // A missing resultCode falls back to -100.
                        ResultData.error<Unit>(AppException(result?.resultCode?:-100,result?.resultMessage)).also {
                            if (it.requestStatus==RequestStatus.SUCCESS){
                                postModel.like = 1
                                postModel.zanCnt = postModel.zanCnt + 1
                                likeEvent.postValue(true)
                            }else if (it.requestStatus==RequestStatus.ERROR){
                                toastLong(it.error?.errorMsg)
                            }
                        }
                    }
                }
            }
            is ApiErrorResponse<*> -> {
                // The error response is logged before its exception is shown as a toast.
                Log.e("出错数据",response.toString())
                ResultData.error<Unit>(response.exception).also {
                    if (it.requestStatus==RequestStatus.SUCCESS){
                        postModel.like = 1
                        postModel.zanCnt = postModel.zanCnt + 1
                        likeEvent.postValue(true)
                    }else if (it.requestStatus==RequestStatus.ERROR){
                        toastLong(it.error?.errorMsg)
                    }
                }
                result=null
            }
        }
        // complete() runs after every response type, with null data when result is null; if it
        // reports SUCCESS, zanCnt goes up again.
        ResultData.complete(result?.resultData).also {
            if (it.requestStatus==RequestStatus.SUCCESS){
                postModel.like = 1
                postModel.zanCnt = postModel.zanCnt + 1
                likeEvent.postValue(true)
            }else if (it.requestStatus == RequestStatus.ERROR) {
                toastLong(it.error?.errorMsg)
            }
        }
    }
}
