/*
 * Loads the topic square list into topicSquareListData. requestTopicSquareListData builds a
 * RequestAction, tries its cache loader first and otherwise calls the API in viewModelScope. It
 * turns the response into ResultData states and passes each one to emitUIState. emitUIState is the
 * only writer of the LiveData and posts only successful, non-null data.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.lorronex.community.model.TopicSquareModel
import com.lorronex.community.net.communityApiService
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
import com.lorronex.kt.common.viewmodel.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopicSquareViewModel constructor(application: Application) : BaseViewModel(application) {

    /**
     * 话题社区列表数据
     */
    var topicSquareListData: MutableLiveData<TopicSquareModel> = MutableLiveData()

    /**
     * 请求话题社区列表数据
     *
     */
    fun requestTopicSquareListData() {
        val requestAction: RequestAction<AppResult<TopicSquareModel>> = RequestAction<AppResult<TopicSquareModel>>().apply {
            // Requests page 0 with a size of 10. Only the api lambda is set here, so the cache,
            // transformer and save-cache hooks keep whatever RequestAction gives them by default.
            api { communityApiService().getTopicSquareListData(0, 10) }
        }
        viewModelScope.launch {
            //读取缓存，有缓存数据时直接返回
            requestAction.mLoadCache?.invoke()?.let {
                // Wraps the cached resultData as a success result flagged true, which marks it as
                // coming from the cache.
                val cacheLiveData = Transformations.map(MutableLiveData(it.value!!.resultData)) { data ->
                    ResultData.success(data, true)
                }
                // When the mapped value is non-null, the cached data is emitted and the coroutine
                // returns, so no network call is made.
                if (cacheLiveData.value != null) {
                    emitUIState(resultState = cacheLiveData.value!! as ResultData<TopicSquareModel?>)
                    return@launch
                }
            }
            emitUIState(resultState = ResultData.start())
            //请求接口
            val response = try {
                // Any throwable from the call is turned by ExceptionHandle into a response, so
                // failures go through the ApiErrorResponse branch instead of escaping the
                // coroutine.
                ApiResponse.create(requestAction.api?.invoke())
            } catch (e: Throwable) {
                ApiResponse.create(ExceptionHandle.handleException(e))
            }
            val networkLiveData: AppResult<TopicSquareModel>? = when (response) {
                is ApiEmptyResponse -> null
                is ApiErrorResponse -> {
                    Log.e("出错数据", response.toString())
                    emitUIState(resultState = ResultData.error(response.exception))
                    null
                }
                is ApiSuccessResponse -> {
                    // If the transformer is null or returns null, successResult is null. That
                    // result then falls to the final else, which emits AppException(-100, null).
                    val successResult = requestAction.transformer?.invoke(response.body)
                    if (successResult != null) {
                        // The result is saved on the IO dispatcher before its code is checked, so
                        // results with error codes are cached as well.
                        requestAction.mSaveCache?.let { saveCache ->
                            withContext(Dispatchers.IO) { saveCache(successResult) }
                        }
                    }

                    if (successResult != null && (successResult.code == 0 || successResult.code == 200)) {
                        emitUIState(resultState = ResultData.success(successResult.resultData, false))
                    } else if (successResult?.code == -1 || successResult?.code == 488888888) {
                        emitUIState(
                            resultState = ResultData.error(
                                AppException(-1, successResult?.resultMessage)
                            )
                        )
                    } else {
                        emitUIState(
                            resultState = ResultData.error(
                                AppException(
                                    successResult?.resultCode ?: -100,
                                    successResult?.resultMessage
                                )
                            )
                        )
                    }
                    // This value becomes networkLiveData. An empty or error response leaves it
                    // null, so complete is emitted with null data.
                    successResult
                }
            }
            emitUIState(resultState = ResultData.complete(networkLiveData?.resultData))
        }
    }



    /**
     * 数据请求返回
     *
     * @param resultState [ResultData]
     *
     */
    private fun emitUIState(
        resultState: ResultData<TopicSquareModel?>
    ) {
        // A success with null data is logged but never posted. Any status other than SUCCESS or
        // ERROR is ignored.
        if (resultState.requestStatus == RequestStatus.SUCCESS) {
            LogUtils.d("请求成功")
            if (resultState.data != null) {
                // postValue hands the value to the main thread, so this can be called from the
                // coroutine.
                topicSquareListData.postValue(resultState.data!!)
            }
        } else if (resultState.requestStatus == RequestStatus.ERROR) {
            LogUtils.d("请求失败")
        }
    }
}
