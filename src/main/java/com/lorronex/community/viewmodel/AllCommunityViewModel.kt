/*
 * Holds the community screen's state as LiveData and fills it from network calls started in
 * viewModelScope. Each public method builds a RequestAction whose api lambda names the call, then
 * hands it to a request helper that runs it. delCircleFollow runs its request here instead. It
 * checks the cache, sends the call, turns the response into start, success or error and complete
 * results, and publishes the outcome to followResult or followError.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.lorronex.community.Constant
import com.lorronex.community.model.CommunityListChildModel
import com.lorronex.community.model.CommunityParentListModel
import com.lorronex.community.model.FollowStatus
import com.lorronex.community.net.entiy.CircleFollowEntity
import com.lorronex.kt.common.config.isLogin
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
import com.lorronex.kt.common.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllCommunityViewModel(application: Application) : BaseViewModel(application) {
    var allCircleListLD = MutableLiveData<List<CommunityParentListModel>>()
    var communityChildListLiveData = MutableLiveData<CommunityListChildModel>()

    // result of following / unfollowing a circle
    var followResult = MutableLiveData<FollowStatus>()
    /**
     * Message posted by delCircleFollow when the unfollow request ends in an error.
     */
    var followError = MutableLiveData<String>()

    // loading state of the list view
    var showListViewLoading = MutableLiveData<Boolean>(false)

    var allCViewStatus = MutableLiveData<Constant.RefreshStatus>()

    // follow states looked up by circle uuids
    var circleFollowStatus = MutableLiveData<List<CircleFollowEntity>>()

    /**
     * addMyCircle is passed unchanged to requestParentCircleList along with the category request.
     */
    fun getParentCircleListData(addMyCircle: Boolean = false) {
        val requestAction: RequestAction<AppResult<List<CommunityParentListModel>>> =
            RequestAction<AppResult<List<CommunityParentListModel>>>().apply { api { fetchAllCirclesCategory() } }
        viewModelScope.launch {
            requestParentCircleList(requestAction, addMyCircle)
        }
    }

    /**
     * Each call sends a new request for the given page, and nothing here merges pages.
     */
    fun searchCircle(categoryId: String, keyword: String, pageNumber: Int, pageSize: Int) {
        val requestAction: RequestAction<AppResult<CommunityListChildModel>> =
            RequestAction<AppResult<CommunityListChildModel>>().apply { api {
                childCircleRequest(
                    categoryId,
                    keyword,
                    pageNumber,
                    pageSize
                )
            } }
        viewModelScope.launch {
            searchCircleSimpleRequestData(requestAction)
        }
    }

    fun getCircleFollows(uuids: String) {
        // Logged-out users get no request and no LiveData update.
        if (isLogin()) {
            val requestAction: RequestAction<AppResult<Any?>> =
                RequestAction<AppResult<Any?>>().apply { api { fetchCircleFollows(uuids) } }
            viewModelScope.launch {
                // The ViewModel itself is passed so the helper can post to this instance's
                // LiveData.
                simpleCircleFollowsRequest(requestAction, this@AllCommunityViewModel)
            }
        }
    }

    fun delCircleFollow(uuid: String) {
        val requestAction: RequestAction<AppResult<Any>> =
            RequestAction<AppResult<Any>>().apply { api { delCircleFollowRequest(uuid) } }
        viewModelScope.launch {
            // The callback sees every stage of the request. Only SUCCESS, which marks the circle
            // as unfollowed, and ERROR, which reports through onLoadError and posts the message,
            // change state. START, COMPLETE and any other status are ignored.
            val onResult: (ResultData<Any>) -> Unit = {
                when (it.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        followResult.postValue(FollowStatus(uuid, false))
                    }
                    RequestStatus.ERROR -> {
                        onLoadError(it.error?.errCode, it.error?.errorMsg)
                        followError.postValue(it.error?.errorMsg)
                    }
                    else -> {
                    }
                }
            }

            // a cached value, if present, is delivered instead of requesting
            val cacheData = requestAction.mLoadCache?.invoke()
            if (cacheData != null) {
                // The cached AppResult is wrapped as a success flagged true. If the mapping gives
                // a value, it is delivered and the coroutine ends without a network call or a
                // COMPLETE stage.
                val cached = Transformations.map(MutableLiveData(cacheData.value!!.resultData)) {
                    ResultData.success(it, true)
                }
                val cachedValue = cached.value
                if (cachedValue != null) {
                    onResult(cachedValue)
                    return@launch
                }
            }

            onResult(ResultData.start())
            // Any Throwable from the api call is converted by ExceptionHandle and wrapped. A
            // failure then takes the same response branching instead of escaping the coroutine.
            val response = try {
                ApiResponse.create(requestAction.api?.invoke())
            } catch (e: Throwable) {
                ApiResponse.create(ExceptionHandle.handleException(e))
            }

            var result: AppResult<Any>? = null
            // An empty response gives neither success nor error, so the callback sees only start
            // and complete.
            when (response) {
                is ApiEmptyResponse -> {
                }
                is ApiErrorResponse -> {
                    Log.e("出错数据", response.toString())
                    onResult(ResultData.error(response.exception))
                }
                is ApiSuccessResponse -> {
                    // The transformer's output is cast unchecked. If no transformer is set, result
                    // stays null.
                    result = requestAction.transformer?.invoke(response.body) as AppResult<Any>?
                    val saveCache = requestAction.mSaveCache
                    if (result != null && saveCache != null) {
                        val saved = result
                        // The cache is written on the IO dispatcher before the code is checked.
                        // Any non-null result is saved, even one whose code later counts as an
                        // error.
                        withContext(Dispatchers.IO) {
                            saveCache(saved)
                        }
                    }
                    // codes 0 and 200 mean success, -1 and 488888888 are reported as -1
                    if (result != null && (result.code == 0 || result.code == 200)) {
                        onResult(ResultData.success(result.resultData, false))
                    } else if (result != null && (result.code == -1 || result.code == 488888888)) {
                        onResult(ResultData.error(AppException(-1, result.resultMessage)))
                    } else {
                        // For any other code the error carries resultCode. A null result, for
                        // example from a missing transformer, gives code -100.
                        onResult(
                            ResultData.error(
                                AppException(result?.resultCode ?: -100, result?.resultMessage)
                            )
                        )
                    }
                }
            }
            // Complete runs after every response branch, with the result's data or null. It is
            // skipped only when a cached value returned early.
            onResult(ResultData.complete(result?.resultData))
        }
    }

    fun postCircleFollow(uuid: String) {
        // Uses the untyped RequestAction from the raw package, not the generic one used by the
        // other methods.
        val requestAction =
            com.lorronex.community.viewmodel.raw.RequestAction().apply { api { postCircleFollowApi(uuid) } }
        viewModelScope.launch {
            postCircleFollowRequest(requestAction, uuid)
        }
    }
}
