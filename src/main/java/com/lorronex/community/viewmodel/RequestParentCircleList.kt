/*
 * Loads the parent circle list for AllCommunityViewModel, trying the cache first and otherwise
 * calling the API. The suspend function turns cached or fetched data into ResultData states and
 * passes each one to loadParentCircleState. That function posts the list, error status or loading
 * flag to the view model's LiveData and callbacks. A usable cache returns early, so no request is
 * made. A request always ends with a COMPLETE state, whatever the response type.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.Constant
import com.lorronex.community.model.CommunityParentListModel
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
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AllCommunityViewModel.requestParentCircleList(
    action: RequestAction<AppResult<List<CommunityParentListModel>>>,
    addMyCircle: Boolean
) {
    //读取缓存，缓存有数据时直接使用缓存
    action.mLoadCache?.invoke()?.let {
        // When the mapped cached value is non-null, it is delivered and the network request is
        // skipped.
        val rd = Transformations.map(MutableLiveData<Any?>(it.value!!.resultData), ParentCircleMapper)
        if (rd.value != null) {
            loadParentCircleState(rd.value!!, addMyCircle)
            return
        }
    }
    // loadParentCircleState reacts only to SUCCESS, ERROR and COMPLETE statuses.
    loadParentCircleState(ResultData.start<List<CommunityParentListModel>>(), addMyCircle)

    //1. 接口请求
    var infoData: List<CommunityParentListModel>? = null
    var r: ResultData<List<CommunityParentListModel>>

    // Exceptions thrown by the API call are converted by ExceptionHandle into an ApiResponse
    // instead of propagating.
    val apiResponse: ApiResponse<AppResult<List<CommunityParentListModel>>> = try {
        ApiResponse.create(action.api?.invoke())

    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    when (apiResponse) {
        is ApiEmptyResponse -> {
            //无数据，只回调COMPLETE
        }
        is ApiSuccessResponse -> {
            // If transformer is absent, rs is null and the else branch below yields error code
            // -100.
            val rs = action.transformer?.invoke(apiResponse.body)

            //保存缓存
            rs?.let {
                // The cache write runs on the IO dispatcher and finishes before any state is
                // posted.
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) {
                        saveCache(it)
                    }
                }
            }

            infoData = rs?.resultData

            when (rs?.code) {
                // Fresh data gets the flag false, unlike the true used for cached data.
                0, 200 -> {
                    r = ResultData.success(rs!!.resultData, false)
                }
                -1, 488888888 -> {
                    // Both codes become error code -1 with the server's message.
                    r = ResultData.error(AppException(-1, rs?.resultMessage))
                }
                else -> {
                    // Any other code uses resultCode, or -100 when it or rs is null.
                    r = ResultData.error(AppException(rs?.resultCode ?: -100, rs?.resultMessage))
                }
            }
            loadParentCircleState(r, addMyCircle)

        }
        is ApiErrorResponse -> {
            Log.e("出错数据", apiResponse.toString())
            r = ResultData.error(apiResponse.exception)
            loadParentCircleState(r, addMyCircle)

        }

    }

    // infoData stays null unless a success body arrived, so empty and error responses complete
    // with null.
    r = ResultData.complete(infoData)
    loadParentCircleState(r, addMyCircle)
}

//请求/加载状态回调
@Suppress("UNCHECKED_CAST")
private fun AllCommunityViewModel.loadParentCircleState(r: ResultData<*>, addMyCircle: Boolean) {
    if (r.requestStatus === RequestStatus.SUCCESS) {
        LogUtils.d("请求成功")
        if (r.data != null) {
            // Inserting at index 0 needs the data to be a MutableList at runtime.
            if (addMyCircle) {
                (r.data as MutableList<CommunityParentListModel>?)?.add(0, CommunityParentListModel("MY_FOLLOE_CIRCLE", "我加入的", "", false))
            }
            // Null data skips the post, but onLoadSuccess is still called.
            allCircleListLD.postValue(r.data!! as List<CommunityParentListModel>)
        }
        onLoadSuccess()

    } else if (r.requestStatus === RequestStatus.ERROR) {
        LogUtils.d("请求失败")
        allCViewStatus.postValue(Constant.RefreshStatus.ERROR)
        onLoadError(r.error?.errCode, r.error?.errorMsg)

    } else if (r.requestStatus === RequestStatus.COMPLETE) {
        LogUtils.d("请求COMPLETE")
        // COMPLETE only hides the loading indicator and posts no data.
        showListViewLoading.postValue(false)

    }
}


/**
 * Applied to cached data, giving it the flag true.
 */
object ParentCircleMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }
}
