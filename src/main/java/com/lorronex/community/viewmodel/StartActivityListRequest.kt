/*
 * Runs one activity-list request for ActivityViewModel: it first tries a cache, and otherwise
 * calls the API, transforms and caches the response, and routes every outcome through
 * onResultData. A successful ActivityPage becomes CommunityActivityModel items for
 * onLoadListSuccess, and errors go to onLoadError.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.CommunityActivityModel
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.ActivityItem
import com.lorronex.community.net.entiy.ActivityPage
import com.lorronex.kt.common.http.base.AppResult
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
 * Maps a result code to a ResultData. Codes 0 and 200 succeed with resultData, and -1 and
 * 488888888 both become error -1. Any other code reports resultCode instead. A null result falls
 * to the else branch and gives error -100 with a null message.
 */
private fun ActivityViewModel.onAppResult(result: AppResult<*>?) {
    when (result?.code) {
        0, 200 -> {
            val data = result!!.resultData
            onResultData(ResultData.success(data, false))
        }
        -1, 488888888 -> {
            val msg = result?.resultMessage
            onResultData(ResultData.error(AppException(-1, msg)))
        }
        else -> {
            val code = result?.resultCode ?: -100
            val msg = result?.resultMessage
            onResultData(ResultData.error(AppException(code, msg)))
        }
    }
}

internal suspend fun ActivityViewModel.startActivityListRequest(action: RequestAction){
    //1.尝试读缓存
    val cache = action.mLoadCache?.invoke()
    // A cache hit is delivered only if mapping it through StartActivityListMapper gives a non-null
    // value, and in that case the network step is skipped entirely.
    cache?.let {
        val data = it.value!!.resultData
        val mld: MutableLiveData<Any?> = MutableLiveData(data)
        val trans = Transformations.map(mld, StartActivityListMapper)
        if (trans.value!=null){
            onResultData(trans.value!!)
            return
        }
    }
    //2.若无缓存发起真正的网络请求
    //2.1发起请求并拿到结果
    onResultData(ResultData.start())
    //2.2处理返回结果
    val apiResponse = try {
        val response = action.api?.invoke()
        ApiResponse.create(response)
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    var result: AppResult<*>? = null
    when (apiResponse) {
        is ApiEmptyResponse -> {
            result = null
        }
        is ApiSuccessResponse -> {
            // Saving waits on the IO dispatcher, so onAppResult runs only after the cache write
            // ends, and a null transformed result is never cached.
            result = action.transformer?.invoke(apiResponse.body)
            result?.let { it1 ->
                action.mSaveCache?.run {
                    //当请求成功,缓存结果,在IO线程缓存
                    withContext(Dispatchers.IO) {
                        this@run(it1)
                    }
                }
            }
            onAppResult(result)
        }
        is ApiErrorResponse -> {
            Log.e("出错数据",apiResponse.toString())
            onResultData(ResultData.error(apiResponse.exception))
            result = null
        }
    }
    // Reached on every non-cached path, and empty or error responses complete with null data.
    onResultData(ResultData.complete(result?.resultData))
}


private fun ActivityViewModel.onResultData(it: ResultData){
    when (it.requestStatus) {
        RequestStatus.SUCCESS -> {
            // A null page, null content or posts without an activity give a shorter or empty list,
            // which is still passed to onLoadListSuccess.
            var mTitleBeanList: MutableList<CommunityActivityModel> = ArrayList()
            val mPage = it.data as ActivityPage?
            mPage?.content?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach { post ->
                        val activity = post.topicActivity?.activity
                        activity?.let {
                            getActivityItem(mTitleBeanList,post,it)
                        }
                    }
                }
            }
            onLoadListSuccess(mTitleBeanList)
        }
        RequestStatus.ERROR -> {
            val error = it.error
            onLoadError(error?.errCode,error?.errorMsg)
        }
        else -> {

        }
    }

}
