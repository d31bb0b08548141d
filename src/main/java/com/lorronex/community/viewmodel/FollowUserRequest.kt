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

/**
 * Follows a user by driving one RequestAction through cache, start, network, per-code result and
 * complete stages. Each stage that yields SUCCESS posts a follow event, runs onSuccess and stores
 * the follow state, so these can fire more than once per call.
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
    // A non-null cached value whose mapped ResultData is non-null ends the call here, and no
    // network request is made.
    if (localData != null) {
        // Throws if the cache provider returns a LiveData that holds no value.
        val cached = localData.value!!
        // Transformations.map has no observer here, so data.value may stay null and fall through
        // to the network path.
        val data = Transformations.map(MutableLiveData(cached.resultData), FollowUserResultMapper)
        if (data.value != null) {
            if (data.value!!.requestStatus === RequestStatus.SUCCESS) {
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
            } else if (data.value!!.requestStatus === RequestStatus.ERROR) {
                ToastUtils.s(
                    viewModel.application,
                    data.value!!.error?.errorMsg
                )
            }
            return
        }
    }
    // The start result is checked with the same success and error handling as every other stage.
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
            viewModel.application,
            startData.error?.errorMsg
        )
    }
    // 网络请求 并 缓存请求返回结果 并 解析
    var appResult: AppResult<Any?>? = null
    // Any throwable from the api call is wrapped into a response, so failures reach the
    // ApiErrorResponse branch.
    val response = try {
        // 执行网络请求
        ApiResponse.create<Any?>(action.api?.invoke())
    } catch (throwable: Throwable) {
        ApiResponse.create<Any?>(ExceptionHandle.handleException(throwable))
    }
    // ApiEmptyResponse leaves appResult null, so the complete stage below gets null data.
    when (response) {
        is ApiEmptyResponse -> {
            appResult = null
        }
        is ApiErrorResponse -> {
            appResult = null
            // Logs the error, but the call does not return; the complete stage still runs after
            // it.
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
                    viewModel.application,
                    data.error?.errorMsg
                )
            }
        }
        is ApiSuccessResponse -> {
            // A null transformer or a null transform result leaves appResult null; then the code
            // check below goes to the else branch with code -100.
            appResult = action.transformer?.invoke(response.body)
            appResult?.let {
                // The cache write runs on the IO dispatcher, and the call suspends until it
                // finishes, before any status handling.
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) {
                        saveCache.invoke(it)
                    }
                }
            }

            // Codes 0 and 200 count as success, and -1 and 488888888 map to an error with code -1.
            // Any other code keeps resultCode, or -100 when resultCode is null.
            when(appResult?.code){
                0, 200 -> {
                    // appResult cannot be null here, since a null appResult has a null code and
                    // cannot match 0 or 200.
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
                            viewModel.application,
                            data.error?.errorMsg
                        )
                    }
                }
                -1, 488888888 -> {
                    // Every code in this group is reported as -1, so the original code is dropped.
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
                            viewModel.application,
                            data.error?.errorMsg
                        )
                    }
                }
                else -> {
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
                            viewModel.application,
                            data.error?.errorMsg
                        )
                    }
                }
            }
        }
    }
    // Always runs after the response branches, including the error branch, with the last appResult
    // data or null.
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
            viewModel.application,
            data.error?.errorMsg
        )
    }
}
