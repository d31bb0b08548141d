/*
 * Runs one list request described by a RequestAction and reports the outcome to ActivityViewModel.
 * load first tries the cache supplier and stops if that gives a mapped value. Otherwise it calls
 * the api, runs a success body through the action's transformer, saves the result on IO if asked,
 * and maps the result code to success or error. deliver reacts only to SUCCESS and ERROR statuses.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.CommunityActivityModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.entiy.ActivityItem
import com.lorronex.community.net.entiy.ActivityPage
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

class FavoriteActivityListRequest(
        private val action: RequestAction,
        private val model: ActivityViewModel) {

    suspend fun load() {
        var data: LiveData<AppResult<Any>>? = null
        if (action.mLoadCache != null) {
            // The cast is unchecked, and a non-null LiveData must already hold a value because
            // that value is read with !! below.
            data = action.mLoadCache!!.invoke() as LiveData<AppResult<Any>>?
        }
        if (data != null) {
            val cacheResult = data.value!!.resultData
            // Only a non-null mapped value ends load here, so the api is not called.
            val mapped = Transformations.map(MutableLiveData(cacheResult), JoinResultMapper)
            val value = mapped.value
            if (value != null) {
                deliver(value)
                return
            }
        }

        // deliver ignores statuses other than SUCCESS and ERROR, so this notice reaches the model
        // only if start() uses one of them.
        deliver(ResultData.start())
        var result: AppResult<Any?>?
        val apiResponse: ApiResponse<Any> = try {
            val response = action.api?.invoke()
            ApiResponse.create(response)
        } catch (throwable: Throwable) {
            // ExceptionHandle turns any throwable from the api call into an ApiResponse, so
            // failures go to the when below and do not escape load.
            ApiResponse.create(ExceptionHandle.handleException(throwable))
        }

        when (apiResponse) {
            is ApiSuccessResponse -> {
                // With no transformer, result stays null and falls to the last branch, which
                // delivers code -100 with no message.
                result = if (action.transformer != null) {
                    action.transformer!!.invoke((apiResponse.body as com.lorronex.kt.common.http.base.AppResult<Any?>))
                } else {
                    null
                }

                if (result != null && action.mSaveCache != null) {
                    val task = JoinSaveCacheTask(action.mSaveCache!!, result)
                    // load waits for the save before it delivers anything.
                    withContext(Dispatchers.IO, task)
                }

                when {
                    result?.code == 0 || result?.code == 200 -> {
                        deliver(ResultData.success(result!!.resultData, false))
                    }
                    // these codes are reported as errors with code -1
                    result?.code == -1 || result?.code == 488888888 -> {
                        val exception = AppException(-1, result?.resultMessage)
                        deliver(ResultData.error(exception))
                    }
                    else -> {
                        deliver(ResultData.error(AppException(result?.resultCode ?: -100, result?.resultMessage)))
                    }
                }
            }
            is ApiErrorResponse -> {
                Log.e("出错数据", apiResponse.toString())
                deliver(ResultData.error(apiResponse.exception))
                result = null
            }
            is ApiEmptyResponse -> {
                // An empty response delivers only the final complete notice, with null data.
                result = null
            }
        }

        deliver(ResultData.complete(result?.resultData))
    }

    private fun deliver(value: ResultData) {
        when {
            value.requestStatus === RequestStatus.SUCCESS -> {
                val activities = ArrayList<CommunityActivityModel>()

                // The data of a SUCCESS value must be an ActivityPage or null, or this cast throws
                // ClassCastException.
                val favoritePage = value.data as ActivityPage?
                if (favoritePage !== null && favoritePage.content !=null && favoritePage.content!!.isNotEmpty()) {
                    val contentList = favoritePage.content!!
                    contentList.forEach { item ->
                        item.topicActivity?.activity?.let {
                            // Items with no topicActivity or activity are skipped.
                            model.getActivityItem(activities, item, it
                            )
                        }
                    }
                }
                // This is also called for a null or empty page, so the model then gets an empty
                // list.
                model.onLoadListSuccess(activities)
            }
            value.requestStatus === RequestStatus.ERROR -> {
                model.onLoadError(value.error?.errCode, value.error?.errorMsg)
            }
        }
    }

}
