/*
 * Deletes a comment or reply through the request described by a RequestAction, then updates
 * CommunityCommentListView to match. execute moves through fixed stages in order: an optional
 * cached result from mLoadCache, a start status, the api call, and a completion status. Each stage
 * builds a ResultData, and its requestStatus picks the same reaction. On SUCCESS the row at
 * position is changed or removed depending on type, list visibility is refreshed, the count
 * listener gets -1 and a toast appears. On ERROR the error message is toasted. A non-null
 * transformed server result is also handed to mSaveCache on the IO dispatcher.
 */
package com.lorronex.community.view.comment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.utils.toastLong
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
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.drarebex.utils.ktx.gone

/**
 * action supplies the api call, the body transformer and the cache hooks. type selects how a
 * deleted entry leaves the list. position indexes both listView.dataList and the adapter, so the
 * two must be aligned when execute runs.
 */
internal class DelReplyRequest(
        private val action: RequestAction,
        private val type: Int,
        private val listView: CommunityCommentListView,
        private val position: Int) {

    /**
     * Only the api call and the cache save suspend. The list and toast calls run on the caller's
     * dispatcher, so this must be called from a context where Android view updates are allowed.
     */
    suspend fun execute() {
        // mLoadCache is optional. When it returns a holder, its value is cast to AppResult, which
        // throws if the value is anything else, including null. Its resultData is then wrapped and
        // mapped by DelReplyResultMapper to get a status.
        action.mLoadCache?.invoke()?.let { st ->
            (st.value as AppResult).resultData.let { data ->
                Transformations.map(MutableLiveData(data), DelReplyResultMapper)
            }.let { adapter ->
                adapter.value?.let {
                    // Every later stage repeats this status switch on its own ResultData. Only
                    // SUCCESS and ERROR act; any other status does nothing.
                    when (it.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            // type 0 keeps the parent row and takes one reply off it; any other
                            // type drops the whole row through the adapter.
                            if (type == 0) {
                                // Decrements the reply counter and removes the first listed reply.
                                // replies must be non-null and non-empty, or the !! or [0] throws.
                                // For example, replyCount 3 with two listed replies becomes 2 with
                                // one listed reply.
                                listView.dataList[position].replyCount--
                                listView.dataList[position].replies!!.remove(listView.dataList[position].replies!![0])
                                // Only this row is redrawn, since the parent entry stays in
                                // dataList.
                                listView.mAdapter.notifyItemChanged(position)
                            } else {
                                listView.mAdapter.removeAt(position)
                            }
                            // With entries left, the list is shown and the empty placeholder
                            // hidden. When dataList is empty, both views keep their current
                            // visibility.
                            if (listView.dataList.size > 0) {
                                listView.mCommentRecycle.visible()
                                listView.noCommentRl.gone()
                            }
                            // Tells the optional listener the comment total dropped by one;
                            // nothing is sent when mInterface is null.
                            listView.mInterface?.onNumChanged(-1)
                            toastLong("删除成功")
                        }
                        RequestStatus.ERROR -> {
                            // ERROR only toasts the message carried in error and leaves the list
                            // as it was.
                            toastLong(it.error?.errorMsg)
                        }
                        else -> {
                        }
                    }
                    // Returning here means a mapped cached value replaces the start stage, the api
                    // call, the cache save and the completion stage.
                    return
                }
            }
        }
        // Start stage: the status from ResultData.start goes through the same switch before the
        // request is sent.
        val resultData = ResultData.start<Any>()
        when (resultData.requestStatus) {
            RequestStatus.SUCCESS -> {
                if (type == 0) {
                    listView.dataList[position].replyCount--
                    listView.dataList[position].replies!!.remove(listView.dataList[position].replies!![0])
                    listView.mAdapter.notifyItemChanged(position)
                } else {
                    listView.mAdapter.removeAt(position)
                }
                if (listView.dataList.size > 0) {
                    listView.mCommentRecycle.visible()
                    listView.noCommentRl.gone()
                }
                listView.mInterface?.onNumChanged(-1)
                toastLong("删除成功")
            }
            RequestStatus.ERROR -> {
                toastLong(resultData.error?.errorMsg)
            }
            else -> {
            }
        }

        // Anything the api call throws is turned by ExceptionHandle into a value that
        // ApiResponse.create wraps. Failures therefore reach the when below as a response instead
        // of propagating out of execute.
        val response = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        // result holds the transformed AppResult only for a success response. Empty and error
        // responses leave it null, and the completion stage then receives null data.
        val result: AppResult? = when (response) {
            is ApiEmptyResponse -> null
            is ApiErrorResponse -> {
                // The error response is logged, then its exception becomes an error ResultData
                // that drives the switch.
                Log.e("出错数据", response.toString())
                val data = ResultData.error<Any>(response.exception)
                when (data.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        if (type == 0) {
                            listView.dataList[position].replyCount--
                            listView.dataList[position].replies!!.remove(listView.dataList[position].replies!![0])
                            listView.mAdapter.notifyItemChanged(position)
                        } else {
                            listView.mAdapter.removeAt(position)
                        }
                        if (listView.dataList.size > 0) {
                            listView.mCommentRecycle.visible()
                            listView.noCommentRl.gone()
                        }
                        listView.mInterface?.onNumChanged(-1)
                        toastLong("删除成功")
                    }
                    RequestStatus.ERROR -> {
                        toastLong(data.error?.errorMsg)
                    }
                    else -> {
                    }
                }
                // Error responses contribute no result to the completion stage.
                null
            }
            is ApiSuccessResponse -> action.transformer?.invoke(response.body).also { r ->
                if (r != null) {
                    // Only a non-null transformed result is saved. SaveCacheBlock runs on the IO
                    // dispatcher, and execute waits for it before checking the code.
                    action.mSaveCache?.let { c ->
                        withContext(Dispatchers.IO, SaveCacheBlock(c, r))
                    }
                }
                // a missing result falls through to the error with code -100
                when (r?.code) {
                    // Codes 0 and 200 count as success. The r!! below cannot fail, because a null
                    // r has a null code and lands in the else branch.
                    0, 200 -> {
                        // The ResultData built in each code branch only drives the switch. also
                        // returns r, so result is the transformed AppResult whatever the code was.
                        ResultData.success(r!!.resultData, false)
                                .also { data ->
                                    when (data.requestStatus) {
                                        RequestStatus.SUCCESS -> {
                                            if (type == 0) {
                                                listView.dataList[position].replyCount--
                                                listView.dataList[position].replies!!.remove(listView.dataList[position].replies!![0])
                                                listView.mAdapter.notifyItemChanged(position)
                                            } else {
                                                listView.mAdapter.removeAt(position)
                                            }
                                            if (listView.dataList.size > 0) {
                                                listView.mCommentRecycle.visible()
                                                listView.noCommentRl.gone()
                                            }
                                            listView.mInterface?.onNumChanged(-1)
                                            toastLong("删除成功")
                                        }
                                        RequestStatus.ERROR -> {
                                            toastLong(data.error?.errorMsg)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                    }
                    -1, 488888888 -> {
                        // Both listed codes are reported under code -1 with the server message, so
                        // the error toast cannot tell them apart.
                        ResultData.error<Any>(AppException(-1, r?.resultMessage))
                                .also { data ->
                                    when (data.requestStatus) {
                                        RequestStatus.SUCCESS -> {
                                            if (type == 0) {
                                                listView.dataList[position].replyCount--
                                                listView.dataList[position].replies!!.remove(listView.dataList[position].replies!![0])
                                                listView.mAdapter.notifyItemChanged(position)
                                            } else {
                                                listView.mAdapter.removeAt(position)
                                            }
                                            if (listView.dataList.size > 0) {
                                                listView.mCommentRecycle.visible()
                                                listView.noCommentRl.gone()
                                            }
                                            listView.mInterface?.onNumChanged(-1)

                                            toastLong("删除成功")
                                        }
                                        RequestStatus.ERROR -> {
                                            toastLong(data.error?.errorMsg)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                    }
                    else -> ResultData.error<Any>(AppException(r?.resultCode ?: -100, r?.resultMessage))
                            .also { data ->
                                when (data.requestStatus) {
                                    RequestStatus.SUCCESS -> {
                                        if (type == 0) {
                                            listView.dataList[position].replyCount--
                                            listView.dataList[position].replies!!.remove(listView.dataList[position].replies!![0])
                                            listView.mAdapter.notifyItemChanged(position)
                                        } else {
                                            listView.mAdapter.removeAt(position)
                                        }
                                        if (listView.dataList.size > 0) {
                                            listView.mCommentRecycle.visible()
                                            listView.noCommentRl.gone()
                                        }
                                        listView.mInterface?.onNumChanged(-1)
                                        toastLong("删除成功")
                                    }
                                    RequestStatus.ERROR -> {
                                        toastLong(data.error?.errorMsg)
                                    }
                                    else -> {
                                    }
                                }
                            }
                }
            }
        }

        // Completion stage: reached on every path that did not return early. It carries the
        // success result's data, or null after an empty or error response.
        ResultData.complete(result?.resultData).also { data ->
            when (data.requestStatus) {
                RequestStatus.SUCCESS -> {
                    if (type == 0) {
                        listView.dataList[position].replyCount--
                        listView.dataList[position].replies!!.remove(listView.dataList[position].replies!![0])
                        listView.mAdapter.notifyItemChanged(position)
                    } else {
                        listView.mAdapter.removeAt(position)
                    }
                    if (listView.dataList.size > 0) {
                        listView.mCommentRecycle.visible()
                        listView.noCommentRl.gone()
                    }
                    listView.mInterface?.onNumChanged(-1)
                    toastLong("删除成功")
                }
                RequestStatus.ERROR -> {
                    toastLong(data.error?.errorMsg)
                }
                else -> {
                }
            }
        }
    }
}
