/*
 * Runs an unfollow request in two forms: one for an item in a list view model, one for a post's
 * author in a post view model. Both try the RequestAction's cache loader first and stop if it maps
 * to a result. Otherwise they mark the start, call action.api, turn any throwable into an error
 * response, transform and cache a success body, sort the result by code, and mark completion. A
 * SUCCESS status notifies followEvent and deletes the stored FOLLOW state for the current user and
 * target, while ERROR shows a toast.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.community.model.BaseItemLiveData
import com.lorronex.community.utils.ToastUtils
import com.lorronex.coremodel.utils.StateDatabaseFactory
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
import com.lorronex.community.utils.toastLong

/**
 * position is echoed back in the followEvent item so the list can find its row; userId is the user
 * being unfollowed and the key for the state record; onSuccess is optional and runs before the
 * event is posted.
 */
internal class CancelFollowUserRequest(
    private val action: RequestAction,
    private val onSuccess: (() -> Unit)?,
    private val position: Int,
    private val model: CommunityBaseListViewModel<*>,
    private val userId: String
) {
    /**
     * Order matters: a usable cache result returns early, and otherwise start, the api call,
     * result handling and complete run in sequence, each going through handleStatus.
     */
    suspend fun run() {
        var tempData: AppResult<*>?

        // A cached result, if present, ends the request without calling the api
        action.mLoadCache?.apply {
            val data = invoke()
            if (data != null) {
                // The loader must return a LiveData that already holds a value; a null value
                // throws here because of the !! before any mapping happens.
                val result = (data as LiveData<AppResult<Any>>).value!!
                val cacheData = Transformations.map(
                    MutableLiveData(result.resultData),
                    CancelFollowUserMapper
                )
                // Only a non-null mapped value counts as a cache hit; otherwise the code falls
                // through to the network request.
                if (cacheData.value != null) {
                    handleStatus(cacheData.value!!)
                    return
                }
            }
        }

        // handleStatus acts only on SUCCESS or ERROR, so a stage with any other status passes
        // through it with no effect.
        handleStatus(ResultData.start<Any>())

        // Any throwable from the api call is turned by ExceptionHandle into a response, so the
        // when below handles failures in the same way as server errors instead of leaving run by
        // throwing.
        val response = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }

        when (response) {
            is ApiEmptyResponse -> {
                // An empty response skips deliverResult, so neither success nor error is raised,
                // and complete receives null.
                tempData = null
            }
            is ApiSuccessResponse -> {
                // With no transformer, tempData is null and deliverResult takes its else branch,
                // giving an error with code -100.
                tempData = action.transformer?.invoke(response.body)
                action.mSaveCache?.apply {
                    if (tempData != null) {
                        // Saving runs on the IO dispatcher, and withContext suspends until it
                        // returns, so the cache is written before the result is delivered.
                        withContext(Dispatchers.IO) {
                            invoke(tempData)
                        }
                    }
                }
                deliverResult(tempData)
            }
            is ApiErrorResponse -> {
                tempData = null
                Log.e("出错数据", response.toString())
                // Only the exception is reported here; deliverResult is not called for this
                // branch.
                handleStatus(ResultData.error<Any>(response.exception))
            }
        }
        // Complete carries the transformed resultData, or null after an empty response, an error
        // response or a null transform.
        handleStatus(ResultData.complete(tempData?.resultData))
    }

    /**
     * Sorts by result code: 0 or 200 give a success; -1 or 488888888 give an error whose code is
     * forced to -1; anything else gives an error with the result's resultCode. For example, a null
     * result has a null code, falls to else and yields AppException(-100, null).
     */
    private fun deliverResult(result: AppResult<*>?) {
        var newResult: ResultData<Any>? = null
        when (result?.code) {
            0, 200 -> {
                // result is known to be non-null here because its code matched 0 or 200.
                newResult = ResultData.success(result.resultData, false)
            }
            -1, 488888888 -> {
                newResult = ResultData.error<Any>(
                    AppException(
                        -1,
                        result.resultMessage
                    )
                )
            }
            else -> {
                newResult = ResultData.error<Any>(
                    AppException(
                        result?.resultCode ?: -100,
                        result?.resultMessage
                    )
                )
            }
        }
        handleStatus(newResult)
    }

    private fun handleStatus(resultStatus: ResultData<*>) {
        // Statuses are compared by identity, so only the exact SUCCESS and ERROR values react, and
        // a success at any stage, including a cached one, runs postFollowSuccess.
        if (resultStatus.requestStatus === RequestStatus.SUCCESS) {
            postFollowSuccess()
        } else if (resultStatus.requestStatus === RequestStatus.ERROR) {
            showErrorMessage( resultStatus.error?.errorMsg)
        }
    }

    private fun showErrorMessage(msg: String?) {
        // The toast uses the view model's Application as context, so it does not depend on an
        // Activity being alive; msg may be null.
        ToastUtils.s(model.getApplication(), msg)
    }

    private fun postFollowSuccess() {
        // The caller's callback runs before the event is posted and before the stored state is
        // deleted.
        onSuccess?.invoke()
        val item = BaseItemLiveData<Boolean>()
        item.position = position
        // status false marks the item at position as no longer followed.
        item.status = false
        // postValue is used so the event can be sent from a coroutine that is not on the main
        // thread.
        model.followEvent.postValue(item)
        // Deletes the FOLLOW record under USER_FOLLOW keyed by the logged-in user's id from the
        // preload data and the target userId, so the stored state agrees with the unfollow.
        StateDatabaseFactory.getITEM().delByStateModel(
            StateDatabaseFactory.ModuleType.USER_FOLLOW,
            ResourcePreloadUtil.getPreload().userId, userId, StateDatabaseFactory.StateType.FOLLOW
        )
    }

}

/**
 * Runs one unfollow request against the post author. Each stage is turned into a com.lorronex.community.viewmodel.raw.ResultData and
 * handled with the same branch: SUCCESS clears the follow state, ERROR shows a long toast.
 */
class CancelFollowPostUserRequest(
    private val action: RequestAction,
    private val model: CommunityPostViewModel
) {
    suspend fun execute() {
        // The loaded LiveData must already hold a value, because of the !! on data.value.
        action.mLoadCache?.invoke()?.let { data ->
            val source = MutableLiveData(data.value!!.resultData)
            Transformations.map(source, CancelFollowUserMapper).let {
                if (it.value != null) {
                    when (it.value?.requestStatus ?: return) {
                        RequestStatus.SUCCESS -> {
                            model.postModel.author.attention = false
                            model.followEvent.postValue(false)
                            StateDatabaseFactory.ITEM.delByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.getPreload().userId,model.postModel.author.userId,
                                StateDatabaseFactory.StateType.FOLLOW)
                        }
                        RequestStatus.ERROR -> {
                            toastLong(it.value?.error?.errorMsg)
                        }
                        else -> {
                        }
                    }
                    // Any non-null cached value ends execute here, whatever its status, so the
                    // network call never runs after a cache hit.
                    return
                }
            }
        }
        // The target is always the post author: success sets author.attention to false, posts
        // false to followEvent and deletes the FOLLOW record for the current user and the author's
        // userId.
        ResultData.start<Any?>().let {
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
        val apiResponse =
            try {
                ApiResponse.Companion.create(action.api?.invoke())
            } catch (e: Throwable) {
                // As in the list variant, a thrown exception becomes an error response instead of
                // leaving execute.
                ApiResponse.Companion.create(ExceptionHandle.handleException(e))
            }
        val appResult =
            when (apiResponse) {
                is ApiEmptyResponse -> {
                    // appResult stays null here, so the code switch below takes its else branch
                    // and reports an error with code -100.
                    null
                }

                is ApiErrorResponse -> {
                    Log.e("出错数据", apiResponse.toString())
                    ResultData.error<Any?>(apiResponse.exception).let {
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
                    // appResult is null after this, so besides the toast above, the code switch
                    // below also raises an error with code -100, and its toast is shown too.
                    null
                }

                is ApiSuccessResponse -> {
                    // apply returns the transformer's output itself, so appResult is the
                    // transformed result even after the cache step runs.
                    action.transformer?.invoke(apiResponse.body).apply {
                        if (this != null) {
                            action.mSaveCache?.run {
                                withContext(Dispatchers.IO) {
                                    // this@run is the mSaveCache callback and this@apply the
                                    // transformed result; saving happens only when both are
                                    // present, and it finishes on the IO dispatcher before the
                                    // code switch runs.
                                    saveCancelFollowUserResult(this@run, this@apply)
                                }
                            }
                        }
                    }
                }
            }
        when (appResult?.code) {
            //服务器成功
            0,
            200 -> {
                // appResult is non-null here because its code matched 0 or 200.
                ResultData.success<Any?>(appResult!!.resultData, false).let {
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
                // Both codes are reported with code -1 and the server's resultMessage.
                ResultData.error<Any?>(AppException(-1, appResult?.resultMessage)).let {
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
                ResultData.error<Any?>(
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
        // Complete carries appResult's resultData, or null when no result was produced.
        ResultData.complete<Any?>(appResult?.resultData).let {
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
