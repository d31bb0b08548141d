/*
 * Loads one page of activity search results and reports each stage to the view model's
 * list-success or error callbacks. load runs inside the action and model scopes, so the cache,
 * api, transformer and save hooks come from those receivers. If the load hook yields a cached
 * result, that result is dispatched and the load ends. Otherwise a start state is dispatched and
 * the api is called. Its response is classified, the transformed result is saved on the IO
 * dispatcher, and a status is picked from the result's code. A complete state carrying the
 * result's data is dispatched last on every network path.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communityActCovert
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

class CommunitySearchActRequest(
    private val action: RequestAction,
    private val model: CommunitySearchViewModel,
){
    suspend fun load(){
        var resultData : ResultData<*>? = null
        var result : AppResult<*>? = null
        action.apply {
            model.apply {
                // Cached data, when present, is delivered instead of a network request
                val loadCache = mLoadCache?.invoke()?.let {  data ->
                    val cached = (data.value!! as AppResult<*>).resultData
                    Transformations.map(MutableLiveData(cached)) { ResultData.success(it, true) }
                }


                loadCache?.value?.let { data ->
                    when(data.requestStatus){
                        RequestStatus.SUCCESS->{
                            data.data?.let {
                                it as ActivityPage
                                onLoadListSuccess(communityActCovert(it))
                            }
                        }
                        RequestStatus.ERROR->{
                            onLoadError(data.error?.errCode, data.error?.errorMsg)
                        }
                        else -> {}
                    }
                    // Returning here means a cache hit never reaches the api call or the complete
                    // state.
                    return
                }
                // Dispatching the start state before the request keeps it ahead of every network
                // outcome.
                val start = ResultData.start<Any>()

                when(start.requestStatus){
                    RequestStatus.SUCCESS->{
                        start.data?.let {
                            it as ActivityPage
                            onLoadListSuccess(communityActCovert(it))
                        }
                    }
                    RequestStatus.ERROR->{
                        onLoadError(start.error?.errCode, start.error?.errorMsg)
                    }
                    else -> {}
                }

                // Any throwable from the api hook is converted by ExceptionHandle and wrapped like
                // a normal reply, so failures are classified below instead of escaping load.
                val response = try {
                    ApiResponse.create(api?.invoke())
                } catch (e: Throwable) {
                    ApiResponse.create(ExceptionHandle.handleException(e))
                }
                when (response) {
                    is ApiSuccessResponse -> {
                        // With no transformer the result stays null; a body the transformer turns
                        // into something other than an AppResult throws ClassCastException.
                        result = transformer?.invoke(response.body) as AppResult<*>?
                        result?.let {
                            // The result is cached before its code is checked, so results with
                            // error codes are saved too, and load suspends until the IO write
                            // finishes.
                            mSaveCache?.apply {
                                withContext(Dispatchers.IO) {
                                    invoke(it)
                                }
                            }
                        }
                        // Codes 0 and 200 count as success; -1 and 488888888 become error code -1;
                        // any other code keeps resultCode. Example: a null result gives a null
                        // code, lands in else, and reports error -100 with a null message.
                        when(result?.code){
                            0, 200 ->{

                                // resultData is reused for each stage, so this value is
                                // overwritten by the complete state below.
                                resultData = ResultData.success(result?.resultData, false)
                                when(resultData?.requestStatus){
                                    RequestStatus.SUCCESS->{
                                        resultData?.data?.let {
                                            // A payload of any type other than ActivityPage throws
                                            // ClassCastException here.
                                            it as ActivityPage

                                            onLoadListSuccess(communityActCovert(it))
                                        }
                                    }
                                    RequestStatus.ERROR->{
                                        onLoadError(resultData?.error?.errCode, resultData?.error?.errorMsg)
                                    }
                                    else -> {}
                                }
                            }
                            -1, 488888888 ->{
                                resultData = ResultData.error<Any?>(AppException(-1, result?.resultMessage))
                                when(resultData?.requestStatus){
                                    RequestStatus.SUCCESS->{
                                        resultData?.data?.let {
                                            it as ActivityPage
                                            onLoadListSuccess(communityActCovert(it))
                                        }
                                    }
                                    RequestStatus.ERROR->{
                                        onLoadError(resultData?.error?.errCode, resultData?.error?.errorMsg)
                                    }
                                    else -> {}
                                }
                            }
                            else ->{
                                // -100 is used only when resultCode is null.
                                resultData = ResultData.error<Any?>(AppException(result?.resultCode?:-100, result?.resultMessage))
                                when(resultData?.requestStatus){
                                    RequestStatus.SUCCESS->{
                                        resultData?.data?.let {
                                            it as ActivityPage
                                            onLoadListSuccess(communityActCovert(it))
                                        }
                                    }
                                    RequestStatus.ERROR->{
                                        onLoadError(resultData?.error?.errCode, resultData?.error?.errorMsg)
                                    }
                                    else -> {}
                                }
                            }
                        }


                    }
                    is ApiEmptyResponse -> {
                        // An empty reply reports nothing itself; only the complete state, with
                        // null data, follows.
                        result = null
                    }
                    is ApiErrorResponse -> {
                        Log.e("出错数据", response.toString())
                        resultData = ResultData.error<Any?>(response.exception)
                        when(resultData?.requestStatus){
                            RequestStatus.SUCCESS->{
                                resultData?.data?.let {
                                    it as ActivityPage
                                    onLoadListSuccess(communityActCovert(it))
                                }
                            }
                            RequestStatus.ERROR->{
                                onLoadError(resultData?.error?.errCode, resultData?.error?.errorMsg)
                            }
                            else -> {}
                        }
                        // Clearing result makes the complete state carry null data after an error.
                        result = null
                    }
                }
                // Complete runs after every network branch and carries the result's data, which is
                // null for empty and error replies.
                resultData = ResultData.complete(result?.resultData)
                when(resultData?.requestStatus){
                    RequestStatus.SUCCESS->{
                        resultData?.data?.let {
                            it as ActivityPage

                            onLoadListSuccess(communityActCovert(it))
                        }
                    }
                    RequestStatus.ERROR->{
                        onLoadError(resultData?.error?.errCode, resultData?.error?.errorMsg)
                    }
                    else -> {}
                }

            }
        }




    }

}
