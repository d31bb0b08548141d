/*
 * Loads one page of replies to a comment into the comment list view, either from a cache supplier
 * or from the network, and turns each stage into list and loading-indicator updates. As an
 * extension on CommunityCommentListView, it reads and changes that view's dataList, mAdapter,
 * refreshLayout, mCommentRecycle, noCommentRl and mInterface directly. A non-null cache result is
 * dispatched once and ends the call. Otherwise a start state is dispatched, action.api is called,
 * a successful body passes through action.transformer and is saved with action.mSaveCache, the
 * business code picks a success or error state, and a complete state comes last. Every state goes
 * through the same when block over RequestStatus, repeated inline at each stage.
 */
package com.lorronex.community.view.comment

import android.util.Log
import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communityReplyPageCovert
import com.lorronex.community.net.entiy.CommunityCommentPageEntity
import com.lorronex.kt.common.ext.visible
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
import me.drarebex.utils.ktx.gone

/***
 * 加载评论的回复列表：有缓存数据时只展示缓存，
 * 否则请求网络，并根据ResultData的不同状态刷新列表。
 */
suspend fun CommunityCommentListView.loadReplyList(
    action: RequestAction,
    commentId:String
) {

    // 先从缓存加载数据，缓存有数据时直接返回
    val cache = action.mLoadCache?.invoke()
    // A non-null cache wins outright: the network is not asked, even when the cached page holds no
    // entries.
    if (cache != null) {
        // The cached resultData is wrapped as a success state with the second flag set to true,
        // where the network success further down passes false. The MutableLiveData is built
        // holding this value from the start.
        val data = MutableLiveData(ResultData.success(cache.value!!.resultData, true))

        if (data.value != null) {
            // START and COMPLETE only toggle the loading indicator through mInterface, SUCCESS
            // appends rows, and ERROR only sets list or empty-view visibility; any other status
            // does nothing.
            when (data.value!!.requestStatus) {
                RequestStatus.START -> {
                    mInterface?.showCommentLoading()
                }
                RequestStatus.COMPLETE -> {
                    mInterface?.hiddenCommentLoading()
                }
                RequestStatus.SUCCESS -> {
                    refreshLayout?.finishLoadMore()
                    // Counts the entries in the page's content, taking 0 when the data or its
                    // content is null, so a missing page counts as a short page.
                    val resultValue= (data.value!!.data as CommunityCommentPageEntity?)?.content?.size ?: 0
                    // A page with fewer entries than the view's size is treated as the last one.
                    // Example: size 10 and 7 entries gives 7 < 10, so load-more is closed, the
                    // refresh layout is disabled and the list stops over-scrolling; 10 entries
                    // leave paging open.
                    if(resultValue<size){
                        refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                        refreshLayout.isEnabled=false
                        mCommentRecycle.overScrollMode= View.OVER_SCROLL_NEVER
                    }
                    // The old count is taken before appending, so the adapter is told only about
                    // the new rows.
                    val itemCount = dataList.size
                    // The page entity is converted into list rows tied to commentId and appended
                    // after the existing rows; earlier pages stay in place.
                    dataList.addAll( communityReplyPageCovert(data.value!!.data!! as CommunityCommentPageEntity,commentId))
                    // An empty list here means both the earlier rows and this page gave nothing,
                    // so the empty-state view replaces the recycler.
                    if (dataList.size == 0) {
                        mCommentRecycle.gone()
                        noCommentRl?.visible()
                    } else {
                        // The inserted range is measured from the list's growth, not from the
                        // page's content size. Example: 20 rows before and 27 after notifies start
                        // 20, count 7.
                        mAdapter!!.notifyItemRangeInserted(itemCount, dataList!!.size - itemCount)
                    }
                }
                RequestStatus.ERROR -> {
                    refreshLayout?.finishLoadMore()
                    // On error no rows are touched; the recycler stays visible if earlier pages
                    // loaded anything, else the empty view shows.
                    if (dataList!!.size > 0) {
                        mCommentRecycle!!.visible()
                        noCommentRl.gone()
                    } else {
                        mCommentRecycle!!.gone()
                        noCommentRl.visible()
                    }
                }
                else -> {
                }
            }
            // Returning here skips the start, network and complete stages entirely.
            return
        }
    }

    // 请求开始状态
    val startData = ResultData.start<CommunityCommentPageEntity>()
    // The start state is dispatched before the request, so its loading indicator is up while
    // action.api suspends.
    when (startData.requestStatus) {
        RequestStatus.START -> {
            mInterface?.showCommentLoading()
        }
        RequestStatus.COMPLETE -> {
            mInterface?.hiddenCommentLoading()
        }
        RequestStatus.SUCCESS -> {
            refreshLayout?.finishLoadMore()
            val resultValue= (startData.data as CommunityCommentPageEntity?)?.content?.size ?: 0
            if(resultValue<size){
                refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                refreshLayout.isEnabled=false
                mCommentRecycle.overScrollMode= View.OVER_SCROLL_NEVER
            }
            val itemCount = dataList.size
            dataList.addAll( communityReplyPageCovert(startData.data!! as CommunityCommentPageEntity,commentId))
            if (dataList.size == 0) {
                mCommentRecycle.gone()
                noCommentRl?.visible()
            } else {
                mAdapter!!.notifyItemRangeInserted(itemCount, dataList!!.size - itemCount)
            }
        }
        RequestStatus.ERROR -> {
            refreshLayout?.finishLoadMore()
            if (dataList!!.size > 0) {
                mCommentRecycle!!.visible()
                noCommentRl.gone()
            } else {
                mCommentRecycle!!.gone()
                noCommentRl.visible()
            }
        }
        else -> {
        }
    }

    // 走网络请求获取数据
    val result = try {
        // With a null action.api, create receives null; how that is classified is decided inside
        // ApiResponse.create.
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        // Any throwable from the request, cancellation included, is handed to ExceptionHandle and
        // wrapped by ApiResponse.create, so failures reach the same branches as responses instead
        // of escaping.
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    // appResult is the transformed body for a success and null for empty or error responses; it
    // feeds both the business-code check and the final complete state.
    val appResult = when (result) {
        is ApiEmptyResponse -> null
        is ApiSuccessResponse -> {
            // The transformer turns the raw body into the object carrying code, resultData and
            // messages; with no transformer, appResult is null.
            val transformed = action.transformer?.invoke(result.body)
            if (transformed != null) {
                // Only a non-null transformed result is cached; the write runs on the IO
                // dispatcher and is awaited, so it finishes before any list update below.
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) { saveCache(transformed) }
                }
            }
            transformed
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", result.toString())
            // Transport-level errors are dispatched right away; appResult then becomes null, so
            // the business-code block below is skipped and only the complete state follows.
            val data = ResultData.error<Any?>(result.exception)
            when (data.requestStatus) {
                RequestStatus.START -> {
                    mInterface?.showCommentLoading()
                }
                RequestStatus.COMPLETE -> {
                    mInterface?.hiddenCommentLoading()
                }
                RequestStatus.SUCCESS -> {
                    refreshLayout?.finishLoadMore()
                    val resultValue= (data.data as CommunityCommentPageEntity?)?.content?.size ?: 0
                    if(resultValue<size){
                        refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                        refreshLayout.isEnabled=false
                        mCommentRecycle.overScrollMode= View.OVER_SCROLL_NEVER
                    }
                    val itemCount = dataList.size
                    dataList.addAll( communityReplyPageCovert(data.data!! as CommunityCommentPageEntity,commentId))
                    if (dataList.size == 0) {
                        mCommentRecycle.gone()
                        noCommentRl?.visible()
                    } else {
                        mAdapter!!.notifyItemRangeInserted(itemCount, dataList!!.size - itemCount)
                    }
                }
                RequestStatus.ERROR -> {
                    refreshLayout?.finishLoadMore()
                    if (dataList!!.size > 0) {
                        mCommentRecycle!!.visible()
                        noCommentRl.gone()
                    } else {
                        mCommentRecycle!!.gone()
                        noCommentRl.visible()
                    }
                }
                else -> {
                }
            }
            null
        }
    }
    // 仅在请求成功返回时按业务码分发
    if (result is ApiSuccessResponse) {
        // The business code decides the outcome: 0 and 200 mean success, -1 and 488888888 become
        // an error, and every other code, a null appResult included, falls to the last branch.
        when (appResult?.code) {
            0, 200 -> {
                // T数据获取成功
                val data = ResultData.success(appResult.resultData, false)
                // The network page goes through the same append and paging logic as the cached
                // page, but with the flag set to false.
                when (data.requestStatus) {
                    RequestStatus.START -> {
                        mInterface?.showCommentLoading()
                    }
                    RequestStatus.COMPLETE -> {
                        mInterface?.hiddenCommentLoading()
                    }
                    RequestStatus.SUCCESS -> {
                        refreshLayout?.finishLoadMore()
                        val resultValue= (data.data as CommunityCommentPageEntity?)?.content?.size ?: 0
                        if(resultValue<size){
                            refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                            refreshLayout.isEnabled=false
                            mCommentRecycle.overScrollMode= View.OVER_SCROLL_NEVER
                        }
                        val itemCount = dataList.size
                        // Each successful network page is appended after the rows already present,
                        // so repeated calls grow the list page by page.
                        dataList.addAll( communityReplyPageCovert(data.data!! as CommunityCommentPageEntity,commentId))
                        if (dataList.size == 0) {
                            mCommentRecycle.gone()
                            noCommentRl?.visible()
                        } else {
                            mAdapter!!.notifyItemRangeInserted(itemCount, dataList!!.size - itemCount)
                        }
                    }
                    RequestStatus.ERROR -> {
                        refreshLayout?.finishLoadMore()
                        if (dataList!!.size > 0) {
                            mCommentRecycle!!.visible()
                            noCommentRl.gone()
                        } else {
                            mCommentRecycle!!.gone()
                            noCommentRl.visible()
                        }
                    }
                    else -> {
                    }
                }

            }
            -1, 488888888 -> {
                // Both codes are reported with code -1 and the server's resultMessage.
                val data = ResultData.error<Any?>(AppException(-1, appResult?.resultMessage))
                when (data.requestStatus) {
                    RequestStatus.START -> {
                        mInterface?.showCommentLoading()
                    }
                    RequestStatus.COMPLETE -> {
                        mInterface?.hiddenCommentLoading()
                    }
                    RequestStatus.SUCCESS -> {
                        refreshLayout?.finishLoadMore()
                        val resultValue= (data.data as CommunityCommentPageEntity?)?.content?.size ?: 0
                        if(resultValue<size){
                            refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                            refreshLayout.isEnabled=false
                            mCommentRecycle.overScrollMode= View.OVER_SCROLL_NEVER
                        }
                        val itemCount = dataList.size
                        dataList.addAll( communityReplyPageCovert(data.data!! as CommunityCommentPageEntity,commentId))
                        if (dataList.size == 0) {
                            mCommentRecycle.gone()
                            noCommentRl?.visible()
                        } else {
                            mAdapter!!.notifyItemRangeInserted(itemCount, dataList!!.size - itemCount)
                        }
                    }
                    RequestStatus.ERROR -> {
                        refreshLayout?.finishLoadMore()
                        if (dataList!!.size > 0) {
                            mCommentRecycle!!.visible()
                            noCommentRl.gone()
                        } else {
                            mCommentRecycle!!.gone()
                            noCommentRl.visible()
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // T数据获取失败
                val data = ResultData.error<Any?>(AppException(appResult?.resultCode ?: -100, appResult?.resultMessage))
                // The fallback error keeps resultCode, or -100 when appResult or its resultCode is
                // null. Example: a transformer that returns null makes code null, lands here and
                // reports -100 with a null message.
                when (data.requestStatus) {
                    RequestStatus.START -> {
                        mInterface?.showCommentLoading()
                    }
                    RequestStatus.COMPLETE -> {
                        mInterface?.hiddenCommentLoading()
                    }
                    RequestStatus.SUCCESS -> {
                        refreshLayout?.finishLoadMore()
                        val resultValue= (data.data as CommunityCommentPageEntity?)?.content?.size ?: 0
                        if(resultValue<size){
                            refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                            refreshLayout.isEnabled=false
                            mCommentRecycle.overScrollMode= View.OVER_SCROLL_NEVER
                        }
                        val itemCount = dataList.size
                        dataList.addAll( communityReplyPageCovert(data.data!! as CommunityCommentPageEntity,commentId))
                        if (dataList.size == 0) {
                            mCommentRecycle.gone()
                            noCommentRl?.visible()
                        } else {
                            mAdapter!!.notifyItemRangeInserted(itemCount, dataList!!.size - itemCount)
                        }
                    }
                    RequestStatus.ERROR -> {
                        refreshLayout?.finishLoadMore()
                        if (dataList!!.size > 0) {
                            mCommentRecycle!!.visible()
                            noCommentRl.gone()
                        } else {
                            mCommentRecycle!!.gone()
                            noCommentRl.visible()
                        }
                    }
                    else -> {
                    }
                }

            }
        }
    }

    // 结果触发完成状态
    val data = ResultData.complete(appResult?.resultData)
    // The complete state follows every network outcome (empty, error or success) and carries the
    // transformed resultData when there is one; its COMPLETE branch hides the indicator shown by
    // the start state.
    when (data.requestStatus) {
        RequestStatus.START -> {
            mInterface?.showCommentLoading()
        }
        RequestStatus.COMPLETE -> {
            mInterface?.hiddenCommentLoading()
        }
        RequestStatus.SUCCESS -> {
            refreshLayout?.finishLoadMore()
            val resultValue= (data.data as CommunityCommentPageEntity?)?.content?.size ?: 0
            if(resultValue<size){
                refreshLayout.finishLoadMoreWithNoMoreData()//将不会再次触发加载更多事件
                refreshLayout.isEnabled=false
                mCommentRecycle.overScrollMode= View.OVER_SCROLL_NEVER
            }
            val itemCount = dataList.size
            dataList.addAll( communityReplyPageCovert(data.data!! as CommunityCommentPageEntity,commentId))
            if (dataList.size == 0) {
                mCommentRecycle.gone()
                noCommentRl?.visible()
            } else {
                mAdapter!!.notifyItemRangeInserted(itemCount, dataList!!.size - itemCount)
            }
        }
        RequestStatus.ERROR -> {
            refreshLayout?.finishLoadMore()
            if (dataList!!.size > 0) {
                mCommentRecycle!!.visible()
                noCommentRl.gone()
            } else {
                mCommentRecycle!!.gone()
                noCommentRl.visible()
            }
        }
        else -> {
        }
    }
}
