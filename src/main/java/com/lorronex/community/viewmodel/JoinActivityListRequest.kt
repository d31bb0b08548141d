/*
 * Loads the joined-activity list into an ActivityViewModel using the cache, fetch and transform
 * hooks of a RequestAction. load tries the cache first and stops when it yields data; otherwise it
 * fetches, transforms, saves and classifies the result. handleCode maps the result code to a
 * state, and handleData is the only place that calls back into the model.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.CommunityActivityModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求参加的活动列表
 */
internal class JoinActivityListRequest(private val action: RequestAction, private val model: ActivityViewModel) {

    /**
     * States flow in order: a cached success, or else start, then at most one success or error,
     * then complete; each passes through handleData.
     */
    suspend fun load() {
        //先检查有没有传递
        val cache = action.mLoadCache
        if (cache != null) {
            @Suppress("UNCHECKED_CAST")
            val cacheData: LiveData<AppResult<Any?>>? = cache.invoke() as LiveData<AppResult<Any?>>?
            if (cacheData != null) {
                //更新一次列表，读取缓存的数据
                val resultData = cacheData.value!!.resultData
                val mutableLiveData: MutableLiveData<Any?> = MutableLiveData(resultData)
                val mineActListMapper = MineActListMapper
                // The mapper wraps cached data as a success flagged true, so a non-null mapped
                // value shows the list without a network call.
                val dataMap = Transformations.map(mutableLiveData, mineActListMapper)
                val mapped = dataMap.value
                if (mapped != null) {
                    //有缓存数据就不再请求
                    handleData(mapped)
                    return
                }
            }
        }
        handleData(ResultData.start<Any?>())

        // A thrown error is wrapped as a response instead of propagating out of load.
        val response = try {
            @Suppress("UNCHECKED_CAST")
            ApiResponse.create(action.api?.invoke() as AppResult<Any?>?)
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        // Only the success branch can produce a non-null result; empty and error responses give
        // null.
        val appInitResult: AppResult<Any>? = when (response) {
            is ApiEmptyResponse -> {
                //接口返回空
                null
            }
            is ApiErrorResponse -> {
                //接口请求异常 或者 执行结果方法请求异常, 错误就提示错误
                Log.e("出错数据", response.toString())
                // The error is reported here because handleCode below runs only for success
                // responses.
                handleData(ResultData.error<Any?>(response.exception))
                null
            }
            is ApiSuccessResponse -> {
                //接口请求数据成功--转换后保存缓存
                @Suppress("UNCHECKED_CAST")
                val transformerResult = action.transformer?.invoke(response.body) as AppResult<Any>?
                if (transformerResult != null) {
                    val call = action.mSaveCache
                    //传递参数控制-不走缓存-不保存
                    if (call != null) {
                        // load waits for the save on the IO dispatcher, so caching finishes before
                        // the list is delivered.
                        withContext(Dispatchers.IO) {
                            call.invoke(transformerResult as AppResult<Any?>)
                        }
                    }
                }
                transformerResult
            }
        }

        //解析成功, 才处理数据
        if (response is ApiSuccessResponse<*>) {
            //刷新数据
            handleCode(appInitResult)
        }
        // Sent after success, error and empty responses alike, with null data unless a transformed
        // result exists.
        handleData(ResultData.complete(appInitResult?.resultData))
    }

    /**
     * Codes 0 and 200 succeed with flag false, unlike the cache path's true. Example: a null
     * transformer output falls to the last branch and becomes AppException(-100, null).
     */
    private fun handleCode(appInitResult: AppResult<Any>?) {
        when (appInitResult?.code) {
            0, 200 -> {
                //成功,
                handleData(ResultData.success(
                    appInitResult!!.resultData, false))
            }
            -1, 488888888 -> {
                //错误码统一按 -1 返回
                handleData(ResultData.error<Any?>(AppException(-1, appInitResult?.resultMessage)))
            }
            else -> {
                //业务错误
                handleData(ResultData.error<Any?>(AppException(appInitResult?.resultCode ?: -100, appInitResult?.resultMessage)))
            }
        }
    }

    /**
     * States other than SUCCESS and ERROR are ignored here.
     */
    private fun handleData(resultData: ResultData<*>) {
        if (resultData.requestStatus == RequestStatus.SUCCESS) {
            val list = ArrayList<CommunityActivityModel>()
            // Success data from either path must be an ActivityPage or null, or this cast throws.
            val page = resultData.data as ActivityPage?

            if (page != null) {
                val content = page.content
                if (content?.isNotEmpty() == true) {
                    for (item in content) {
                        // Items lacking a topic activity or activity are skipped; a null page or
                        // empty content still calls onLoadListSuccess with an empty list.
                        item.topicActivity?.activity?.let {
                            model.getActivityItem(list, item, it)
                        }
                    }
                }
            }
            model.onLoadListSuccess(list)
        } else if (resultData.requestStatus == RequestStatus.ERROR) {
            //刷新列表, 出错-提示错误信息
            val errorResult = resultData.error
            model.onLoadError(
                errorResult?.errCode, errorResult?.errorMsg
            )
        }
    }
}
