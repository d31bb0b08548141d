/*
 * Loads a page of comments into a CommunityCommentListView and updates its loading indicator,
 * refresh layout, adapter and empty state from the outcome. requestCommentListData either replays
 * cached data as a success or calls the action's api, transforms the body, saves the result to
 * cache on the IO dispatcher and maps its code. Each stage is reported through handleStatus as
 * START, SUCCESS or ERROR, then COMPLETE. SUCCESS appends converted items to the shared dataList,
 * so repeated calls accumulate pages.
 */
package com.lorronex.community.view.comment

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communityCommentPageCovert
import com.lorronex.community.net.entiy.CommunityCommentPageEntity
import com.lorronex.kt.common.ext.visible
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
import me.drarebex.utils.ktx.gone

suspend fun CommunityCommentListView.requestCommentListData(action: RequestAction) {
    // Cached data, when present, is shown instead of requesting the list
    action.mLoadCache?.invoke()?.also { liveData ->
        liveData.value?.resultData?.let {
            ResultData.success<Any?>(it, true)
        }?.also {
            handleStatus(it)
            // Returning here skips START and COMPLETE, so cached data never shows or hides the
            // loading indicator.
            return
        }
    }

    handleStatus(ResultData.start())
    var result: AppResult? = null
    // An exception thrown by the api call becomes an error response through ExceptionHandle, so it
    // reaches the ApiErrorResponse branch instead of propagating.
    val response = kotlin.runCatching { ApiResponse.create(action.api?.invoke()) }
        .getOrElse { ApiResponse.create(ExceptionHandle.handleException(it)) }
    when (response) {
        is ApiSuccessResponse -> {
            result = action.transformer?.invoke(response.body)
            result?.also {
                action.mSaveCache?.also { cache ->
                    withContext(Dispatchers.IO) {
                        cache.invoke(it)
                    }
                }
            }
            handleResult(result)
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            handleStatus(ResultData.error(response.exception))
        }
        is ApiEmptyResponse -> {
        }
    }
    // COMPLETE runs after success, error and empty responses alike, and result stays null unless
    // the body was transformed.
    handleStatus(ResultData.complete(result?.resultData))
}

private fun CommunityCommentListView.handleResult(result: AppResult?) {
    when (result?.code) {
        // Codes 0 and 200 count as success; -1 and 488888888 both become error code -1; any other
        // code keeps resultCode, or -100 when it is null.
        0, 200 -> handleStatus(ResultData.success(result!!.resultData, false))
        -1, 488888888 -> handleStatus(ResultData.error(AppException(-1, result?.resultMessage)))
        else -> handleStatus(ResultData.error(AppException(result?.resultCode ?: -100, result?.resultMessage)))
    }
}

private fun CommunityCommentListView.handleStatus(data: ResultData) {
    when (data.requestStatus) {
        RequestStatus.START -> mInterface?.showCommentLoading()
        RequestStatus.SUCCESS -> {
            refreshLayout.finishLoadMore()
            val data1 = data.data as CommunityCommentPageEntity?
            val size = data1?.content?.size ?: 0
            // A page shorter than this.size ends loading more; with size 20 and 7 items returned,
            // or an empty page, load-more is disabled.
            if (size < this.size) {
                refreshLayout.finishLoadMoreWithNoMoreData()
                refreshLayout.setEnabled(false)
                mCommentRecycle.overScrollMode = View.OVER_SCROLL_NEVER
            }
            // Recording the count before appending lets only the new range be notified: 20
            // existing plus 7 new notifies positions 20 to 26.
            val beforeSize = dataList.size
            data1?.let { dataList.addAll(communityCommentPageCovert(it)) }
            if (dataList.size == 0) {
                mCommentRecycle.gone()
                noCommentRl.visible()
            } else {
                mAdapter.notifyItemRangeInserted(beforeSize, dataList.size - beforeSize)
            }
        }
        RequestStatus.ERROR -> {
            refreshLayout.finishLoadMore()
            // On error, comments already loaded stay visible, and the empty placeholder appears
            // only when nothing has been loaded.
            if (dataList.size > 0) {
                mCommentRecycle.visible()
                noCommentRl.gone()
            } else {
                mCommentRecycle.gone()
                noCommentRl.visible()
            }
        }
        RequestStatus.COMPLETE -> mInterface?.hiddenCommentLoading()
        else -> {  }
    }
}
