/*
 * Loads the child comments of the comment whose uuid equals key, then appends them to that
 * comment's replies in the list. If the cache lookup returns a stored value, that value is applied
 * and the function returns without calling the network. Otherwise the code goes through a start
 * stage, a response stage and a complete stage. Each stage wraps its data in a ResultData and
 * passes it through the same status switch: SUCCESS converts and appends the list, and ERROR shows
 * the message as a long toast. The request runs through action.api, the body through
 * action.transformer, and a transformed body through action.mSaveCache.
 */
package com.lorronex.community.view.comment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communityReplyCovert
import com.lorronex.community.net.entiy.CommunityCommentEntity
import com.lorronex.community.utils.toastLong
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.community.viewmodel.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.community.viewmodel.raw.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求对应评论下的子评论
 *
 * @param key 对应评论的唯一标示
 */
suspend fun CommunityCommentListView.requestChildComments(
    action: RequestAction<com.lorronex.kt.common.http.base.AppResult<List<CommunityCommentEntity>>>,
    key: String
) {
    // 1.先检测当前是否需要加载缓存数据
    action.mLoadCache?.invoke()?.let {
        // The cached response is wrapped as a success result and flagged as cache data;
        // the holder stays empty if the cache LiveData holds no value yet.
        val cache = MutableLiveData(it.value?.let { stored ->
            ResultData.success<Any?>(stored.resultData, true)
        })
        // cache.value is null when nothing is stored, in which case the network request below
        // still runs.
        if (null != cache.value) {
            // The non-null assertion holds because the check just above read the same local
            // holder.
            val resultData = cache.value!!
            when (resultData.requestStatus) {
                RequestStatus.SUCCESS -> {
                    // This is an unchecked cast, so a null list skips the merge and leaves
                    // dataList untouched.
                    val list = (resultData.data as List<CommunityCommentEntity>?)
                    if (list != null) {
                        // Only the first model whose uuid matches key is updated. If no model
                        // matches, the fetched comments are dropped.
                        for (model in dataList) {
                            if (key == model.uuid) {
                                val replies = arrayListOf<CommunityCommentModel>()
                                // Each entity becomes a reply model with key as its parent, and
                                // the server order is kept.
                                list.forEach { replies.add(communityReplyCovert(it, key)) }
                                // Existing replies are kept and new ones go after them. For
                                // example, a comment with 3 replies that receives 2 ends up with
                                // 5. No check for duplicates is made.
                                if (null == model.replies) model.replies = replies
                                else model.replies?.addAll(replies)
                                // The whole adapter is refreshed because the matched position is
                                // not tracked.
                                mAdapter.notifyDataSetChanged()
                                break
                            }
                        }
                    }
                }
                RequestStatus.ERROR -> {
                    val errMsg = resultData.error?.errorMsg
                    errMsg.toastLong()
                }
                else -> Unit
            }
            // Returning here skips the start stage, the network call and the complete stage for
            // cached data.
            return
        }
    }

    // The start stage goes through the same status switch as the other stages, so its outcome
    // depends only on what ResultData.start reports.
    val start = ResultData.start<List<CommunityCommentEntity>>()
    when (start.requestStatus) {
        RequestStatus.SUCCESS -> {
            val list = (start.data as List<CommunityCommentEntity>?)
            if (list != null) {
                for (model in dataList) {
                    if (key == model.uuid) {
                        val replies = arrayListOf<CommunityCommentModel>()
                        list.forEach { replies.add(communityReplyCovert(it, key)) }
                        if (null == model.replies) model.replies = replies
                        else model.replies?.addAll(replies)
                        mAdapter.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
        RequestStatus.ERROR -> {
            val errMsg = start.error?.errorMsg
            errMsg.toastLong()
        }
        else -> Unit
    }

    // Any Throwable from the API call is turned into an error response by ExceptionHandle. The
    // failure then goes through the switch below instead of leaving this function.
    val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (throwable: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(throwable))
    }
    // result holds the transformed body only for a success response. It is null for empty and
    // error responses.
    val result = when (response) {
        is ApiEmptyResponse -> {
            null
        }

        is ApiErrorResponse -> {
            // The raw error response is logged before it is turned into an error stage.
            Log.e("出错数据", response.toString())
            val rd = ResultData.error<List<CommunityCommentEntity>>(
                response.exception
            )
            when (rd.requestStatus) {
                RequestStatus.SUCCESS -> {
                    val list = (rd.data as List<CommunityCommentEntity>?)
                    if (list != null) {
                        for (model in dataList) {
                            if (key == model.uuid) {
                                val replies = arrayListOf<CommunityCommentModel>()
                                list.forEach { replies.add(communityReplyCovert(it, key)) }
                                if (null == model.replies) model.replies = replies
                                else model.replies?.addAll(replies)
                                mAdapter.notifyDataSetChanged()
                                break
                            }
                        }
                    }
                }
                RequestStatus.ERROR -> {
                    val errMsg = rd.error?.errorMsg
                    errMsg.toastLong()
                }
                else -> Unit
            }
            null
        }

        is ApiSuccessResponse -> {
            // If there is no transformer, or it returns null, data is null. Then nothing is cached
            // and the code check falls to the else branch.
            val data = action.transformer?.invoke(response.body)
            data?.let { successResponse ->
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) {
                        // The cache is saved on the IO dispatcher and the code waits for it to
                        // finish. Because this happens before the code is checked, any non-null
                        // transformed body is stored, whatever its code.
                        saveCache(successResponse)
                    }
                }
            }
            // For example, code 200 takes the success branch, code -1 takes the second branch, and
            // a null data gives a null code, which takes the else branch.
            when (data?.code) {
                0, 200 -> {
                    // data cannot be null here, because a null data gives a null code and so never
                    // matches 0 or 200. The false argument differs from the cache path, which
                    // passes true.
                    val rd = ResultData.success<Any?>(data!!.resultData, false)
                    when (rd.requestStatus) {
                        // 正确回调
                        RequestStatus.SUCCESS -> {
                            val list = (rd.data as List<CommunityCommentEntity>?)
                            if (list != null) {
                                for (model in dataList) {
                                    if (key == model.uuid) {
                                        val replies = arrayListOf<CommunityCommentModel>()
                                        list.forEach { replies.add(communityReplyCovert(it, key)) }
                                        if (null == model.replies) model.replies = replies
                                        else model.replies?.addAll(replies)
                                        mAdapter.notifyDataSetChanged()
                                        break
                                    }
                                }
                            }
                        }

                        // 错误回调
                        RequestStatus.ERROR -> {
                            val errMsg = rd.error?.errorMsg
                            errMsg.toastLong()
                        }

                        else -> Unit
                    }
                }
                -1, 488888888 -> {
                    // Both of these codes become an AppException with code -1, carrying the
                    // server's resultMessage.
                    val rd = ResultData.error<List<CommunityCommentEntity>>(
                        AppException(
                            -1, data?.resultMessage
                        )
                    )
                    when (rd.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            val list = (rd.data as List<CommunityCommentEntity>?)
                            if (list != null) {
                                for (model in dataList) {
                                    if (key == model.uuid) {
                                        val replies = arrayListOf<CommunityCommentModel>()
                                        list.forEach { replies.add(communityReplyCovert(it, key)) }
                                        if (null == model.replies) model.replies = replies
                                        else model.replies?.addAll(replies)
                                        mAdapter.notifyDataSetChanged()
                                        break
                                    }
                                }
                            }
                        }
                        RequestStatus.ERROR -> {
                            val errMsg = rd.error?.errorMsg
                            errMsg.toastLong()
                        }
                        else -> Unit
                    }
                }
                else -> {
                    // The server's resultCode is used, or -100 when it is absent. For example, a
                    // null data gives AppException(-100, null).
                    val rd = ResultData.error<List<CommunityCommentEntity>>(
                        AppException(
                            data?.resultCode ?: -100, data?.resultMessage
                        )
                    )
                    when (rd.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            val list = (rd.data as List<CommunityCommentEntity>?)
                            if (list != null) {
                                for (model in dataList) {
                                    if (key == model.uuid) {
                                        val replies = arrayListOf<CommunityCommentModel>()
                                        list.forEach { replies.add(communityReplyCovert(it, key)) }
                                        if (null == model.replies) model.replies = replies
                                        else model.replies?.addAll(replies)
                                        mAdapter.notifyDataSetChanged()
                                        break
                                    }
                                }
                            }
                        }
                        RequestStatus.ERROR -> {
                            val errMsg = rd.error?.errorMsg
                            errMsg.toastLong()
                        }
                        else -> Unit
                    }
                }
            }
            // The transformed body is returned whatever its code, so the complete stage still
            // receives its resultData after an error code.
            data
        }
    }

    // The complete stage receives null when the response was empty or failed, or when
    // transformation produced nothing.
    val entity = ResultData.complete<Any?>(result?.resultData)
    when (entity.requestStatus) {
        RequestStatus.SUCCESS -> {
            val list = (entity.data as List<CommunityCommentEntity>?)
            if (list != null) {
               // This is the same lookup and append as in the earlier stages. It does not check
               // for replies that an earlier stage already added.
               for (model in dataList) {
                   if (key == model.uuid) {
                       val replies = arrayListOf<CommunityCommentModel>()
                       list.forEach { replies.add(communityReplyCovert(it, key)) }
                       if (null == model.replies) model.replies = replies
                       else model.replies?.addAll(replies)
                       mAdapter.notifyDataSetChanged()
                       break
                   }
               }
            }
        }
        RequestStatus.ERROR -> {
            val errorMsg = entity.error?.errorMsg
            // The complete stage reports an error the same way as the other stages, with a long
            // toast of the message.
            errorMsg.toastLong()
        }
        else -> Unit
    }
}
