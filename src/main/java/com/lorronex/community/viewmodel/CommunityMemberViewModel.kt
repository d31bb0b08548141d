/*
 * Loads pages of circle members for a list screen and sends requests that set or remove a member's
 * manager role, each run as a coroutine in viewModelScope. load picks a search request or a plain
 * list request, wraps it as the api of a RequestAction and runs it through requestData.
 * requestData first asks the action's cache loader, then emits a start status and calls the api.
 * It transforms and caches a successful body, maps its result code to success or error, and ends
 * with a complete status. applyLoadStatus passes list outcomes to the base list callbacks, while
 * applyStatus turns manager outcomes into setManager updates.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.lorronex.community.model.CircleMemberEntity
import com.lorronex.community.model.PageCircleMemberEntity
import com.lorronex.kt.common.config.userInfo
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.ListViewModelConfiguration
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.community.viewmodel.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import com.lorronex.kt.common.viewmodel.BaseListViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 圈子社员列表
 */
@ListViewModelConfiguration(defaultPageNumber = 0, defaultPageSize = 20)
class CommunityMemberViewModel(application: Application) :
    BaseListViewModel<CircleMemberEntity>(application) {

    /**
     * Receives true, through postValue, whenever a set or delete manager request reports success;
     * both requests share it, so an observer cannot tell which one succeeded, and errors go to
     * onLoadError instead.
     */
    var setManager = MutableLiveData<Boolean>()


    /**
     * params[0] is always the first argument of the service call; exactly two params adds
     * params[1] and uses the search request, any other count loads the plain list, so a call with
     * no params fails on the indexing inside the api lambda, where requestData's catch turns it
     * into a failure response.
     */
    override fun load(vararg params: Any?) {
        if (params.size == 2) {
            val mAction = RequestAction<AppResult<PageCircleMemberEntity>>().apply {
                api(loadRequest(params, this@CommunityMemberViewModel))
            }
            viewModelScope.launch {
                requestData(mAction) { applyLoadStatus(it) }
            }
        } else {
            val mAction = RequestAction<AppResult<PageCircleMemberEntity>>().apply {
                api(loadDefaultRequest(params, this@CommunityMemberViewModel))
            }
            viewModelScope.launch {
                requestData(mAction) { applyLoadStatus(it) }
            }
        }
    }


    /**
     * Reports only through applyStatus: a 0 or 200 code posts true to setManager, and every other
     * outcome goes to onLoadError.
     */
    fun postSetManager(circleId: String, type: String, userId: String) {
        val mAction = RequestAction<AppResult<Any>>().apply {
            api {
                communityApiService().postSetManager(circleId, type, userId)
            }
        }
        viewModelScope.launch {
            requestData(mAction) { applyStatus(it) }
        }
    }


    /**
     * Follows requestData's cache, start, remote, complete order step for step, but keeps the
     * remote branches in a local closure and always uses applyStatus as the status sink.
     */
    fun deleteSetManager(circleId: String, userId: String) {
        val mAction = RequestAction<AppResult<Any>>().apply {
            api {
                communityApiService().deleteSetManager(circleId, userId)
            }
        }
        viewModelScope.launch {
            // Passed as the from-cache flag of the success built from cached data, matching the
            // true that LoadInlinedSuccessMapper sets.
            var remSaveCache = true
            // 检查缓存
            val cacheResult = mAction.mLoadCache?.invoke()
            // A cached result must carry a non-null value, or the !! throws; the remote call is
            // skipped only when the mapped LiveData already holds a value.
            if (cacheResult != null) {
                val liveData = Transformations.map(MutableLiveData(cacheResult.value!!.resultData)) { value ->
                    ResultData.success(value, remSaveCache)
                }
                val data = liveData.value
                if (data != null) {
                    applyStatus(data)
                    return@launch
                }
            }

            applyStatus(ResultData.start<Any?>())
            // 检查远程
            val apply: suspend (ApiResponse<AppResult<Any>>) -> AppResult<Any>? = { response ->
                when (response) {
                    is ApiEmptyResponse -> {
                        null
                    }
                    is ApiErrorResponse -> {
                        Log.e("出错数据", response.toString())
                        applyStatus(ResultData.error<Any?>(response.exception))
                        null
                    }
                    is ApiSuccessResponse -> {
                        // Without a transformer the result is null, so applyResultCode sees a null
                        // code, falls to its else branch and reports an error with code -100.
                        val mTransformer = mAction.transformer
                        val loadDataResult = mTransformer?.invoke(response.body)
                        if (loadDataResult != null) {
                            val mSaveCache = mAction.mSaveCache
                            if (mSaveCache != null) {
                                // The cache write runs on the IO dispatcher and is awaited, so it
                                // finishes before the status for this result is reported.
                                withContext(Dispatchers.IO) {
                                    mSaveCache(loadDataResult)
                                }
                            }
                        }
                        applyResultCode(loadDataResult) { applyStatus(it) }
                        loadDataResult
                    }
                }
            }
            //检查远程
            val response: ApiResponse<AppResult<Any>> = try {
                ApiResponse.create(mAction.api?.invoke())
            } catch (e: Throwable) {
                ApiResponse.create(ExceptionHandle.handleException(e))
            }
            // An empty response yields null and emits nothing, so only the complete status follows
            // it.
            val loadDataResult = apply(response)

            // applyStatus acts only on SUCCESS and ERROR, so this complete status, like the
            // earlier start status, has no effect here.
            applyStatus(ResultData.complete(loadDataResult?.resultData))
        }
    }


    /**
     * Returns a lambda instead of calling the service, so pageNumber and pageSize are read from
     * the model only when requestData invokes it after the cache check; a missing user id is sent
     * as the literal "undefined".
     */
    private fun loadRequest(
        params: Array<out Any?>,
        model: CommunityMemberViewModel
    ): suspend () -> AppResult<PageCircleMemberEntity> = {
        communityApiService().searchCircleMember(
            params[0].toString(),
            params[1].toString(),
            userInfo?.id ?: "undefined",
            model.pageNumber,
            model.pageSize
        )
    }

    /**
     * Defers reading the page fields in the same way as loadRequest, but sends no second
     * parameter.
     */
    private fun loadDefaultRequest(
        params: Array<out Any?>,
        model: CommunityMemberViewModel
    ): suspend () -> AppResult<PageCircleMemberEntity> = {
        communityApiService().getCircleMemberList(
            params[0].toString(),
            userInfo?.id ?: "undefined",
            model.pageNumber,
            model.pageSize
        )
    }

    // 先读缓存，再请求远程，每个阶段的结果交给 onStatus
    private suspend fun <T> requestData(mAction: RequestAction<AppResult<T>>, onStatus: (ResultData<*>) -> Unit) {
        // 检查缓存
        val cacheResult = mAction.mLoadCache?.invoke()
        // A cache hit is wrapped as a from-cache success through LoadInlinedSuccessMapper and ends
        // the request with no start or complete status.
        if (cacheResult != null) {
            val liveData = Transformations.map(
                MutableLiveData<Any?>(cacheResult.value!!.resultData),
                LoadInlinedSuccessMapper
            )
            val data = liveData.value
            if (data != null) {
                onStatus(data)
                return
            }
        }

        onStatus(ResultData.start<Any?>())
        //检查远程
        val response: ApiResponse<AppResult<T>> = try {
            // Any throwable from the api lambda, including bad params, is passed through
            // ExceptionHandle into a response instead of escaping the coroutine.
            ApiResponse.create(mAction.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        // Each branch yields the value used for the complete status: null for empty and error
        // responses, and the transformed body for success.
        val loadDataResult = when (response) {
            is ApiEmptyResponse -> {
                null
            }
            is ApiErrorResponse -> {
                Log.e("出错数据", response.toString())
                onStatus(ResultData.error<Any?>(response.exception))
                null
            }
            is ApiSuccessResponse -> {
                val result = mAction.transformer?.invoke(response.body)
                if (result != null) {
                    val mSaveCache = mAction.mSaveCache
                    if (mSaveCache != null) {
                        withContext(Dispatchers.IO) {
                            loadInlinedSaveCache(mSaveCache, result)
                        }
                    }
                }
                // Runs after any cache save, so success or error is reported only once the save
                // has returned.
                applyResultCode(result, onStatus)
                result
            }
        }

        onStatus(ResultData.complete(loadDataResult?.resultData))
    }

    // 0、200 为成功；-1、488888888 按 -1 报错；其余按返回的 resultCode 报错，无结果时为 -100
    private fun applyResultCode(loadDataResult: AppResult<*>?, onStatus: (ResultData<*>) -> Unit) {
        // Matches on code, but the fallback reports resultCode; for example, a null result has a
        // null code, falls to else and is reported as -100 with a null message.
        when (loadDataResult?.code) {
            // A remote success always carries false as the from-cache flag, unlike the true used
            // on the cache path.
            0, 200 -> onStatus(
                ResultData.success(loadDataResult!!.resultData,
                false)
            )
            -1, 488888888 -> onStatus(
                ResultData.error<Any?>(
                    AppException(
                        -1,
                        loadDataResult?.resultMessage
                    )
                )
            )
            else -> onStatus(
                ResultData.error<Any?>(
                    AppException(
                        loadDataResult?.resultCode ?: -100,
                        loadDataResult?.resultMessage
                    )
                )
            )
        }
    }

    /**
     * Only SUCCESS and ERROR are acted on; start and complete statuses pass through with no
     * effect.
     */
    private fun applyStatus(loadDataResult: ResultData<*>) {
        if (loadDataResult.requestStatus == RequestStatus.SUCCESS) {
            setManager.postValue(true)
        } else if (loadDataResult.requestStatus == RequestStatus.ERROR) {
            onLoadError(loadDataResult.error?.errCode, loadDataResult.error?.errorMsg)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun applyLoadStatus(loadDataResult: ResultData<*>) {
        // A success whose data is not a PageCircleMemberEntity, such as a null body, passes null
        // to onLoadListSuccess.
        if (loadDataResult.requestStatus == RequestStatus.SUCCESS) {
            onLoadListSuccess((loadDataResult.data as? PageCircleMemberEntity)?.content)
        } else if (loadDataResult.requestStatus == RequestStatus.ERROR) {
            onLoadError(loadDataResult.error?.errCode, loadDataResult.error?.errorMsg)
        }
    }
}
