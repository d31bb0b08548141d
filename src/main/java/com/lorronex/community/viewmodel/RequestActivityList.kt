/*
 * Runs one activity-list load described by a RequestAction and reports each stage to the
 * ActivityViewModel. A cache value that is already available skips the network call; otherwise a
 * start result is dispatched, the api block runs, and its response is sorted into success, empty
 * or error. A successful body is transformed, cached on the IO dispatcher and judged by its code.
 * A complete result follows both success and error. dispatchResult turns SUCCESS results into list
 * models and ERROR results into onLoadError.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.BaseCommunityModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.PageActEntity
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
 * 异步任务有两种（获取网络数据和 获取本地数据）都必需要进行 RequestAction 的定义\
 * RequestAction  -->各种类型任务的执行通用封装类\
 * api 为创建runBlock的  Retrofit 接口回调方法\
 * transformer 为Retrofit 中 response 中的 body 转换回调方法\
 * mLoadCache 为 本地数据获取 回调方法\
 * mSaveCache 为 本地数据存储 回调方法\
 */
internal suspend fun ActivityViewModel.requestActivityList(
    action: RequestAction
) {
    var cacheLiveData: LiveData<ResultData>? = null
    //get cache
    action.mLoadCache?.invoke()?.let {
        cacheLiveData = Transformations.map(
            MutableLiveData(it.value!!.resultData)
        ) { value -> ResultData.success(value, true) }
        // The network request is skipped only when the mapped LiveData already holds a value;
        // otherwise loading continues below.
        if (cacheLiveData?.value != null) {//load cache success,ignore http request
            dispatchResult(cacheLiveData?.value!!)
            return
        }

    }
    /**
     * 处理异步耗时任务 状态 流程为 ： 开始 --》 进行中，--》 异常处理（ 通用错误处理 -->  后台错误处理）/成功异常 --》 任务结束
     */
    dispatchResult(ResultData.start())

    val apiResponse = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        // Exceptions from the api block are converted by ExceptionHandle, so a failing call
        // reaches the same when as a normal response.
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    when (apiResponse) {
        is ApiSuccessResponse -> {
            val requestBody = action.transformer?.invoke(apiResponse.body)
            //cache
            if (requestBody != null) {
                action.mSaveCache?.let {
                    // The cache is written whenever the transformer returns a body, before its
                    // code is checked, so error-coded bodies are saved too.
                    withContext(Dispatchers.IO) {
                        it.invoke(requestBody)
                    }
                }
            }

            // Codes 0 and 200 count as success; -1 and 488888888 become errors with code -1;
            // anything else, including a null body, becomes an error with the body's resultCode,
            // or -100 when that is null.
            when (requestBody?.code) {
                //server value config
                0, 200 -> {
                    dispatchResult(ResultData.success(requestBody.resultData, false))
                }
                -1,
                488888888 -> {
                    dispatchResult(
                        ResultData.error(
                            AppException(
                                -1,
                                requestBody.resultMessage
                            )
                        )
                    )
                }
                else -> {//should not throw Exception
                    dispatchResult(
                        ResultData.error(
                            AppException(
                                requestBody?.resultCode ?: -100,
                                requestBody?.resultMessage
                            )
                        )
                    )
                }
            }
            // Sent after both success and error codes; dispatchResult only acts on SUCCESS and
            // ERROR, so this produces no callback there.
            dispatchResult(ResultData.complete(requestBody?.resultData))
        }

        is ApiEmptyResponse -> {
            dispatchResult(ResultData.complete(null))
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", "$apiResponse")
            dispatchResult(ResultData.error(apiResponse.exception))
            dispatchResult(ResultData.complete(null))
        }
    }

}

private fun ActivityViewModel.dispatchResult(
    data: ResultData
) {
    if (data.requestStatus == RequestStatus.SUCCESS) {
        val resultList = arrayListOf<BaseCommunityModel>()
        // Null data or empty content still reaches onLoadListSuccess as an empty list; otherwise
        // each entity becomes one model via getModel, in order.
        val it: PageActEntity? = data.data as PageActEntity?
        it?.let { pageDTO ->
            pageDTO.content?.let {
                if (it.isNotEmpty()) {
                    it.forEach { entity ->
                        resultList.add(this.getModel(entity))
                    }
                }
            }

        }
        onLoadListSuccess(resultList)
    } else if (data.requestStatus == RequestStatus.ERROR) {
        // Either errCode or errorMsg may be null when the result carries no error.
        onLoadError(data.error?.errCode, data.error?.errorMsg)
    }
}
