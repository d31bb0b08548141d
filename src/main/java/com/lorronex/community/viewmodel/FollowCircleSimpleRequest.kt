/*
 * Sends a follow request through the given RequestAction and reports each stage to the view model.
 * It first tries the action's cache loader, then the API call, the transformer and the cache
 * saver, and finally checks the result code. At each stage it builds a ResultData and checks its
 * requestStatus. On SUCCESS it posts a BaseItemLiveData with the list position and status true to
 * followCircleEvent. On ERROR it shows the error message as a toast.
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

/**
 * 关注社群，结果通过 followCircleEvent 通知
 * @param action              请求接口、数据转换及缓存代理
 * @param position            列表中的位置
 * @param viewModel           接收结果的 ViewModel
 */
suspend fun followCircleSimpleRequest(
    action: RequestAction<AppResult<Any?>>,
    position: Int,
    viewModel: CommunityBaseListViewModel<*>
) {

    // Holds the AppResult across all stages. It is set to null on empty or error responses, so the
    // final complete step then receives null resultData.
    var data: AppResult<Any?>? = null

    // The loop body runs once and only serves as a block that break can leave. A break skips the
    // code handling and jumps straight to the final complete step.
    do {

        //1.加载缓存
        //先从缓存拿数据，如果没有拿到，就调用接口拿数据，然后缓存下来
        //监听本地数据
        val mLoadCache = action.mLoadCache?.invoke()
        // The cache is used only when a loader exists and its LiveData already holds a value.
        // Otherwise execution goes on to the network request.
        if (mLoadCache != null && mLoadCache.value != null) {
            // Wraps the cached value so it reports as a cache hit; an empty cached LiveData falls
            // through to the network request.
            val map = Transformations.map(
                MutableLiveData(mLoadCache.value!!.resultData)
            ) { resultData -> ResultData.success(resultData, true) }
            // Only when the mapped LiveData holds a value does the cache path report and return.
            // In that case no network call and no final complete step happen.
            if(map.value!=null) {
                if (map.value!!.requestStatus == RequestStatus.SUCCESS) {
                    val events = BaseItemLiveData<Boolean>()
                    events.position = position
                    events.status = true
                    viewModel.followCircleEvent.postValue(events)
                } else if (map.value!!.requestStatus == RequestStatus.ERROR) {
                    ToastUtils.s(viewModel.getApplication<android.app.Application>(), map.value!!.error?.errorMsg)
                }
                //缓存命中时直接结束，不再请求网络
                return
            }
        }

        //开始数据请求
        val start = ResultData.start<Any>()
        if (start.requestStatus == RequestStatus.SUCCESS) {
            val events = BaseItemLiveData<Boolean>()
            events.position = position
            events.status = true
            viewModel.followCircleEvent.postValue(events)
        } else if (start.requestStatus == RequestStatus.ERROR) {
            ToastUtils.s(viewModel.getApplication<android.app.Application>(), start.error?.errorMsg)
        }

        //2.获取服务器原始数据
        //从网络获取数据，包括成功和失败
        val response = try {
            // The API result is cast without a check. Any Throwable from the call goes through
            // ExceptionHandle and becomes an error response, so the when below still runs.
            data = action.api?.invoke() as AppResult<Any?>?
            ApiResponse.create(data)
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }

        // Empty and error responses clear data and break out. Only a success response reaches the
        // code handling.
        when (response) {


            is ApiEmptyResponse    -> {
                data = null
                break
            }
            is ApiSuccessResponse  -> {
                // The transformer's output replaces data. If there is no transformer, data becomes
                // null and falls to the else branch below with code -100.
                data = action.transformer?.invoke(response.body) as AppResult<Any?>?

                val mSaveCache = action.mSaveCache
                val result = data
                if (result != null && mSaveCache != null) {
                    // The cache is saved on the IO dispatcher, and only when both the result and
                    // the saver are non-null. The coroutine waits until saving returns.
                    withContext(Dispatchers.IO) {
                        mSaveCache(result)
                    }
                }
            }
            is ApiErrorResponse    -> {

                Log.e("出错数据",response.toString())

                // Wraps the exception carried by the error response so its message can be shown.
                val result = ResultData.error<Any>(response.exception)

                if (result.requestStatus == RequestStatus.SUCCESS) {
                    val events = BaseItemLiveData<Boolean>()
                    events.position = position
                    events.status = true
                    viewModel.followCircleEvent.postValue(events)
                } else if (result.requestStatus == RequestStatus.ERROR) {
                    ToastUtils.s(viewModel.getApplication<android.app.Application>(), result.error?.errorMsg)
                }

                data = null
                break
            }

        }

        //3.网络返回过来的数据 code处理结果 服务器和app沟通协议,发起请求之后网络返回—>根据网络返回数据再来处理成功失败逻辑
        when (data?.code) {
            // Codes 0 and 200 count as success, with the second argument false, unlike the true
            // used on the cache path.
            0, 200 -> {

                val result = ResultData.success<Any?>(data!!.resultData, false)

                if (result.requestStatus == RequestStatus.SUCCESS) {
                    val events = BaseItemLiveData<Boolean>()
                    events.position = position
                    events.status = true
                    viewModel.followCircleEvent.postValue(events)
                } else if (result.requestStatus == RequestStatus.ERROR) {
                    ToastUtils.s(viewModel.getApplication<android.app.Application>(), result.error?.errorMsg)
                }
            }
            -1, 488888888 -> {

                // Both codes report an AppException with code -1 and the server's resultMessage.
                val result = ResultData.error<Any>(AppException(-1, data?.resultMessage))
                if (result.requestStatus == RequestStatus.SUCCESS) {
                    val events = BaseItemLiveData<Boolean>()
                    events.position = position
                    events.status = true
                    viewModel.followCircleEvent.postValue(events)
                } else if (result.requestStatus == RequestStatus.ERROR) {
                    ToastUtils.s(viewModel.getApplication<android.app.Application>(), result.error?.errorMsg)
                }
            }
            else                      -> {

                // Other codes keep the server's resultCode. When data is null, for example a
                // server code of 404, the code used is -100.
                val result = ResultData.error<Any>(AppException(
                    data?.resultCode ?: -100, data?.resultMessage))
                if (result.requestStatus == RequestStatus.SUCCESS) {
                    val events = BaseItemLiveData<Boolean>()
                    events.position = position
                    events.status = true
                    viewModel.followCircleEvent.postValue(events)
                } else if (result.requestStatus == RequestStatus.ERROR) {
                    ToastUtils.s(viewModel.getApplication<android.app.Application>(), result.error?.errorMsg)
                }
            }

        }

    } while (false)

    //最终结果，成功或者失败的数据

    val result = ResultData.complete<Any>(data?.resultData)

    // This step runs after every break and after the code handling, but not after a cache hit,
    // which returned earlier.
    if (result.requestStatus == RequestStatus.SUCCESS) {
        val events = BaseItemLiveData<Boolean>()
        events.position = position
        events.status = true
        viewModel.followCircleEvent.postValue(events)
    } else if (result.requestStatus == RequestStatus.ERROR) {
        ToastUtils.s(viewModel.getApplication<android.app.Application>(), result.error?.errorMsg)
    }
}
