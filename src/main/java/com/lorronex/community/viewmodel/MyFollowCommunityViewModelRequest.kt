/*
 * Runs the followed-community request for MyFollowCommunityViewModel and reports each stage as a
 * ResultData event. simpleRequestData first tries the action's cache loader. If that yields
 * nothing, it dispatches start, calls the action's api, transforms and caches the body, maps the
 * result code to success or error, and then dispatches complete. dispatchResult sends each status
 * to the view model's LiveData fields and load callbacks.
 */
package com.lorronex.community.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.lorronex.community.Constant
import com.lorronex.community.model.CommunityListChildModel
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
import com.youth.banner.util.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must run inside a coroutine; the only explicit thread switch is to the IO dispatcher around the
 * cache save.
 */
suspend fun MyFollowCommunityViewModel.simpleRequestData(action: RequestAction) {
    //首先拉取本地缓存
    action.mLoadCache?.let {
        val cacheData = it()
        // A cache hit returns before start or complete is dispatched, so it sends only one SUCCESS
        // event with the cached flag set to true.
        if (cacheData != null) {
            // The cached result is wrapped directly, so cacheMapData.value is set without
            // needing an observer and this branch returns.
            val cacheMapData = MutableLiveData(ResultData.success(cacheData.value!!.resultData, true))
            if (cacheMapData.value != null) {
                dispatchResult(cacheMapData.value!! as ResultData<CommunityListChildModel>)
                // 缓存可用时不再发起网络请求
                return
            }
        }
    }

    //大前提，请求之前，必须派发一个开始加载的事件
    dispatchResult(ResultData.start())

    var resultBean: AppResult<CommunityListChildModel>? = null
    val simpleResultData: ResultData<CommunityListChildModel>?
    val apiResponse = try {
        ApiResponse.create(action.api?.invoke())//拿到仓库返回的数据，比如Result，AppResult，BaseData，随便你怎么定，也可以使Flow,LiveData等
    } catch (e: Throwable) {
        // A throwable from the api call is converted by ExceptionHandle and wrapped as well, so
        // the when below receives an ApiResponse instead of the exception escaping.
        ApiResponse.create(ExceptionHandle.handleException(
            e
        ))
    }


    when (apiResponse) {
        is ApiEmptyResponse -> {
            // An empty response dispatches no success or error event, only complete with null
            // data.
            simpleResultData = null
        }
        is ApiSuccessResponse -> {
            //转换
            resultBean = action.transformer?.invoke(apiResponse.body) as AppResult<CommunityListChildModel>?
            //把数据存储起来
            resultBean?.let {
                // The save runs before the code check, so a body carrying an error code is still
                // cached.
                action.mSaveCache?.let { saverBlock ->
                    withContext(Dispatchers.IO) {
                        saverBlock(it)
                    }
                }
            }
            // If the transformer yields null, code is null and this falls to else, giving
            // AppException(-100, null).
            when (resultBean?.code) {
                0, 200 -> {
                    simpleResultData = ResultData.success(resultBean?.resultData, false)
                }
                -1, 488888888 -> {
                    simpleResultData = ResultData.error(AppException(-1, resultBean?.resultMessage))
                }
                else -> {
                    simpleResultData = ResultData.error(AppException(resultBean?.resultCode ?: -100, resultBean?.resultMessage))
                }
            }
        }
        is ApiErrorResponse -> {
            Log.e("出错数据","${apiResponse.toString()}")
            simpleResultData = ResultData.error(apiResponse.exception)

        }
    }
    if (simpleResultData != null) {
        dispatchResult(simpleResultData)
    }
    // Complete follows every network path; its data is non-null only after the success branch, and
    // it hides the list loading indicator.
    dispatchResult(ResultData.complete(resultBean?.resultData))
}

//派发不同状态
@PublishedApi
internal fun MyFollowCommunityViewModel.dispatchResult(response: ResultData<CommunityListChildModel>) {
    // Statuses other than SUCCESS, ERROR and COMPLETE fall into the empty branch.
    when (response.requestStatus) {
        RequestStatus.SUCCESS -> {
            //正常请求拿到数据
            LogUtils.d("请求成功")
            // Null data posts nothing but still calls onLoadSuccess.
            response.data?.let {
                communityListChilidModelLD.postValue(it)
            }
            onLoadSuccess()
        }
        RequestStatus.ERROR -> {
            //服务器返回的错误，一般是code不等于200，需要根据自己的业务实现相应的逻辑拦截
            LogUtils.d("请求失败")
            allCViewStatus.postValue(Constant.RefreshStatus.ERROR)
            onLoadError(response.error?.errCode,response.error?.errorMsg)
        }
        RequestStatus.COMPLETE -> {
            LogUtils.d("请求COMPLETE")
            showListViewLoading.postValue(false)
        }
        else -> {
        }
    }
}
