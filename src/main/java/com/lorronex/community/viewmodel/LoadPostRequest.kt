/*
 * Loads a post for CommunityPostViewModel by running one RequestAction. If the cache returns a
 * result, that result is published as a cached success and the call ends. Otherwise the network
 * call runs, and its body is transformed, saved to cache on the IO dispatcher and mapped by code
 * to a success or an error. Every outcome passes through handleResult, which turns a PostEntity
 * into the view model's post model, or sends errors to a toast plus errorEvent or to onLoadError.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.PostEntity
import com.lorronex.community.net.postDetailCovert
import com.lorronex.community.utils.toastLong
import com.lorronex.community.viewmodel.raw.AppResult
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

/**
 * Holds no state of its own; each invoke call reads the action's lambdas and writes results into
 * the given view model.
 */
class LoadPostRequest(private val action: RequestAction, private val viewModel:CommunityPostViewModel) {
    suspend operator fun invoke() {
        if (action.mLoadCache != null) {
            val data = action.mLoadCache?.invoke()
            data?.let {
                // The cache lambda must yield LiveData whose value is an AppResult; only its
                // resultData is used.
                val resultEntity: Any?=(data.value!! as AppResult).resultData
                val resultData: LiveData<ResultData> =  Transformations.map(
                    MutableLiveData<Any?>(
                        resultEntity
                    )
                )
                { input: Any? -> ResultData.success(input, true) }
                // A cached entity is handled directly as a cached success; without one the
                // request falls through to the network.
                if(resultEntity!=null){
                    handleResult(ResultData.success<Any?>(resultEntity, true))
                    return
                }
                }


        }
        // Start status is published before the network call, though handleResult takes no action
        // on it.
        handleResult(ResultData.start())
        // ExceptionHandle turns a thrown exception into an error response, so the when below sees
        // an ApiErrorResponse instead of the exception propagating.
        val response: ApiResponse<AppResult> = try {
            ApiResponse.create(action.api?.invoke())
        } catch (throwable: Throwable) {
            ApiResponse.create<AppResult>(ExceptionHandle.handleException(throwable))
        }

        var result = when (response) {
            is ApiEmptyResponse -> {
                null
            }
            is ApiSuccessResponse -> {
                // The transformed result is saved to cache on Dispatchers.IO before handleStatus
                // runs; a null transformer or null output skips saving and reaches handleStatus as
                // null, which falls to its else branch with code -100.
                response.body.let { body ->
                    action.transformer?.invoke(body)?.also {
                        if (action.mSaveCache != null) {
                            withContext(Dispatchers.IO) {
                                action.mSaveCache?.invoke(it)
                            }
                        }
                    }
                }.also {

                    handleStatus(it)
                }
            }
            is ApiErrorResponse -> {
                Log.e("出错数据",response.toString())
                handleResult(ResultData.error(response.exception))
                null
            }
        }
        // Complete is published last on every non-cached path; handleResult acts only on SUCCESS
        // and ERROR, so start and complete change nothing there.
        return handleResult(ResultData.complete(result?.resultData))
    }

    /**
     * 处理请求结果
     */
    private fun handleStatus(result: AppResult?) {
        val code = result?.code
        // Example: code 200 gives a non-cached success with resultData; code -1 gives an error
        // built with -1 and the message; code 500 uses resultCode, or -100 if that is null.
        val resultData = when (code) {
            0,
            200
            -> {
                ResultData.success<Any?>(result!!.resultData,false)
            }
            -1, 488888888
            -> ResultData.error<Any?>(AppException(-1, result?.resultMessage))
            else -> {
                ResultData.error<Any?>(AppException(result?.resultCode?:-100, result?.resultMessage))
            }
        }
        handleResult(resultData)
    }

    /**
     * 处理结果
     */
    private fun handleResult(resultEntity: ResultData) {
        when
        {
            resultEntity.requestStatus == RequestStatus.SUCCESS
            -> {
               val post= resultEntity.data as PostEntity?
                 if(post!=null){
                     viewModel.postModel=postDetailCovert(post)
                     viewModel.obPostModel.set(viewModel.postModel)
                     viewModel.dataEvent.postValue(Unit)
                 }

            }
            resultEntity.requestStatus==RequestStatus.ERROR
            -> {

                // Error codes above 99999999 show a long toast and post errorEvent; all others go
                // to the view model's onLoadError.
                if(resultEntity.error?.errCode!!>99999999){
                    toastLong(resultEntity.error?.errorMsg)
                    viewModel.errorEvent.postValue(true)
                }else
                   viewModel.onLoadError(resultEntity.error?.errCode,resultEntity.error?.errorMsg)
            }

        }
    }
}
