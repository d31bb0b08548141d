/*
 * Loads a page of activities into an ActivityViewModel. An optional cache hook may answer first.
 * Otherwise it emits a start state, calls the action's api, transforms and saves a successful
 * body, maps its code to success or error, and finally emits a completion state. Each stage passes
 * through handleData. That function turns success into a list built by model.getModel for
 * onLoadListSuccess, and error into onLoadError; start and complete are ignored.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.BaseCommunityModel
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.PageActEntity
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
    action 操作
 */
suspend fun requestMineActData(action: RequestAction, model: ActivityViewModel) {
    var resultData: ResultData<PageActEntity>
    //1、先读取缓存，有则先使用缓存
    action.mLoadCache?.invoke()?.let { cache ->
        var cacheVal = cache.value!!.resultData
        var cacheData = Transformations.map(MutableLiveData(cacheVal)) { ResultData.success(it, true) }
        if (cacheData.value != null) {
            handleData(cacheData.value!! as ResultData<PageActEntity>, model)
            return
        }
    }
    // 通知UI层 进入 Loading状态
    resultData = ResultData.start()
    handleData(resultData, model)

    // Stays null unless the success branch runs, so the completion state then carries null data.
    var result: AppResult<PageActEntity>? = null
    // 2、请求网络
    val response = try {
        // Any exception from the api call is turned into an error response by ExceptionHandle
        // instead of escaping this function.
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    when (response) {
        is ApiSuccessResponse -> {
            // 持久化 缓存数据
            result = action.transformer?.invoke(response.body) as AppResult<PageActEntity>?
            result?.let {
                // Saving happens only when the transformer produced a non-null result, and the
                // save hook runs on the IO dispatcher.
                action.mSaveCache?.run {
                    withContext(Dispatchers.IO) {
                        invoke(it)
                    }
                }
            }
            // 通知UI层刷新数据
            when (result?.code) {
                // Both 0 and 200 count as success; false here contrasts with the true passed on
                // the cache path.
                0, 200 -> resultData = ResultData.success(result.resultData, false)
                -1, 488888888 ->
                    resultData = ResultData.error(
                        AppException(-1, result.resultMessage)
                    )
                else ->
                    // 手动抛错自定义错误信息
                    resultData = ResultData.error(
                        AppException(result?.resultCode ?: -100, result?.resultMessage)
                    )
            }
            // When result is null this reaches the else branch with error code -100.
            handleData(resultData, model)
        }
        is ApiEmptyResponse -> {

        }
        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            handleData(ResultData.error(response.exception), model)
        }
    }
    // 通知UI层刷新数据
    resultData = ResultData.complete(result?.resultData)
    // Sent after every network outcome, including an empty response, but only when the cache
    // branch did not return early.
    handleData(resultData, model)
}

private fun handleData(data: ResultData<PageActEntity>, model: ActivityViewModel) {
    when(data.requestStatus){
        RequestStatus.START, RequestStatus.COMPLETE ->{

        }
        RequestStatus.SUCCESS ->{
            val tempList: MutableList<BaseCommunityModel> = ArrayList()
            // A null page or null content gives an empty list that is still reported as success.
            data.data?.content?.forEach{
                tempList.add(model.getModel(it))
            }
            model.onLoadListSuccess(tempList)
        }
        RequestStatus.ERROR ->{
            model.onLoadError(data.error?.errCode, data.error?.errorMsg)
        }
        else -> {}
    }
}
