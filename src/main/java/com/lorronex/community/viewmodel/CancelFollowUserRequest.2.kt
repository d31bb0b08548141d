package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.community.utils.toastLong
import com.lorronex.coremodel.utils.StateDatabaseFactory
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
 * Runs one unfollow request against the post author. Each stage is turned into a ResultData and
 * handled with the same branch: SUCCESS clears the follow state, ERROR shows a long toast.
 */
class CancelFollowUserRequest(
    private val action: RequestAction,
    private val model: CommunityPostViewModel
) {
    suspend fun execute() {
        // A cached value short-circuits the network call. The function returns only when the
        // mapped value is non-null, otherwise it falls through to the request.
        action.mLoadCache?.invoke()?.let { data ->
            val source = MutableLiveData(data.value!!.resultData)
            // Transformations.map gives a value only once observed. Without an observer it.value
            // may stay null, and then the cache path is skipped.
            Transformations.map(source, CancelFollowUserMapper).let {
                if (it.value != null) {
                    // A null status returns at once, without toast or request.
                    when (it.value?.requestStatus ?: return) {
                        RequestStatus.SUCCESS -> {
                            model.postModel.author.attention = false
                            model.followEvent.postValue(false)
                            // Removes the local follow record keyed by the current user and the
                            // author. This keeps the stored state in line with attention = false.
                            StateDatabaseFactory.ITEM.delByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.getPreload().userId,model.postModel.author.userId,
                                StateDatabaseFactory.StateType.FOLLOW)
                        }
                        RequestStatus.ERROR -> {
                            toastLong(it.value?.error?.errorMsg)
                        }
                        else -> {
                        }
                    }
                    return
                }
            }
        }
        // Handles the start state before the request. It goes through the same branch, so whatever
        // start() sets as the status decides if anything happens here.
        ResultData.Companion.start().let {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    model.postModel.author.attention = false
                    model.followEvent.postValue(false)
                    StateDatabaseFactory.ITEM.delByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.getPreload().userId,model.postModel.author.userId,
                        StateDatabaseFactory.StateType.FOLLOW)
                }
                RequestStatus.ERROR -> {
                    toastLong(it.error?.errorMsg)
                }
                else -> {
                }
            }
        }
        // A thrown exception is turned into an error response, so the request never escapes
        // execute() by throwing.
        val apiResponse =
            try {
                ApiResponse.Companion.create(action.api?.invoke())
            } catch (e: Throwable) {
                ApiResponse.Companion.create(ExceptionHandle.handleException(e))
            }
        val appResult =
            when (apiResponse) {
                is ApiEmptyResponse -> {
                    // An empty response leaves appResult null. That falls to the else branch below
                    // with code -100.
                    null
                }

                is ApiErrorResponse -> {
                    Log.e("出错数据", apiResponse.toString())
                    // Transport errors are reported here, and appResult stays null. So the else
                    // branch below also runs a second error report with code -100.
                    ResultData.Companion.error(apiResponse.exception).let {
                        when (it.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                model.postModel.author.attention = false
                                model.followEvent.postValue(false)
                                StateDatabaseFactory.ITEM.delByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.getPreload().userId,model.postModel.author.userId,
                                    StateDatabaseFactory.StateType.FOLLOW)
                            }
                            RequestStatus.ERROR -> {
                                toastLong(it.error?.errorMsg)
                            }
                            else -> {
                            }
                        }
                    }
                    null
                }

                is ApiSuccessResponse -> {
                    // The transformer's result becomes appResult whether or not it is null. It is
                    // cached only when non-null.
                    action.transformer?.invoke(apiResponse.body).apply {
                        if (this != null) {
                            action.mSaveCache?.run {
                                // The cache write runs on the IO dispatcher and is awaited before
                                // the result is handled.
                                withContext(Dispatchers.IO) {
                                    CancelFollowUserSaveCache(this@run, this@apply).execute()
                                }
                            }
                        }
                    }
                }
            }
        // The code picks the outcome. 0 and 200 count as success; -1 and 488888888 are mapped to
        // an AppException with code -1. Any other code, including null, keeps its own code or
        // falls back to -100.
        when (appResult?.code) {
            //服务器成功
            0,
            200 -> {
                // appResult cannot be null here, because a null code never matches 0 or 200.
                ResultData.Companion.success(appResult!!.resultData, false).let {
                    when (it.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            model.postModel.author.attention = false
                            model.followEvent.postValue(false)
                            StateDatabaseFactory.ITEM.delByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.getPreload().userId,model.postModel.author.userId,
                                StateDatabaseFactory.StateType.FOLLOW)
                        }
                        RequestStatus.ERROR -> {
                            toastLong(it.error?.errorMsg)
                        }
                        else -> {
                        }
                    }
                }
            }
            //服务器错误
            -1,
            488888888 -> {
                ResultData.Companion.error(AppException(-1, appResult?.resultMessage)).let {
                    when (it.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            model.postModel.author.attention = false
                            model.followEvent.postValue(false)
                            StateDatabaseFactory.ITEM.delByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.getPreload().userId,model.postModel.author.userId,
                                StateDatabaseFactory.StateType.FOLLOW)
                        }
                        RequestStatus.ERROR -> {
                            toastLong(it.error?.errorMsg)
                        }
                        else -> {
                        }
                    }
                }
            }
            else -> {
                ResultData.Companion.error(
                    AppException(
                        appResult?.resultCode ?: -100,
                        appResult?.resultMessage
                    )
                )
                    .let {
                        when (it.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                model.postModel.author.attention = false
                                model.followEvent.postValue(false)
                                StateDatabaseFactory.ITEM.delByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.getPreload().userId,model.postModel.author.userId,
                                    StateDatabaseFactory.StateType.FOLLOW)
                            }
                            RequestStatus.ERROR -> {
                                toastLong(it.error?.errorMsg)
                            }
                            else -> {
                            }
                        }
                    }
            }
        }
        // The complete state is always sent last, with null data when no result exists.
        ResultData.Companion.complete(appResult?.resultData).let {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    model.postModel.author.attention = false
                    model.followEvent.postValue(false)
                    StateDatabaseFactory.ITEM.delByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.getPreload().userId,model.postModel.author.userId,
                        StateDatabaseFactory.StateType.FOLLOW)
                }
                RequestStatus.ERROR -> {
                    toastLong(it.error?.errorMsg)
                }
                else -> {
                }
            }
        }
    }

}
