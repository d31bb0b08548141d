/*
 * Sends a follow or unfollow request for one user and reports its states to a
 * CircleUserDetailViewModel in two parallel ways: the UpdateFollowRequest class routes states
 * through handle and handleCode, and the top-level updateFollowRequest routes them through
 * notifyFollow. Each first asks the action's cache loader, and a non-null mapped cached value is
 * reported as success and ends the call. Otherwise each reports start, calls the action's api,
 * transforms a successful body and caches it on the IO dispatcher, maps its code to success or
 * error, and finally reports complete.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.common.utils.ResourcePreloadUtil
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
import android.app.Application

/**
 * type 1 means follow and any other value means unfollow; userId is the followed user, and action
 * supplies the cache loader, api, transformer and cache saver.
 */
class UpdateFollowRequest (private val action: RequestAction, private val viewModel: CircleUserDetailViewModel, private val type: Int, private val userId: String) {


    /**
     * A null result has a null code, so it falls to the else branch and becomes error -100 with no
     * message.
     */
    private fun handleCode(result: AppResult<*>?) {
        // 0 and 200 are success; -1 and 488888888 are reported as error code -1
        when (result?.code) {
            0, 200 -> {
                handle(ResultData.success(result.resultData, false))
            }
            -1, 488888888 -> {
                handle(ResultData.error<Any?>(AppException(-1, result?.resultMessage)))
            }

            else -> {
                // Reads resultCode rather than code, so a result with code 403 and a null
                // resultCode becomes error -100.
                handle(ResultData.error<Any?>(AppException(result?.resultCode
                    ?: -100, result?.resultMessage)))
            }

        }

    }

    /**
     * Only SUCCESS and ERROR have effects, and start and complete reports pass through silently;
     * postValue lets this be called off the main thread.
     */
    private fun handle(data: ResultData<*>) {
        if (data.requestStatus == RequestStatus.SUCCESS) {
            // The pair's first value is true after a follow (type 1) and false after an unfollow;
            // the second is always empty here.
            viewModel.isFollowLiveData.postValue(Pair(type == 1, ""))
            // Success also stores or clears the follow state locally, keyed by the preloaded user id and the
            // target userId.
            if (type == 1) StateDatabaseFactory.getITEM().saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,
                ResourcePreloadUtil.getPreload().userId,userId,StateDatabaseFactory.StateType.FOLLOW)
            else StateDatabaseFactory.getITEM().delByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,
                ResourcePreloadUtil.getPreload().userId,userId,StateDatabaseFactory.StateType.FOLLOW)
        } else if (data.requestStatus == RequestStatus.ERROR) {

            ToastUtils.s(viewModel.getApplication<android.app.Application>(),data.error?.errorMsg)
        }


    }
    /**
     * Suspends because the cache save switches to Dispatchers.IO; reports go start, then success
     * or error, then complete, unless the cache answers first.
     */
    suspend operator fun invoke(){


        // A cached result short-circuits the request: it is reported as success with the cache
        // flag true, and neither start nor complete is reported.
        action.mLoadCache?.invoke()?.let {

            val n = it.value!!.resultData

            val data = Transformations.map(MutableLiveData(n), SuccessResultMapper)

            if (data.value != null) {

                handle(data.value!!)
                return@invoke
            }
        }
        handle(ResultData.start<Any>())
        // A throw from the api call is caught and handed to ExceptionHandle, and its outcome is
        // wrapped like a normal response.
        val apiResponse = try {
            ApiResponse.create<Any>(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create<Any>(ExceptionHandle.handleException(e))
        }

        val n = when (apiResponse) {
            is ApiEmptyResponse -> null

            is ApiSuccessResponse -> {
                // With no transformer, transformResult is null, so no cache is saved and
                // handleCode reports error -100.
                val transformResult = action.transformer?.invoke((apiResponse.body as com.lorronex.kt.common.http.base.AppResult<Any?>))
                transformResult?.let {
                    // The cache is written on the IO dispatcher before handleCode reports the
                    // outcome, and only when both a transformed result and a saver exist.
                    action.mSaveCache?.run {
                        withContext(Dispatchers.IO) {
                            UpdateFollowSaveCache(this@run,it).invoke()
                        }
                    }
                }
                handleCode(transformResult)
                transformResult

            }

            is ApiErrorResponse -> {
                Log.e("出错数据", apiResponse.toString())
                handle(ResultData.error<Any>(apiResponse.exception))
                null
            }
        }


        // n holds the transformed result, or null for empty and error responses; handle ignores
        // the complete state.
        handle(ResultData.complete<Any>(n?.resultData))

    }
}


/**
 * 关注请求
 */
internal fun notifyFollow(
    model: CircleUserDetailViewModel,
    type: Int,
    userId: String,
    data: ResultData<*>
) {
    // Same effects as UpdateFollowRequest.handle; START and COMPLETE fall to the empty else.
    when (data.requestStatus) {
        RequestStatus.SUCCESS -> {
            model.isFollowLiveData.postValue(Pair(type == 1, ""))
            // 保存或清理本地关注状态
            if (type == 1) StateDatabaseFactory.ITEM.saveByStateModel(
                StateDatabaseFactory.ModuleType.USER_FOLLOW,
                ResourcePreloadUtil.getPreload().userId,
                userId,
                StateDatabaseFactory.StateType.FOLLOW
            ) else StateDatabaseFactory.ITEM.delByStateModel(
                StateDatabaseFactory.ModuleType.USER_FOLLOW,
                ResourcePreloadUtil.getPreload().userId,
                userId,
                StateDatabaseFactory.StateType.FOLLOW
            )
        }
        RequestStatus.ERROR -> {
            ToastUtils.s(model.getApplication<Application>(), data.error?.errorMsg)
        }
        else -> {}
    }
}

/**
 * Counterpart of UpdateFollowRequest.invoke with the same order of reports; it calls mSaveCache
 * directly instead of through UpdateFollowSaveCache and maps codes inline.
 */
internal suspend fun updateFollowRequest(
    model: CircleUserDetailViewModel,
    action: RequestAction,
    type: Int,
    userId: String
) {
    //有缓存数据时，直接用缓存通知ui并结束
    val liveData = action.mLoadCache?.invoke()
    if (liveData != null) {
        val data = Transformations.map(MutableLiveData(liveData.value!!.resultData)) {
            ResultData.success(it, true)
        }
        if (data.value != null) {
            notifyFollow(model,type, userId, data.value!!)
            return
        }
    }
    //没有缓存，先直接把当前请求通知一下给ui
    notifyFollow(model,type, userId, ResultData.start<Any?>())

    //开使进行网络请求了
    val response = try {
        //没有设置api时，传入空结果
        action.api?.invoke().let {
            ApiResponse.create(it)
        }
    } catch (e: Throwable) { //异常了，返回一个异常的全局类型
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    val actionResult =
        when (response) {
            is ApiEmptyResponse -> {
                null
            }
            is ApiSuccessResponse -> {
                val netRespond = action.transformer?.invoke(response.body)
                if (netRespond != null) {
                    //外部有实现时，在IO线程保存缓存
                    action.mSaveCache?.let { save ->
                        withContext(Dispatchers.IO) {
                            save(netRespond)
                        }
                    }
                }

                //根据返回码通知结果
                val data =
                    when (netRespond?.code) {
                        // A null netRespond has a null code and lands in the else branch as error
                        // -100, so this branch only sees a non-null value.
                        0, 200 -> ResultData.success(netRespond!!.resultData, false)
                        -1, 488888888 -> ResultData.error(AppException(-1, netRespond?.resultMessage))
                        else -> ResultData.error(
                            AppException(netRespond?.resultCode ?: -100, netRespond?.resultMessage)
                        )
                    }
                notifyFollow(model,type, userId, data)

                netRespond

            }
            is ApiErrorResponse -> {
                Log.e("出错数据", response.toString())
                notifyFollow(model,type, userId, ResultData.error<Any?>(response.exception))
                null
            }
        }
    //请求全部完成，发布完成状态
    notifyFollow(model,type, userId, ResultData.complete(actionResult?.resultData))
}
