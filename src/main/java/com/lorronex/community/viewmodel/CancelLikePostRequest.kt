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

/**
 * Runs the cancel-like flow for the post at position; a success at any stage posts a false like
 * status for that position to likeEvent, and an error shows a toast.
 */
suspend fun CommunityBaseListViewModel<*>.cancelLikePostRequest(
    action: RequestAction<Any>, position: Int
) {
    // 优先加载缓存数据
    val loading = action.mLoadCache?.invoke()?.let {
        // The non-null assertion throws if the cache LiveData exists but holds no value; the
        // mapper only sees the cached resultData.
        Transformations.map(MutableLiveData(it.value!!.resultData), CancelLikePostMapper)
    }?.apply {
        // 同步响应处理方法
        if (value != null) {
            // 删除
            if (value!!.requestStatus == RequestStatus.SUCCESS) {
                // Status false marks the item at position as no longer liked.
                val itemLiveData = BaseItemLiveData<Boolean>()
                itemLiveData.position = position
                itemLiveData.status = false
                likeEvent.postValue(itemLiveData)
            } else if (value!!.requestStatus == RequestStatus.ERROR) {
                ToastUtils.s(getApplication(), value!!.error?.errorMsg)
            }
        }
    }
    // 无缓存时再从网络加载
    if (loading == null || loading.value == null) {
        // The start state is checked like the other stages, so a SUCCESS here would also clear the
        // like before the network call.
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
            // A thrown exception is turned into an ApiResponse, so the when below still runs
            // instead of the failure leaving this function.
            ApiResponse.create(ExceptionHandle.handleException<Any>(throwable))
        }
        // 返回
        val result: AppResult<Any>? = when (apiResponse) {
            is ApiSuccessResponse -> {
                // 转换数据
                val askResult = action.transformer?.let {
                    // 结果
                    it.invoke(apiResponse.body)
                }?.apply {
                    // Saving the cache runs on the IO dispatcher before the code is checked, so an
                    // error result is cached as well.
                    action.mSaveCache?.let {
                        // 保存缓存
                        withContext(Dispatchers.IO) {
                            it.invoke(this@apply)
                        }
                    }
                }
                // A null transformer or null result falls to the else branch and reports code
                // -100.
                when (askResult?.code) {
                    // Codes 0 and 200 count as success; only these build a success result, not
                    // from cache.
                    0, 200 -> {
                        // 成功
                        val successData = ResultData.success(askResult!!.resultData, false)
                        // The status of the built result decides whether the like is cleared or a
                        // toast is shown.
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
                        // Error codes -1 and 488888888 are reported with code -1 and the server
                        // message.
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
                        // Any other code keeps its own resultCode and falls back to -100 when
                        // askResult is null.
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
                askResult
            }

            is ApiEmptyResponse -> {
                // 空的
                null
            }

            is ApiErrorResponse -> {
                // 错误
                Log.e("出错数据", apiResponse.toString())
                // Network or parse failures keep the exception from ExceptionHandle for the toast.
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
                // A null result means the complete stage below receives null data.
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
