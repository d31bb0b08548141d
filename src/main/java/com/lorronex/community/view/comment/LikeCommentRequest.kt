/*
 * Runs the like request for one comment and applies the outcome either to the item at the given
 * list position or, for position -1, to mInterface. A cached result from mLoadCache ends the work
 * early. Otherwise a start status is handled, then the action's api is invoked with exceptions
 * turned into a response. A success body goes through the transformer, is optionally saved through
 * mSaveCache and is then checked by result code. Every stage yields a ResultData whose status
 * drives the same branch: SUCCESS marks the like, ERROR shows a long toast and other statuses do
 * nothing.
 */
package com.lorronex.community.view.comment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.utils.toastLong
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
 * Must run in a coroutine; when position is not -1, the entry of dataList at that index must be a
 * CommunityCommentModel or the cast throws.
 */
suspend fun CommunityCommentListView.likeCommentRequest(action: RequestAction, position: Int) {
    // A cached result, when present, is delivered instead of running the request
    action.mLoadCache?.let {
        it.invoke()?.let {
            // The cached resultData is wrapped in a new LiveData and mapped through
            // LikeCommentResultMapper, and only a non-null mapped value is handled here.
            Transformations.map(MutableLiveData(it.value!!.resultData), LikeCommentResultMapper).run {
                this.value?.run {
                    when (requestStatus) {
                        RequestStatus.SUCCESS -> {
                            // Example: an item with likeCnt 4 becomes liked with likeCnt 5 and
                            // only that row is rebound; with position -1 no list item changes and
                            // mInterface is told the like succeeded.
                            if (position == -1) {
                                mInterface?.likeComment(true)
                            } else {
                                (dataList[position] as CommunityCommentModel).liked = true
                                (dataList[position] as CommunityCommentModel).likeCnt += 1
                                mAdapter.notifyItemChanged(position)
                            }
                        }
                        RequestStatus.ERROR -> {
                            error?.errorMsg.toastLong()
                        }
                        else -> {}
                    }
                    // Returns from the whole function, so the start status, the api call and the
                    // complete status are all skipped.
                    return
                }
            }
        }
    }

    // The start status goes through the same branches as every later result, so it only has a
    // visible effect if it is SUCCESS or ERROR.
    ResultData.start<Any?>().run {
        when (this.requestStatus) {
            RequestStatus.SUCCESS -> {
                if (position == -1) {
                    mInterface?.likeComment(true)
                } else {
                    (dataList[position] as CommunityCommentModel).liked = true
                    (dataList[position] as CommunityCommentModel).likeCnt += 1
                    mAdapter.notifyItemChanged(position)
                }
            }
            RequestStatus.ERROR -> {
                error?.errorMsg.toastLong()
            }
            else -> {}
        }
    }


    try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        // A throwing api call is converted by ExceptionHandle into a response instead of
        // propagating, so the status handling below still runs.
        ApiResponse.create(ExceptionHandle.handleException(e))
    }.run {
        // appResult is the transformed result for a success response and null for an empty or
        // error response.
        val appResult = when (this) {
            is ApiEmptyResponse -> null

            is ApiSuccessResponse -> {
                // With no transformer the result is null, so its code is null and the else branch
                // reports an error with code -100.
                action.transformer?.let {
                    it.invoke(body)
                }.also { result ->
                    result?.let { nonNullResult ->
                        action.mSaveCache?.let { saveCache ->
                            withContext(Dispatchers.IO) {
                                // Saving happens only for a non-null transformed result and runs
                                // on the IO dispatcher; the code check below waits until it has
                                // finished.
                                likeCommentSaveCache(saveCache, nonNullResult)
                            }
                        }
                    }
                }.also { result ->
                    // Only a successful response is checked against its result code
                    when (result?.code) {
                        0, 200 -> {
                            ResultData.success(result!!.resultData, false)
                        }
                        -1, 488888888 -> {
                            // Both codes are reported as an error with code -1 and the result's
                            // message.
                            ResultData.error(AppException(-1, result?.resultMessage))
                        }
                        else -> {
                            // Example: code 5 with resultCode 401 gives an error with 401, while a
                            // null resultCode gives -100.
                            ResultData.error(AppException(result?.resultCode ?: -100, result?.resultMessage))
                        }
                    }.run {
                        when (requestStatus) {
                            RequestStatus.SUCCESS -> {
                                if (position == -1) {
                                    mInterface?.likeComment(true)
                                } else {
                                    (dataList[position] as CommunityCommentModel).liked = true
                                    (dataList[position] as CommunityCommentModel).likeCnt += 1
                                    mAdapter.notifyItemChanged(position)
                                }
                            }
                            RequestStatus.ERROR -> {
                                error?.errorMsg.toastLong()
                            }
                            else -> {}
                        }
                    }
                }
            }
            is ApiErrorResponse -> {
                Log.e("出错数据", this.toString())
                ResultData.error<Any?>(this.exception).run {
                    when (requestStatus) {
                        RequestStatus.SUCCESS -> {
                            if (position == -1) {
                                mInterface?.likeComment(true)
                            } else {
                                (dataList[position] as CommunityCommentModel).liked = true
                                (dataList[position] as CommunityCommentModel).likeCnt += 1
                                mAdapter.notifyItemChanged(position)
                            }
                        }
                        RequestStatus.ERROR -> {
                            error?.errorMsg.toastLong()
                        }
                        else -> {}
                    }
                }
                // An error response leaves appResult null, so the complete status below carries no
                // data.
                null
            }
        }

        // Runs after every response kind, including empty and error, with the transformed data or
        // null.
        ResultData.complete(appResult?.resultData).run {
            when (requestStatus) {
                RequestStatus.SUCCESS -> {
                    if (position == -1) {
                        mInterface?.likeComment(true)
                    } else {
                        (dataList[position] as CommunityCommentModel).liked = true
                        (dataList[position] as CommunityCommentModel).likeCnt += 1
                        mAdapter.notifyItemChanged(position)
                    }
                }
                RequestStatus.ERROR -> {
                    error?.errorMsg.toastLong()
                }
                else -> {}
            }
        }
    }
}
