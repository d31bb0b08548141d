/*
 * Runs a post-publishing request described by a RequestAction and reports the outcome only through
 * the onSuccess and onFail callbacks. invoke first tries the action's cache loader, and a cached
 * value is dispatched as success and ends the call with no network request. Otherwise it
 * dispatches a start state, calls the action's api, transforms the response, saves it on the IO
 * dispatcher when a saver exists, dispatches success or error by result code, and finally a
 * completion state. dispatchData is the only place where states become callbacks.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.utils.communityIntegral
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
 *@描述 使用投机预测数据技术，（先包装一层ResultData数据，通知界面刷新，然后再发请求，）发布文字帖子
 */
class PublicPostTextRequest(
    private val action: RequestAction,
    private val onFail: (error: AppException) -> Unit,
    private val onSuccess: () -> Unit
) {

    /***-------------------------------------------------------------------
     **
     **               数据先从缓存获取，没有缓存数据再发起网络请求
     **
     ----------------------------------------------------------------------*/
    suspend operator fun invoke() {

        /***-------------------------------------------------------------------
         ** 1.从缓存中获取并投递数据，取到缓存数据则直接结束
         */
        val cache = action.mLoadCache?.invoke()
        // A cache holder whose value is null falls through to the network path, just like a
        // missing cache.
        if (cache != null) {
            // The true flag marks data as coming from cache, matching PublicPostVideoResultMapper;
            // network success below passes false.
            val cacheData = cache.value?.let { ResultData.success(it.resultData, true) }
            if (cacheData != null) {
                dispatchData(cacheData)
                return
            }
        }

        /***-------------------------------------------------------------------
         ** 2.投递开始状态，然后联网去请求服务器最新数据
         */
        dispatchData(ResultData.start<Any?>())

        /***-------------------------------------------------------------------
         **
         **                 ----------------------------------
         **                 |          2.联网请求              |
         **                 ----------------------------------
         **
         ----------------------------------------------------------------------*/
        val apiResponse = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            // Any Throwable from the call is converted through ExceptionHandle instead of
            // propagating, so the dispatch steps below still run.
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        // Stays null on empty or error responses, so the completion state then carries null data.
        var data: AppResult<*>? = null
        when (apiResponse) {
            //返回体为空的情况
            is ApiEmptyResponse -> {
                data = null
            }
            //请求成功的情况
            is ApiSuccessResponse -> {
                //处理数据：数据转换，可能过滤掉服务器返回的部分字段
                data = action.transformer?.invoke(apiResponse.body)

                //数据持久化（本地缓存最新的数据）
                if (data != null) {
                    // The save finishes on the IO dispatcher before success or error is
                    // dispatched; data needs !! because a captured var is not smart-cast.
                    action.mSaveCache?.let { save ->
                        withContext(Dispatchers.IO) { save.invoke(data!!) }
                    }
                }

                /***-------------------------------------------------------------------
                 ** 根据返回码分发成功或失败的数据
                 ----------------------------------------------------------------------*/
                val code = data?.code
                // For example, a null data from a missing transformer has a null code, skips both
                // checks and becomes AppException(-100, null); codes -1 and 488888888 are always
                // reported as -1.
                if (code == 0 || code == 200) {
                    //请求成功的情况
                    dispatchData(ResultData.success(data!!.resultData, false))
                } else if (code == -1 || code == 488888888) {
                    //请求错误的情况
                    dispatchData(ResultData.error<Any?>(AppException(-1, data?.resultMessage)))
                } else {
                    //请求错误的情况
                    dispatchData(
                        ResultData.error<Any?>(
                            AppException(data?.resultCode ?: -100, data?.resultMessage
                            )
                        )
                    )
                }
            }
            //请求错误的情况
            is ApiErrorResponse -> {
                // The response's own exception is passed on unchanged, and onFail receives it only
                // if it is non-null.
                Log.e("出错数据", apiResponse.toString())
                //请求错误、异常、超时
                dispatchData(ResultData.error<Any?>(apiResponse.exception))
                data = null
            }
        }

        //分发完成状态
        dispatchData(ResultData.complete(data?.resultData))
    }

    /**-------------------------------------------------------------------
     **
     **             根据网络状态分发数据
     **
     ----------------------------------------------------------------------*/
    private suspend fun dispatchData(result: ResultData<*>) {
        // Only SUCCESS and ERROR reach callbacks; start and complete states are ignored, so each
        // invoke triggers at most one of onSuccess or onFail.
        when (result.requestStatus) {
            // A success with null data calls neither communityIntegral nor onSuccess.
            RequestStatus.SUCCESS -> if (result.data != null) {
                communityIntegral()
                onSuccess()
            }
            RequestStatus.ERROR -> {
                result.error?.let {
                    onFail(it)
                }
            }
            else -> {
            }
        }
    }
}
