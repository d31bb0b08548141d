/*
 * Loads a circle's selected posts in one suspend pass, using a cached page when the action
 * supplies one and otherwise a network call built from the action's api, transformer and
 * cache-saving hooks. Each stage produces a ResultData whose status is dispatched the same way. On
 * SUCCESS, the page content is converted with postListCovert and handed to
 * model.onLoadListSuccess, and getUserFollowsByListCP is also called when model.pageNumber is 0.
 * On ERROR, model.onLoadError receives the code and message. The network path runs start, then a
 * success or error result, then complete, so the model can get several callbacks from one load.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.postListCovert
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the request hooks in action and the view model that receives every outcome; the class
 * keeps no state of its own between loads.
 */
class CircleSelectedPostsRequest(
    private val action: com.lorronex.community.viewmodel.RequestAction<AppResult<PostPageEntity>>,
    private val model: CommunityDetailListViewModel
) {

    suspend fun load() {
        // Stays null unless a success response passes through a transformer, so complete at the
        // end then receives a null page.
        var result: AppResult<*>? = null
        // 缓存获取
        val cache = action.mLoadCache?.invoke()
        // When the cache hook exists and returns a value, that value is wrapped as a cached
        // success (second argument true) and load ends without touching the network.
        if (cache != null) {
            val cacheData =
                MutableLiveData(ResultData.success(cache.value!!.resultData, true))
            if (cacheData.value != null) {
                cacheData.value?.apply observe@{
                    if (requestStatus == RequestStatus.SUCCESS) {
                        data?.let { pageEntity ->
                            postListCovert(pageEntity.content).apply {
                                // Only the first page, pageNumber 0, triggers
                                // getUserFollowsByListCP on the converted list, and this happens
                                // before the list reaches onLoadListSuccess.
                                if (model.pageNumber == 0) {
                                    model.getUserFollowsByListCP(this)
                                }
                                model.onLoadListSuccess(this)
                            }
                        }
                    } else if (requestStatus == RequestStatus.ERROR) {
                        model.onLoadError(error?.errCode, error?.errorMsg)
                    }
                    // Because apply is inline, this return leaves load itself rather than just the
                    // lambda, whatever status the cached data had.
                    return
                }
            }
        }
        // On the network path the start marker goes through the same dispatch, and only a SUCCESS
        // or ERROR status leads to a model call.
        val start = ResultData.start<PostPageEntity>()
        if (start.requestStatus == RequestStatus.SUCCESS) {
            start.data?.let { pageEntity ->
                postListCovert(pageEntity.content).apply {
                    if (model.pageNumber == 0) {
                        model.getUserFollowsByListCP(this)
                    }
                    model.onLoadListSuccess(this)
                }

            }
        } else if (start.requestStatus == RequestStatus.ERROR) {
            model.onLoadError(start.error?.errCode, start.error?.errorMsg)
        }
        // A throwable from the api hook is converted by ExceptionHandle and wrapped, so the call's
        // failure continues into the when below instead of propagating from the call.
        val apiResponse = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        when (apiResponse) {
            is ApiEmptyResponse -> {
                result = null
            }
            is ApiSuccessResponse -> {
                // Without a transformer, result stays null, and the when on result?.code then
                // sends it to the else branch.
                result = action.transformer?.invoke(apiResponse.body)
                // 添加缓存
                result?.apply {
                    // The result is saved before its code is checked, so results with error codes
                    // are cached as well; the save runs on Dispatchers.IO and load suspends until
                    // it finishes.
                    action.mSaveCache?.let {
                        withContext(Dispatchers.IO) {
                            it(this@apply)
                        }
                    }
                }
                when (result?.code) {
                    // Codes 0 and 200 count as success; the flag is false here, whereas the cache
                    // path passes true.
                    0, 200 -> {
                        ResultData.success<PostPageEntity>(result!!.resultData, false).let {
                            if (it.requestStatus == RequestStatus.SUCCESS) {
                                it.data?.let { pageEntity ->
                                    postListCovert(pageEntity.content).apply {
                                        if (model.pageNumber == 0) {
                                            model.getUserFollowsByListCP(this)
                                        }
                                        model.onLoadListSuccess(this)
                                    }
                                }
                            } else if (it.requestStatus == RequestStatus.ERROR) {
                                model.onLoadError(it.error?.errCode, it.error?.errorMsg)
                            }
                        }
                    }
                    -1, 488888888 -> {
                        ResultData.error<PostPageEntity>(
                            AppException(-1, result?.resultMessage)
                        ).let {
                            if (it.requestStatus == RequestStatus.SUCCESS) {
                                it.data?.let { pageEntity ->
                                    postListCovert(pageEntity.content).apply {
                                        if (model.pageNumber == 0) {
                                            model.getUserFollowsByListCP(this)
                                        }
                                        model.onLoadListSuccess(this)
                                    }
                                }
                            } else if (it.requestStatus == RequestStatus.ERROR) {
                                model.onLoadError(it.error?.errCode, it.error?.errorMsg)
                            }
                        }
                    }
                    else -> {
                        // Any other code keeps its resultCode, and a null result or code gives
                        // -100; for example, a null result yields AppException(-100, null).
                        ResultData.error<PostPageEntity>(
                            AppException(result?.resultCode ?: -100, result?.resultMessage)
                        ).let {
                            if (it.requestStatus == RequestStatus.SUCCESS) {
                                it.data?.let { pageEntity ->
                                    postListCovert(pageEntity.content).apply {
                                        if (model.pageNumber == 0) {
                                            model.getUserFollowsByListCP(this)
                                        }
                                        model.onLoadListSuccess(this)
                                    }
                                }
                            } else if (it.requestStatus == RequestStatus.ERROR) {
                                model.onLoadError(it.error?.errCode, it.error?.errorMsg)
                            }
                        }
                    }
                }
            }
            is ApiErrorResponse -> {
                // Logs the whole error response under a fixed tag before its exception is reported
                // to the model.
                Log.e("出错数据", apiResponse.toString())
                ResultData.error<PostPageEntity>(apiResponse.exception).let {
                    if (it.requestStatus == RequestStatus.SUCCESS) {
                        it.data?.let { pageEntity ->
                            postListCovert(pageEntity.content).apply {
                                if (model.pageNumber == 0) {
                                    model.getUserFollowsByListCP(this)
                                }
                                model.onLoadListSuccess(this)
                            }
                        }
                    } else if (it.requestStatus == RequestStatus.ERROR) {
                        model.onLoadError(it.error?.errCode, it.error?.errorMsg)
                    }
                }
            }
        }
        // Runs after every network branch and carries the page from result, or null when nothing
        // was transformed (empty response, error response or no transformer).
        ResultData.complete(result?.resultData as PostPageEntity?).let {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                it.data?.let { pageEntity ->
                    postListCovert(pageEntity.content).apply {
                        if (model.pageNumber == 0) {
                            model.getUserFollowsByListCP(this)
                        }
                        model.onLoadListSuccess(this)
                    }
                }
            } else if (it.requestStatus == RequestStatus.ERROR) {
                model.onLoadError(it.error?.errCode, it.error?.errorMsg)
            }
        }

    }
}
