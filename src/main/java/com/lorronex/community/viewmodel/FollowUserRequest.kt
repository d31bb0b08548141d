/*
 * Runs a follow-user request through a fixed series of states. For each state, a SUCCESS status
 * records the follow and an ERROR status shows its message. The top-level extension and
 * FollowUserRequest both try action.mLoadCache first and return early when it yields a mapped
 * value. Otherwise they handle a start state and call action.api, turning thrown errors into an
 * ApiResponse. A successful body goes through action.transformer and is stored with mSaveCache on
 * the IO dispatcher. The result code then picks a state, and a complete state ends the run.
 */
package com.lorronex.community.viewmodel

import android.util.Log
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
import com.lorronex.community.viewmodel.raw.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lorronex.community.utils.toastLong

/**
 * Reactions go to the viewModel argument rather than the receiver. Position is copied into each
 * posted BaseItemLiveData. userId is the followed user saved as the FOLLOW state, keyed also by
 * the current user from ResourcePreloadUtil.preload.userId.
 */
suspend fun CommunityBaseListViewModel<*>.followUserRequest(
    action: RequestAction,
    position: Int,
    viewModel: CommunityBaseListViewModel<*>,
    onSuccess: (() -> Unit)?,
    userId: String
) {
    // 获取本地缓存
    val localData = action.mLoadCache?.invoke()
    // A null loader, or a loader that returns null, skips the cache and goes straight to the start
    // state and network path.
    if (localData != null) {
        // Precondition: the cached LiveData must already hold a value, or the !! throws a
        // NullPointerException before any request is made.
        val cached = localData.value!!
        // The cached resultData is wrapped in a fresh MutableLiveData and mapped through
        // FollowUserResultMapper; only the mapped value read back below decides whether the cache
        // is used.
        val data = Transformations.map(MutableLiveData(cached.resultData), FollowUserResultMapper)
        // When the mapped value is null the cache is ignored and execution falls through to the
        // start state and network request.
        if (data.value != null) {
            if (data.value!!.requestStatus === RequestStatus.SUCCESS) {
                val itemLiveData = BaseItemLiveData()
                itemLiveData.position = position
                itemLiveData.status = true
                // postValue lets this run off the main thread; if several posts land before the
                // main thread handles them, observers receive only the last one.
                viewModel.followEvent.postValue(itemLiveData)
                // onSuccess runs after the event is posted and before the follow state is written
                // to the database.
                onSuccess?.invoke()

                // 保存关注状态到数据库
                StateDatabaseFactory.ITEM.saveByStateModel(
                    StateDatabaseFactory.ModuleType.USER_FOLLOW,
                    ResourcePreloadUtil.preload.userId, userId,
                    StateDatabaseFactory.StateType.FOLLOW
                )
            } else if (data.value!!.requestStatus === RequestStatus.ERROR) {
                // The toast uses the view model's Application context; a null errorMsg is handed
                // to ToastUtils as is.
                ToastUtils.s(
                    viewModel.getApplication<android.app.Application>(),
                    data.value!!.error?.errorMsg
                )
            }
            // Any non-null mapped cache value ends the call here, even with a status that is
            // neither SUCCESS nor ERROR, so no request is sent.
            return
        }
    }
    // The start state gets the same SUCCESS or ERROR reaction as every later state, and it is
    // handled before the request is sent.
    val startData = ResultData.start<Any?>()
    if (startData.requestStatus === RequestStatus.SUCCESS) {
        val itemLiveData = BaseItemLiveData()
        itemLiveData.position = position
        itemLiveData.status = true
        viewModel.followEvent.postValue(itemLiveData)
        onSuccess?.invoke()

        // 保存关注状态到数据库
        StateDatabaseFactory.ITEM.saveByStateModel(
            StateDatabaseFactory.ModuleType.USER_FOLLOW,
            ResourcePreloadUtil.preload.userId, userId,
            StateDatabaseFactory.StateType.FOLLOW
        )
    } else if (startData.requestStatus === RequestStatus.ERROR) {
        ToastUtils.s(
            viewModel.getApplication<android.app.Application>(),
            startData.error?.errorMsg
        )
    }
    // 网络请求 并 缓存请求返回结果 并 解析
    var appResult: AppResult<Any?>? = null
    // A Throwable from action.api is passed through ExceptionHandle and then to ApiResponse.create
    // instead of propagating out of this function.
    val response = try {
        // 执行网络请求
        ApiResponse.create<Any?>(action.api?.invoke())
    } catch (throwable: Throwable) {
        ApiResponse.create<Any?>(ExceptionHandle.handleException(throwable))
    }
    when (response) {
        is ApiEmptyResponse -> {
            // An empty response leaves appResult null, so the complete state at the end gets null
            // resultData.
            appResult = null
        }
        is ApiErrorResponse -> {
            appResult = null
            // The error response is logged with its toString text before its exception is turned
            // into an error state.
            Log.e("出错数据", response.toString())
            val data = ResultData.error<Any?>(response.exception)
            if (data.requestStatus === RequestStatus.SUCCESS){
                val itemLiveData = BaseItemLiveData()
                itemLiveData.position = position
                itemLiveData.status = true
                viewModel.followEvent.postValue(itemLiveData)
                onSuccess?.invoke()

                // 保存关注状态到数据库
                StateDatabaseFactory.ITEM.saveByStateModel(
                    StateDatabaseFactory.ModuleType.USER_FOLLOW,
                    ResourcePreloadUtil.preload.userId, userId,
                    StateDatabaseFactory.StateType.FOLLOW
                )
            } else if (data.requestStatus === RequestStatus.ERROR){
                ToastUtils.s(
                    viewModel.getApplication<android.app.Application>(),
                    data.error?.errorMsg
                )
            }
        }
        is ApiSuccessResponse -> {
            // The body is cast to AppResult before the transformer runs. A null transformer leaves
            // appResult null, which skips the cache save and lands in the else branch below.
            appResult = action.transformer?.invoke((response.body as com.lorronex.kt.common.http.base.AppResult<Any?>))
            appResult?.let {
                // The cache write runs on Dispatchers.IO and this function suspends until it
                // finishes, so the result is stored before any status reaction below.
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) {
                        saveCache.invoke(it)
                    }
                }
            }

            // 0 and 200 count as success. -1 and 488888888 count as an error with code -1.
            // Anything else, including a null appResult whose code is null, is an error carrying
            // the result's own code.
            when(appResult?.code){
                0, 200 -> {
                    // appResult!! holds here because a non-null code can only come from a non-null
                    // appResult.
                    val data = ResultData.success(appResult!!.resultData, false)
                    if (data.requestStatus === RequestStatus.SUCCESS) {
                        val itemLiveData = BaseItemLiveData()
                        itemLiveData.position = position
                        itemLiveData.status = true
                        viewModel.followEvent.postValue(itemLiveData)
                        onSuccess?.invoke()

                        // 保存关注状态到数据库
                        StateDatabaseFactory.ITEM.saveByStateModel(
                            StateDatabaseFactory.ModuleType.USER_FOLLOW,
                            ResourcePreloadUtil.preload.userId, userId,
                            StateDatabaseFactory.StateType.FOLLOW
                        )
                    } else if (data.requestStatus === RequestStatus.ERROR){
                        ToastUtils.s(
                            viewModel.getApplication<android.app.Application>(),
                            data.error?.errorMsg
                        )
                    }
                }
                -1, 488888888 -> {
                    // Both codes collapse to an AppException with code -1 and the server's
                    // resultMessage, so the server's own code is not kept.
                    val data = ResultData.error<Any?>(AppException(-1, appResult?.resultMessage))
                    if (data.requestStatus === RequestStatus.SUCCESS) {
                        val itemLiveData = BaseItemLiveData()
                        itemLiveData.position = position
                        itemLiveData.status = true
                        viewModel.followEvent.postValue(itemLiveData)
                        onSuccess?.invoke()

                        // 保存关注状态到数据库
                        StateDatabaseFactory.ITEM.saveByStateModel(
                            StateDatabaseFactory.ModuleType.USER_FOLLOW,
                            ResourcePreloadUtil.preload.userId, userId,
                            StateDatabaseFactory.StateType.FOLLOW
                        )
                    } else if (data.requestStatus === RequestStatus.ERROR) {
                        ToastUtils.s(
                            viewModel.getApplication<android.app.Application>(),
                            data.error?.errorMsg
                        )
                    }
                }
                else -> {
                    // Example: a null appResult gives AppException(-100, null). A result whose
                    // resultCode is 5 gives AppException(5, resultMessage).
                    val data = ResultData.error<Any?>(
                        AppException(
                            appResult?.resultCode ?: -100,
                            appResult?.resultMessage
                        )
                    )
                    if (data.requestStatus === RequestStatus.SUCCESS) {
                        val itemLiveData = BaseItemLiveData()
                        itemLiveData.position = position
                        itemLiveData.status = true
                        viewModel.followEvent.postValue(itemLiveData)
                        onSuccess?.invoke()

                        // 保存关注状态到数据库
                        StateDatabaseFactory.ITEM.saveByStateModel(
                            StateDatabaseFactory.ModuleType.USER_FOLLOW,
                            ResourcePreloadUtil.preload.userId, userId,
                            StateDatabaseFactory.StateType.FOLLOW
                        )
                    } else if (data.requestStatus === RequestStatus.ERROR) {
                        ToastUtils.s(
                            viewModel.getApplication<android.app.Application>(),
                            data.error?.errorMsg
                        )
                    }
                }
            }
        }
    }
    // The complete state is built on every path that gets past the cache check. It takes
    // appResult's data, or null when the response was empty, failed or untransformed, and gets the
    // same reaction as the earlier states.
    val data = ResultData.complete<Any?>(appResult?.resultData)

    if (data.requestStatus === RequestStatus.SUCCESS) {
        val itemLiveData = BaseItemLiveData()
        itemLiveData.position = position
        itemLiveData.status = true
        viewModel.followEvent.postValue(itemLiveData)
        onSuccess?.invoke()

        // 保存关注状态到数据库
        StateDatabaseFactory.ITEM.saveByStateModel(
            StateDatabaseFactory.ModuleType.USER_FOLLOW,
            ResourcePreloadUtil.preload.userId, userId,
            StateDatabaseFactory.StateType.FOLLOW
        )
    } else if (data.requestStatus === RequestStatus.ERROR) {
        ToastUtils.s(
            viewModel.getApplication<android.app.Application>(),
            data.error?.errorMsg
        )
    }
}

/**
 * Follows the author of the post held by the given CommunityPostViewModel through the same state
 * sequence as followUserRequest. It uses ResultData from the kt.common.http.request package rather
 * than the raw one imported above, and reports errors with toastLong.
 */
class FollowUserRequest(
    private val action: RequestAction,
    private val model: CommunityPostViewModel
) {

    /**
     * Each SUCCESS reaction sets postModel.author.attention, posts true to followEvent and saves
     * the FOLLOW state for the current user and the author's userId.
     */
    suspend fun execute() {
        // A null loader or loader result leaves data null. A non-null result must already hold a
        // value, or the !! throws, and its resultData is mapped into a success state.
        var data = action.mLoadCache?.invoke()?.run {
            Transformations.map(MutableLiveData(value!!.resultData)) { com.lorronex.kt.common.http.request.ResultData.success(it, true) }
        }

        // A cached result is handled on its own and skips the request
        val cachedData = data?.value
        if (cachedData != null) {
            when(cachedData.requestStatus){
                RequestStatus.SUCCESS->{
                    // attention is set on the shared author object before the event is posted, so
                    // observers reading postModel when the event arrives see the followed state.
                    model.postModel.author.attention=true
                    model.followEvent.postValue(true)
                    StateDatabaseFactory.ITEM.saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.preload.userId,model.postModel.author.userId,StateDatabaseFactory.StateType.FOLLOW)
                }
                RequestStatus.ERROR->{
                    toastLong(cachedData.error?.errorMsg)
                }
                else->{}
            }
            // Statuses other than SUCCESS and ERROR also return here, so a cached value always
            // prevents the request.
            return
        }

        // The start state is handled before the request, with the same reactions as every later
        // state.
        val startData = com.lorronex.kt.common.http.request.ResultData.start<Any>()
        if(startData.requestStatus==RequestStatus.SUCCESS){
            model.postModel.author.attention=true
            model.followEvent.postValue(true)
            StateDatabaseFactory.ITEM.saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.preload.userId,model.postModel.author.userId,StateDatabaseFactory.StateType.FOLLOW)
        }else if(startData.requestStatus==RequestStatus.ERROR){
            toastLong(startData.error?.errorMsg)
        }

        // Any Throwable from action.api is passed through ExceptionHandle and ApiResponse.create
        // rather than propagating out of execute.
        val response = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        // result is the transformed body for a successful response and null for empty or error
        // responses; both the code check and the complete state depend on it.
        val result = response.run {
            when (this) {
                is ApiEmptyResponse -> null
                is ApiSuccessResponse -> {
                    // A non-null transformed value is saved via mSaveCache on Dispatchers.IO
                    // before apply returns it. A null transformer or null transform skips the save
                    // and leaves result null.
                    action.transformer?.invoke(body)?.apply {
                        action.mSaveCache?.run {
                            withContext(Dispatchers.IO) { invoke(this@apply) }
                        }
                    }
                }
                is ApiErrorResponse -> {
                    Log.e("出错数据", toString())
                    // Error responses get their status reaction here, because the code check below
                    // runs only for ApiSuccessResponse.
                    val errorData = com.lorronex.kt.common.http.request.ResultData.error<Any>(this.exception)
                    when(errorData.requestStatus){
                        RequestStatus.SUCCESS->{
                            model.postModel.author.attention=true
                            model.followEvent.postValue(true)
                            StateDatabaseFactory.ITEM.saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.preload.userId,model.postModel.author.userId,StateDatabaseFactory.StateType.FOLLOW)
                        }
                        RequestStatus.ERROR->{
                            toastLong(errorData.error?.errorMsg)
                        }
                        else->{}
                    }
                    null
                }
            }
        }

        // Only a successful response is checked against its result code
        if (response is ApiSuccessResponse) {
            // A successful response with a null result, from a missing transformer or a null
            // transform, falls to the else branch and becomes AppException(-100, null).
            when (result?.code) {
                200, 0 -> {
                    // result!! is non-null here because the code matched 200 or 0.
                    val resultData = com.lorronex.kt.common.http.request.ResultData.success(result!!.resultData, false)
                    when(resultData.requestStatus){
                        RequestStatus.SUCCESS->{
                            model.postModel.author.attention=true
                            model.followEvent.postValue(true)
                            StateDatabaseFactory.ITEM.saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.preload.userId,model.postModel.author.userId,StateDatabaseFactory.StateType.FOLLOW)
                        }
                        RequestStatus.ERROR->{
                            toastLong(resultData.error?.errorMsg)
                        }
                        else->{}
                    }
                }
                // Either code is reported as code -1 with the server's resultMessage.
                488888888, -1 -> {
                    val resultData = com.lorronex.kt.common.http.request.ResultData.error<Any>(AppException(-1, result?.resultMessage))
                    when(resultData.requestStatus){
                        RequestStatus.SUCCESS->{
                            model.postModel.author.attention=true
                            model.followEvent.postValue(true)
                            StateDatabaseFactory.ITEM.saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.preload.userId,model.postModel.author.userId,StateDatabaseFactory.StateType.FOLLOW)
                        }
                        RequestStatus.ERROR->{
                            toastLong(resultData.error?.errorMsg)
                        }
                        else->{}
                    }
                }
                else -> {
                    // Example: resultCode 5 gives AppException(5, resultMessage), and a null
                    // resultCode gives -100.
                    val resultData = com.lorronex.kt.common.http.request.ResultData.error<Any>(
                        AppException(
                            result?.resultCode ?: -100,
                            result?.resultMessage
                        )
                    )
                    when(resultData.requestStatus){
                        RequestStatus.SUCCESS->{
                            model.postModel.author.attention=true
                            model.followEvent.postValue(true)
                            StateDatabaseFactory.ITEM.saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.preload.userId,model.postModel.author.userId,StateDatabaseFactory.StateType.FOLLOW)
                        }
                        RequestStatus.ERROR->{
                            toastLong(resultData.error?.errorMsg)
                        }
                        else->{}
                    }
                }
            }
        }

        // The complete state is built on every path past the cache check, from result's data or
        // null, and gets the same reactions as the earlier states.
        val completeData =com.lorronex.kt.common.http.request.ResultData.complete(result?.resultData)
        when(completeData.requestStatus){
            RequestStatus.SUCCESS->{
                model.postModel.author.attention=true
                model.followEvent.postValue(true)
                StateDatabaseFactory.ITEM.saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.preload.userId,model.postModel.author.userId,StateDatabaseFactory.StateType.FOLLOW)
            }
            RequestStatus.ERROR->{
                toastLong(completeData.error?.errorMsg)
            }
            else->{}
        }
    }

}
