/*
 * Runs one load of a circle's post list and pushes each outcome into the view model. If the action
 * supplies a cached value, that value is delivered and the load ends. Otherwise the steps run in
 * this order: a start signal, the API call, its transformation and optional cache save, a success
 * or error signal chosen by result code, and a final complete signal. Every signal is wrapped in a
 * ResultData and dispatched the same way. SUCCESS converts the page content with postListCovert
 * and hands it to onLoadListSuccess, after first requesting follow state when on page 0. ERROR
 * goes to onLoadError.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.postListCovert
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
 * Holds the action that supplies the cache, API, transformer and save hooks, and the view model
 * that receives every result and whose pageNumber decides whether the extra follow lookup runs.
 */
class CircleLastestPostsRequest(private val action: com.lorronex.community.viewmodel.RequestAction<AppResult<PostPageEntity>>, private val viewModel: CommunityDetailListViewModel) {
    /**
     * Suspends for the API call and the cache save, so it must run inside a coroutine. It returns
     * only after the complete signal, or straight after a cache hit.
     */
    suspend fun load() {
        //load data from cache; a cached value ends the request here
        action.mLoadCache?.invoke()?.let {
            with(viewModel) {
                // The cached value must be non-null or the !! throws; the true flag marks this
                // success as coming from cache.
                ResultData.success(it.value!!.resultData, true).let {
                    when (it.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            it.data?.let {
                                it.content.let {
                                    val currentList = postListCovert(it)
                                    // Only the first page also triggers a follow lookup for the
                                    // listed posts, and that lookup gets its own mutable copy of
                                    // the converted list.
                                    if(pageNumber==0){getUserFollowsByListCP(currentList.toMutableList())}
                                    onLoadListSuccess(currentList)
                                }

                            }
                        }
                        RequestStatus.ERROR -> {
                            onLoadError(it.error?.errCode, it.error?.errorMsg)
                        }
                        else -> {

                        }
                    }
                    // Returning here skips the start signal, the API call and the complete signal,
                    // so a cache hit never refreshes from the network.
                    return
                }
            }
        }
        //notify the start of loading
        ResultData.start<PostPageEntity>().let {
            // The start wrapper goes through the same dispatch, so the status it carries decides
            // whether the view model hears anything at this point.
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    it.data?.let {
                        val currentList = postListCovert(it.content)
                        if(viewModel.pageNumber==0){viewModel.getUserFollowsByListCP(currentList.toMutableList())}
                        viewModel.onLoadListSuccess(currentList)
                    }
                }
                RequestStatus.ERROR -> {
                    viewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
                }
                else -> {

                }
            }
        }

        // Any Throwable from the API call is mapped through ExceptionHandle and ApiResponse.create
        // instead of propagating out of load.
        val response = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        // Only the success branch can yield a non-null AppResult. Empty and error responses leave
        // it null, and the complete signal then receives null data.
        val loadResult = when (response) {
            is ApiEmptyResponse -> {
                null
            }
            is ApiSuccessResponse -> {
                // Without a transformer the result is null, so nothing is cached and the code
                // check below falls through to its last branch.
                val result = action.transformer?.let {
                    it.invoke(response.body)
                }
                result?.let {
                    // The save runs on the IO dispatcher and finishes before the UI refresh below,
                    // so it completes before the view model is notified.
                    action.mSaveCache?.let {
                        withContext(Dispatchers.IO) {
                            it.invoke(result)
                        }
                    }
                }
                //refresh the ui
                when (result?.code) {
                    // Codes 0 and 200 count as success, and the data is flagged as not coming from
                    // cache.
                    0, 200 -> {
                        ResultData.success(result.resultData, false).let {
                            when (it.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    it.data?.let {
                                        it.content.let {
                                            val currentList = postListCovert(it)
                                            if(viewModel.pageNumber==0){viewModel.getUserFollowsByListCP(currentList.toMutableList())}
                                            viewModel.onLoadListSuccess(currentList)
                                        }
                                    }
                                }
                                RequestStatus.ERROR -> {
                                    viewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
                                }
                                else -> {

                                }
                            }
                        }
                    }
                    -1, 488888888 -> {
                        // Both of these codes are reported with errCode -1, whichever one arrived,
                        // and the server message is kept.
                        ResultData.error<PostPageEntity>(AppException(-1, result?.resultMessage)).let {
                            when (it.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    it.data?.let {
                                        it.content.let {
                                            val currentList = postListCovert(it)
                                            if(viewModel.pageNumber==0){viewModel.getUserFollowsByListCP(currentList.toMutableList())}
                                            viewModel.onLoadListSuccess(currentList)
                                        }
                                    }
                                }
                                RequestStatus.ERROR -> {
                                    viewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
                                }
                                else -> {

                                }
                            }
                        }
                    }
                    else -> {
                        // Any other code becomes an error, and so does a null result. A null
                        // result has no resultCode, so errCode falls back to -100; for example, a
                        // missing transformer ends in onLoadError(-100, null).
                        ResultData.error<PostPageEntity>(AppException(result?.resultCode
                                ?: -100, result?.resultMessage)).let {
                            when (it.requestStatus) {
                                RequestStatus.SUCCESS -> {
                                    it.data?.let {
                                        it.content.let {
                                            val currentList = postListCovert(it)
                                            if(viewModel.pageNumber==0){viewModel.getUserFollowsByListCP(currentList.toMutableList())}
                                            viewModel.onLoadListSuccess(currentList)
                                        }
                                    }
                                }
                                RequestStatus.ERROR -> {
                                    viewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
                                }
                                else -> {

                                }
                            }
                        }
                    }
                }
                // The transformed result becomes loadResult whatever its code, and it may be null.
                result
            }
            is ApiErrorResponse -> {
                // Logs the whole error response before its exception is passed on to the view
                // model.
                Log.e("出错数据", response.toString())
                ResultData.error<PostPageEntity>(response.exception).let {
                    when (it.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            it.data?.let {
                                it.content.let {
                                    val currentList = postListCovert(it)
                                    if(viewModel.pageNumber==0){viewModel.getUserFollowsByListCP(currentList.toMutableList())}
                                    viewModel.onLoadListSuccess(currentList)
                                }
                            }
                        }
                        RequestStatus.ERROR -> {
                            viewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
                        }
                        else -> {

                        }
                    }
                }
                null
            }
        }
        //complete load one time
        ResultData.complete(loadResult?.resultData).let {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    it.data?.let {
                        it.content.let {
                            val currentList = postListCovert(it)
                            if(viewModel.pageNumber==0){viewModel.getUserFollowsByListCP(currentList.toMutableList())}
                            viewModel.onLoadListSuccess(currentList)
                        }
                    }
                }
                RequestStatus.ERROR -> {
                    viewModel.onLoadError(it.error?.errCode, it.error?.errorMsg)
                }
                else -> {

                }
            }
        }
    }
}
