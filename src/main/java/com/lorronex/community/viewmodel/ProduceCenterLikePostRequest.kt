/*
 * Runs one post-list load for ProduceCenterViewModel, driven by the callbacks held in a
 * RequestAction. It first asks the cache loader; if that yields a mapped value, it reports it and
 * returns without calling the API. Otherwise it passes a start result, calls the API, converts the
 * body with the transformer, saves the result through the cache saver on the IO dispatcher, and
 * maps the result code to a success or error ResultData. Every ResultData goes through the same
 * check: SUCCESS with non-null data calls onLoadListSuccess with the converted post list, and
 * ERROR calls onLoadError. A complete result is passed last, whatever the response was.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.postListCovert
import com.lorronex.community.viewmodel.raw.AppResult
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
 * 先读缓存，再请求接口并保存缓存，最后分发结果
 */
internal suspend fun ProduceCenterViewModel.produceCenterLikePostRequest(action: RequestAction) {
    action.mLoadCache?.invoke()?.let {
        // The !! throws a NullPointerException if the cache loader returns a holder whose value is
        // null.
        val result = it.value!!
        val map = Transformations.map(MutableLiveData(result.resultData), LoadDataResultMapper)
        // Only when the mapped value is non-null is it reported, and the early return then skips
        // the start, network and complete steps.
        map.value?.let {
            if (it.requestStatus == RequestStatus.SUCCESS){
                if (it.data != null){
                    // The cast throws a ClassCastException if the cached data is not a
                    // PostPageEntity.
                    this.onLoadListSuccess(postListCovert((it.data as PostPageEntity).content)) /**内容成功*/
                }
            }else if (it.requestStatus == RequestStatus.ERROR){
                this.onLoadError(it.error?.errCode, it.error?.errorMsg) /**错误*/
            }
            return
        }
    }

    // The start result goes through the same status check, so it reaches a callback only if it
    // carries SUCCESS with data or ERROR.
    ResultData.start<Any?>().let {
        if (it.requestStatus == RequestStatus.SUCCESS){
            if (it.data != null){
                this.onLoadListSuccess(postListCovert((it.data as PostPageEntity).content)) /**内容成功*/
            }
        }else if (it.requestStatus == RequestStatus.ERROR){
            this.onLoadError(it.error?.errCode, it.error?.errorMsg) /**错误*/
        }
    }

    // A throw from the API call is turned by ExceptionHandle into a response, so failures reach
    // the ApiErrorResponse branch instead of leaving this function.
    val response = try {
        ApiResponse.create(action.api?.invoke())
    }catch (e: Throwable){
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    var loadDataResult: AppResult? = null
    when(response){
        is ApiSuccessResponse ->{
            // The result stays null when the action has no transformer, and the cache is then not
            // saved.
            loadDataResult = action.transformer?.invoke(response.body)
            loadDataResult?.let { result ->
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO){
                        // The save runs on the IO dispatcher and finishes before any result is
                        // dispatched, so callbacks run after the cache is written.
                        saveCache.invoke(result)
                    }
                }
            }
            // Codes 0 and 200 count as success; for example, code 200 passes resultData on with
            // isCache false.
            when(loadDataResult?.code){
                0,200 -> {
                    ResultData.success(data = loadDataResult.resultData, isCache = false).let {
                        if (it.requestStatus == RequestStatus.SUCCESS){
                            if (it.data != null){
                                this.onLoadListSuccess(postListCovert((it.data as PostPageEntity).content)) /**内容成功*/
                            }
                        }else if (it.requestStatus == RequestStatus.ERROR){
                            this.onLoadError(it.error?.errCode, it.error?.errorMsg) /**错误*/
                        }
                    }
                }
                -1,488888888 ->{
                    // Both of these codes are reported with error code -1, not the server's code.
                    ResultData.error<Any?>(
                        AppException(-1, loadDataResult?.resultMessage)
                    ).let {
                        if (it.requestStatus == RequestStatus.SUCCESS){
                            if (it.data != null){
                                this.onLoadListSuccess(postListCovert((it.data as PostPageEntity).content)) /**内容成功*/
                            }
                        }else if (it.requestStatus == RequestStatus.ERROR){
                            this.onLoadError(it.error?.errCode, it.error?.errorMsg) /**错误*/
                        }
                    }
                }
                else ->{
                    // If no transformed result exists, the code is null and falls here, so the
                    // error code becomes -100.
                    ResultData.error<Any?>(
                        AppException(loadDataResult?.resultCode ?: -100, loadDataResult?.resultMessage)
                    ).let {
                        if (it.requestStatus == RequestStatus.SUCCESS){
                            if (it.data != null){
                                this.onLoadListSuccess(postListCovert((it.data as PostPageEntity).content)) /**内容成功*/
                            }
                        }else if (it.requestStatus == RequestStatus.ERROR){
                            this.onLoadError(it.error?.errCode, it.error?.errorMsg) /**错误*/
                        }
                    }
                }
            }
        }
        is ApiErrorResponse ->{
            // An error response is logged before it is reported through onLoadError.
            Log.e("出错数据",response.toString())
            ResultData.error<Any?>(response.exception).let {
                if (it.requestStatus == RequestStatus.SUCCESS){
                    if (it.data != null){
                        this.onLoadListSuccess(postListCovert((it.data as PostPageEntity).content)) /**内容成功*/
                    }
                }else if (it.requestStatus == RequestStatus.ERROR){
                    this.onLoadError(it.error?.errCode, it.error?.errorMsg) /**错误*/
                }
            }
        }
        is ApiEmptyResponse ->{
        }
    }

    // The complete result is sent after every branch, including an empty response, and carries
    // null data when nothing was transformed.
    ResultData.complete(loadDataResult?.resultData).let {
        if (it.requestStatus == RequestStatus.SUCCESS){
            if (it.data != null){
                this.onLoadListSuccess(postListCovert((it.data as PostPageEntity).content)) /**内容成功*/
            }
        }else if (it.requestStatus == RequestStatus.ERROR){
            this.onLoadError(it.error?.errCode, it.error?.errorMsg) /**错误*/
        }
    }

}
