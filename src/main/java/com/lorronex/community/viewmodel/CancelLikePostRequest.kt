/*
 * Cancels a like on a post and tells the UI. It does this by list position through the extension
 * function, or for one post through the class. Both paths first read the cache loader. If it
 * yields a value, that value is reacted to and the network may be skipped. Otherwise they run a
 * fixed sequence: a start status, the API call, and a business-code status built from the
 * transformed result, which is saved through the cache saver on Dispatchers.IO first. A final
 * complete status follows. Every status goes through one rule: SUCCESS marks the like removed,
 * ERROR shows a toast, and any other status does nothing.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.model.BaseItemLiveData
import com.lorronex.community.utils.ToastUtils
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
import androidx.lifecycle.LiveData
import com.lorronex.community.utils.toastLong

/**
 * List version: observers of likeEvent receive a BaseItemLiveData carrying the adapter position,
 * so only that row needs updating; errors surface only as toasts.
 */
suspend fun CommunityBaseListViewModel<*>.cancelLikePostRequest(
    action: RequestAction<AppResult<Any>>, position: Int
) {
    // 优先加载缓存数据
    val loading = action.mLoadCache?.invoke()?.value?.let {
        // A cache LiveData that holds no value gives no mapping; the mapper only sees the cached
        // resultData.
        Transformations.map(MutableLiveData(it.resultData), CancelLikePostMapper)
    }?.apply {
        // 同步响应处理方法
        if (value != null) {
            // 删除
            if (value!!.requestStatus == RequestStatus.SUCCESS) {
                // Each SUCCESS branch in this function builds the same event: the given position
                // with status false.
                val itemLiveData = BaseItemLiveData<Boolean>()
                itemLiveData.position = position
                itemLiveData.status = false
                likeEvent.postValue(itemLiveData)
            } else if (value!!.requestStatus == RequestStatus.ERROR) {
                // A null errorMsg is still passed to the toast helper unchanged.
                ToastUtils.s(getApplication(), value!!.error?.errorMsg)
            }
        }
    }
    // 无缓存时再从网络加载
    if (loading == null || loading.value == null) {
        // The start status goes through the same SUCCESS/ERROR check as every later stage, so
        // whatever ResultData.start reports can already trigger an event or toast.
        val status = ResultData.start<Any>()
        if (status.requestStatus == RequestStatus.SUCCESS) {
            // 删除
            val itemLiveData = BaseItemLiveData<Boolean>()
            itemLiveData.position = position
            itemLiveData.status = false
            likeEvent.postValue(itemLiveData)
        } else if (status.requestStatus == RequestStatus.ERROR) {
            ToastUtils.s(getApplication(), status.error?.errorMsg)
        }
        // 请求数据
        val apiResponse: ApiResponse<Any> = try {
            // 执行
            ApiResponse.create(action.api?.invoke())
        } catch (throwable: Throwable) {
            // Exceptions from the API call are converted by ExceptionHandle and wrapped like any
            // other response, so they do not leave this function.
            ApiResponse.create(ExceptionHandle.handleException(throwable))
        }
        // 返回
        val result: AppResult<Any>? = when (apiResponse) {
            is ApiSuccessResponse -> {
                // 转换数据
                val askResult = action.transformer?.let {
                    // 结果
                    it.invoke(apiResponse.body as AppResult<Any>)
                }?.apply {
                    // Saving needs both a transformer that returned non-null and a cache saver. It
                    // runs on Dispatchers.IO and is awaited, so the status handling below starts
                    // only after the cache is written.
                    action.mSaveCache?.let {
                        // 保存缓存
                        withContext(Dispatchers.IO) {
                            it.invoke(this@apply)
                        }
                    }
                }
                // Code mapping example: 0 or 200 gives success with the result data; -1 or
                // 488888888 gives an error whose code is forced to -1; any other code, e.g. 500,
                // gives an error with resultCode. A null askResult (no transformer) lands in else
                // as AppException(-100, null).
                when (askResult?.code) {
                    0, 200 -> {
                        // 成功
                        val successData = ResultData.success(askResult!!.resultData, false)
                        when (successData.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                // 删除
                                val itemLiveData = BaseItemLiveData<Boolean>()
                                itemLiveData.position = position
                                itemLiveData.status = false
                                likeEvent.postValue(itemLiveData)
                            }

                            RequestStatus.ERROR -> {
                                ToastUtils.s(getApplication(), successData.error?.errorMsg)
                            }

                            else -> {}
                        }
                    }

                    -1, 488888888 -> {
                        // 错误
                        val errorData = ResultData.error<Any>(
                            AppException(
                                -1,
                                askResult?.resultMessage
                            )
                        )
                        when (errorData.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                // 删除
                                val itemLiveData = BaseItemLiveData<Boolean>()
                                itemLiveData.position = position
                                itemLiveData.status = false
                                likeEvent.postValue(itemLiveData)
                            }

                            RequestStatus.ERROR -> {
                                ToastUtils.s(getApplication(), errorData.error?.errorMsg)
                            }

                            else -> {}
                        }
                    }

                    else -> {
                        // 错误
                        val errorData = ResultData.error<Any>(
                            AppException(
                                askResult?.resultCode ?: -100,
                                askResult?.resultMessage
                            )
                        )
                        when (errorData.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                // 删除
                                val itemLiveData = BaseItemLiveData<Boolean>()
                                itemLiveData.position = position
                                itemLiveData.status = false
                                likeEvent.postValue(itemLiveData)
                            }

                            RequestStatus.ERROR -> {
                                ToastUtils.s(getApplication(), errorData.error?.errorMsg)
                            }

                            else -> {}
                        }
                    }
                }
                // Returned so the complete stage below receives this result's resultData.
                askResult
            }

            is ApiEmptyResponse -> {
                // 空的
                null
            }

            is ApiErrorResponse -> {
                // 错误
                Log.e("出错数据", apiResponse.toString())
                // The response's exception becomes the error whose errorMsg is toasted.
                val errorData = ResultData.error<Any>(apiResponse.exception)
                when (errorData.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        // 删除
                        val itemLiveData = BaseItemLiveData<Boolean>()
                        itemLiveData.position = position
                        itemLiveData.status = false
                        likeEvent.postValue(itemLiveData)
                    }

                    RequestStatus.ERROR -> {
                        ToastUtils.s(getApplication(), errorData.error?.errorMsg)
                    }

                    else -> {}
                }
                // Error responses give no result, so the complete stage gets null data.
                null
            }
        }
        // 完成
        val completeData = ResultData.complete(result?.resultData)
        when (completeData.requestStatus) {
            RequestStatus.SUCCESS -> {
                // 删除
                val itemLiveData = BaseItemLiveData<Boolean>()
                itemLiveData.position = position
                itemLiveData.status = false
                likeEvent.postValue(itemLiveData)
            }

            RequestStatus.ERROR -> {
                ToastUtils.s(getApplication(), completeData.error?.errorMsg)
            }

            else -> {}
        }
    }
}

/**
 * Single-post version: instead of a positional event it mutates the view model's postModel and
 * posts false to likeEvent.
 */
class CancelLikePostRequest(
    private val action: com.lorronex.community.viewmodel.raw.RequestAction,
    private val viewModel: CommunityPostViewModel,
) {

    /**
     * Stages run in the order cache, start, request, code mapping, complete. A cache hit stops
     * after the first stage.
     */
    suspend operator fun invoke() {
        //先查询缓存的数据
        var cacheData: LiveData<ResultData<*>>? = null
        // A cached LiveData with a null value leaves cacheData unset, so the network is used.
        action.mLoadCache?.let { function ->
            (function.invoke() as LiveData<*>?)?.value?.let { data ->
                cacheData = Transformations.map(
                    MutableLiveData((data as AppResult<*>).resultData)

                ) { ResultData.success(it, true) }
            }
        }
        //假如存在缓存数据,则返回给UI更新数据
        if (null != cacheData && cacheData!!.value != null) {
            // Cached data is wrapped as success with the cache flag true, so a cache hit counts as
            // a cancelled like.
            cacheData!!.value!!.apply {
                if (requestStatus == RequestStatus.SUCCESS) {
                    viewModel.postModel.like = 0
                    // Each SUCCESS branch lowers the count by one, e.g. zanCnt 5 becomes 4, and
                    // sets like to 0.
                    viewModel.postModel.zanCnt = viewModel.postModel.zanCnt - 1
                    viewModel.likeEvent.postValue(false)
                } else if (requestStatus == RequestStatus.ERROR) {
                    // toastLong shows errorMsg as given, even if null.
                    toastLong(this.error?.errorMsg)
                }
            }
            // Return early so no network request is made when the cache already answered.
            return
        }

        //加载数据
        ResultData.start<Any?>().apply {
            // Start-stage handling, identical to every other stage in this class.
            if (requestStatus == RequestStatus.SUCCESS) {
                viewModel.postModel.like = 0
                viewModel.postModel.zanCnt = viewModel.postModel.zanCnt - 1
                viewModel.likeEvent.postValue(false)
            } else if (requestStatus == RequestStatus.ERROR) {
                toastLong(this.error?.errorMsg)
            }
        }
        // A val with no initializer: Kotlin requires each branch of the when below to assign it
        // exactly once before the complete stage reads it.
        val target: AppResult<Any?>?
        val apiResponse =
            try {
                // A null api gives invoke null, which is still passed to ApiResponse.create.
                ApiResponse.create(action.api?.invoke())
            } catch (throwable: Throwable) {
                // Thrown errors are converted and wrapped rather than rethrown.
                ApiResponse.create(ExceptionHandle.handleException(throwable))
            }
        when (apiResponse) {
            is ApiEmptyResponse -> {
                // Empty responses skip all status handling except the complete stage.
                target = null
            }
            is ApiSuccessResponse -> {
                //转换成泛型数据
                target = action.transformer?.invoke(apiResponse.body)
                // The cache is saved only for a non-null transformed result.
                target?.let { appResult ->
                    //存在需要保存缓存的数据,则在子线程执行保存缓存
                    action.mSaveCache?.let { saveCache ->
                        withContext(Dispatchers.IO) {
                            // Runs on the IO dispatcher and is awaited before the code mapping
                            // below.
                            CancelLikePostSaveCache(saveCache, appResult).execute()
                        }
                    }
                }
                //逻辑状态码处理
                val resultData: ResultData<*> = when (target?.code) {
                    // Same mapping as the list version: 0/200 success, -1/488888888 error with
                    // code -1, anything else error with resultCode, or -100 when there is no
                    // result.
                    0, 200 -> ResultData.success(
                        target!!.resultData,
                        false
                    )
                    -1, 488888888 -> ResultData.error<Any?>(
                        AppException(
                            -1, target?.resultMessage
                        )
                    )
                    else -> ResultData.error<Any?>(
                        AppException(
                            target?.resultCode ?: -100,
                            target?.resultMessage
                        )
                    )
                }
                // The mapped status decides between updating postModel and toasting.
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
                // Logs the whole error response before it is converted to a status.
                Log.e("出错数据", apiResponse.toString())
                // The error carries the response's exception, so its message is what the toast
                // shows.
                ResultData.error<Any?>(apiResponse.exception).apply {
                    if (requestStatus == RequestStatus.SUCCESS) {
                        viewModel.postModel.like = 0
                        viewModel.postModel.zanCnt = viewModel.postModel.zanCnt - 1
                        viewModel.likeEvent.postValue(false)
                    } else if (requestStatus == RequestStatus.ERROR) {
                        toastLong(this.error?.errorMsg)
                    }
                }
                // No result on error, so the complete stage receives null data.
                target = null
            }
        }
        //请求完成
        ResultData.complete(target?.resultData).apply {
            // Final stage, run for every network outcome with the target's data or null.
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
