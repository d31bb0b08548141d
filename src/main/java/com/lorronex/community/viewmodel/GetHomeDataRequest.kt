/*
 * Runs one community home-feed request and turns its outcome into calls on a CommunityViewModel. A
 * cache loader from the RequestAction is tried first; otherwise the API is called, its body mapped
 * by the action's transformer, optionally saved to cache, and classified by return code. Every
 * result goes through dispatch, the only place that touches the view model; it reacts to SUCCESS
 * and ERROR and ignores start and complete results. On page 0, header items from the home entity
 * are prepended to the post list and their row indexes posted to lineNumEvent.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.model.CommunityHotRecommendModel
import com.lorronex.community.model.emptyPost
import com.lorronex.community.net.communityHomeEntityToModel
import com.lorronex.community.net.communityHomePostEntityToModel
import com.lorronex.community.net.entiy.CommunityHomeEntity
import com.lorronex.community.viewmodel.raw.AppResult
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
 * 获取首页社区请求
 */
class GetHomeDataRequest(
    private val action: RequestAction,
    private val model: CommunityViewModel
) {
    /**
     * On a cache hit only one success result is dispatched, so no start or complete result is sent
     * for that request.
     */
    suspend fun invokeSuspend() {
        action.mLoadCache?.let {
            it.invoke()?.run {
                // A cached value is dispatched as success with the cache flag set to true. When
                // there is no cache loader, the loader returns null, or the cached value is null,
                // the call falls through to the network.
                value?.let { cached ->
                    ResultData.success<Any?>(cached.resultData, true)
                }?.let { data ->
                    dispatch(data)
                } ?: createCall()
            } ?: createCall()
        } ?: createCall()
    }

    /**
     * A start result is dispatched before the API call and a complete result after it, whatever
     * the outcome. Exceptions thrown by the API call are converted by ExceptionHandle into an
     * error response rather than propagating.
     */
    private suspend fun createCall() {
        dispatch(ResultData.start())
        var data: AppResult?
        when (val response = try {
            // 服务器返回正常数据
            ApiResponse.create(action.api?.invoke())
        } catch (throwable: Throwable) {
            // 其他异常
            ApiResponse.create(ExceptionHandle.handleException(throwable))
        }) {
            is ApiSuccessResponse -> {
                // If there is no transformer, data is null, so data?.code is null and the else
                // branch reports AppException(-100, null).
                data = action.transformer?.invoke(response.body)
                if (data != null) {
                    // The cache write runs on the IO dispatcher and finishes before any result is
                    // dispatched; null data is never saved.
                    action.mSaveCache?.run {
                        withContext(Dispatchers.IO) {
                            invoke(data!!)
                        }
                    }
                }
                // 仅成功响应按返回码分发
                when (data?.code) {
                    // Codes 0 and 200 count as success, with the cache flag false because the data
                    // came from the network.
                    0, 200 -> {
                        dispatch(
                            ResultData.success(
                                data!!.resultData,
                                false
                            )
                        )
                    }
                    -1, 488888888 -> {
                        // Both of these codes are reported with error code -1, not with the
                        // server's resultCode.
                        dispatch(
                            ResultData.error(
                                AppException(
                                    -1,
                                    data?.resultMessage
                                )
                            )
                        )
                    }
                    else -> {
                        // Any other code is reported with resultCode, or -100 when resultCode is
                        // null.
                        dispatch(
                            ResultData.error(
                                AppException(
                                    data?.resultCode ?: -100,
                                    data?.resultMessage
                                )
                            )
                        )
                    }
                }
            }
            is ApiErrorResponse -> {
                Log.e("出错数据", response.toString())
                // The exception already built by ApiResponse is forwarded unchanged.
                dispatch(ResultData.error(response.exception))
                data = null
            }
            is ApiEmptyResponse -> {
                // An empty response dispatches no success or error, so the view model only
                // receives the complete result, which dispatch ignores.
                data = null
            }
        }
        dispatch(ResultData.complete(data?.resultData))
    }

    /**
     * Success payloads are cast to CommunityHomeEntity, so a transformer or cache loader must
     * produce that type.
     */
    private fun dispatch(data: ResultData) {
        if (data.requestStatus == RequestStatus.SUCCESS) {
            if (data.data != null) {
                // res1 holds only post items at this point; on page 0 the header items are
                // inserted at its front below.
                val res1 = communityHomePostEntityToModel(data.data as CommunityHomeEntity).data
                //若page = 0,  则拼接轮播图 和 文本专题数据
                if (model.pageNumber == 0) {
                    val res2 = communityHomeEntityToModel(data.data as CommunityHomeEntity).toMutableList()
                    Log.e("mira", "size : " + res2.size)
                    // The hot-recommend item is added only when there are header items. For
                    // example, 2 header items become 3, and itemList is then [0, 1, 2].
                    if (res2.size > 0) {
                        val comHotRecomModel = CommunityHotRecommendModel()
                        res2.add(comHotRecomModel)
                    }
                    Log.e("mira", "size : " + res2.size)

                    //每个头部条目的行号
                    val itemList = ArrayList<Int>()
                    for (i in 0 until res2.size) {
                        itemList.add(i)
                    }

                    model.lineNumEvent.postValue(itemList)
                    // This call gets res1 before the header items are prepended, so it sees only
                    // post items.
                    model.getUserFollowsByListBC(res1)
                    //文本专题数据放在列表前面
                    res1.addAll(0, res2)
                }
                //设置数据列表
                model.onLoadListSuccess(res1)
            } else {
                //设置空
                model.onLoadListSuccess(
                    emptyPost
                )
            }
        } else if (data.requestStatus == RequestStatus.ERROR) {
            //失败
            model.onLoadError(
                data.error?.errCode,
                data.error?.errorMsg
            )
        }
    }

}
