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

/**
 * Runs one follow or unfollow request; type 1 posts "followed" as true, any other type posts
 * false.
 */
class UpdateFollowRequest (private val action: RequestAction, private val viewModel: CircleUserDetailViewModel, private val type: Int, private val userId: String) {


    private fun handleCode(result: AppResult<*>?) {
        // 0 and 200 are success; -1 and 488888888 are reported as error code -1
        when (result?.code) {
            0, 200 -> {
                handle(ResultData.success(result.resultData, false))
            }
            -1, 488888888 -> {
                // The code is reported as -1 whichever of the two matched.
                handle(ResultData.error(AppException(-1, result?.resultMessage)))
            }

            else -> {
                // A missing result or resultCode is reported as -100.
                handle(ResultData.error(AppException(result?.resultCode
                    ?: -100, result?.resultMessage)))
            }

        }

    }

    private fun handle(data: ResultData<*>) {
        if (data.requestStatus == RequestStatus.SUCCESS) {
            viewModel.isFollowLiveData().postValue(Pair(type == 1, ""))
            // Success also stores the follow state locally, keyed by the preloaded user id and the
            // target userId.
            StateDatabaseFactory.getITEM().saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,
                ResourcePreloadUtil.getPreload().userId,userId,StateDatabaseFactory.StateType.FOLLOW)
        } else if (data.requestStatus == RequestStatus.ERROR) {

            ToastUtils.s(viewModel?.application,data.error?.errorMsg)
        }


    }
    suspend operator fun invoke(){


        // A cached result short-circuits the request: it is handled as a success from cache and no
        // network call is made.
        action.mLoadCache?.invoke()?.let {

            val n = it.value!!.resultData

            // Transformations.map yields a value only while observed, so data.value is normally
            // null here and the network path runs.
            val data = Transformations.map(MutableLiveData(n), SuccessResultMapper)

            if (data.value != null) {

                handle(data.value!!)
                return@invoke
            }
        }
        handle(ResultData.start<Any>())
        // Exceptions from the api call become an error response rather than escaping invoke.
        val apiResponse = try {
            ApiResponse.create<Any>(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create<Any>(ExceptionHandle.handleException(e))
        }

        val n = when (apiResponse) {
            is ApiEmptyResponse -> null

            is ApiSuccessResponse -> {
                val transformResult = action.transformer?.invoke(apiResponse.body)
                transformResult?.let {
                    // The cache is written only when the transformer returned a result, on the IO
                    // dispatcher before handleCode runs.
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


        // Complete is always sent last, with null data after an empty or error response.
        handle(ResultData.complete<Any>(n?.resultData))

    }
}
