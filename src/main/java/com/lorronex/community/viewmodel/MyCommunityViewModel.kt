/*
 * Loads the signed-in user's community list one page at a time, and follows or unfollows a circle
 * by uuid. Each outcome is published to LiveData fields that the UI observes. All three public
 * methods build a RequestAction around one communityApiService call and run the same steps in
 * viewModelScope: an optional cache lookup, a dispatch of ResultData.start, the network call with
 * any thrown exception turned into an ApiResponse, a mapping of the server code to a ResultData,
 * and a final dispatch of ResultData.complete. Each step's ResultData is routed by its
 * requestStatus. List results go to communityListDataLD, allCViewStatus, showListViewLoading and
 * the base hooks, while both follow calls share followResult and followError.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult
import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.lorronex.community.Constant
import com.lorronex.community.model.CommunityListChildModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.config.userInfo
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
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Work runs in viewModelScope, so a request still in flight is cancelled when the ViewModel is
 * cleared; onLoadSuccess and onLoadError come from BaseViewModel.
 */
class MyCommunityViewModel(application: Application) : BaseViewModel(application){
    /**
     * Gets the parsed page only when a SUCCESS result carries non-null data; a result with null
     * data leaves the previous page in place.
     */
    var communityListDataLD: MutableLiveData<CommunityListChildModel> = MutableLiveData()
    /**
     * Set to true after a successful follow or unfollow; nothing here ever posts false, and both
     * calls post true, so an observer tells them apart only by which call it made.
     */
    var followResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the message of a failed follow or unfollow; it can be null when the error has no
     * message.
     */
    var followError: MutableLiveData<String?> = MutableLiveData()
    /**
     * Starts at false and is only written again, with false, by a COMPLETE result of the list
     * request; nothing here sets it to true.
     */
    var showListViewLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Only ever written with RefreshStatus.ERROR, when a list result has ERROR status; no code
     * here resets it.
     */
    var allCViewStatus: MutableLiveData<Constant.RefreshStatus> = MutableLiveData()

    /**
     * 获取我的社团数据
     * @param page 当前页码
     * @param size 每页条数
     */
    fun requestMyCommunityData(status: String, displayStatus: String, page: Int, size: Int) {
        // Only api is configured on this action, so whatever transformer, mLoadCache and
        // mSaveCache hold comes from RequestAction itself.
        val request: RequestAction<AppResult<CommunityListChildModel?>> = RequestAction()
        // With no signed-in user, or a user whose id is null, the literal string "undefined" is
        // sent as the user id rather than the call being skipped.
        request.api { communityApiService().getMyCommunityData(status,displayStatus, userInfo?.id?:"undefined", page, size) }

        // Every update below uses postValue, so observers get it later on the main thread; two
        // posts to one field before delivery leave only the later value.
        viewModelScope.launch {
            // A cached result, when present, ends the request here
            request.mLoadCache?.invoke()?.let { cache ->
                val cacheResult = Transformations.map(MutableLiveData(cache.value!!.resultData)) { ResultData.success(it, true) }
                // The !! above throws NullPointerException if the cached LiveData holds no value;
                // cached data is wrapped with success(..., true), while network data below uses
                // false.
                cacheResult.value?.let {
                    when{
                        it.requestStatus == RequestStatus.SUCCESS -> {
                            LogUtils.d("请求成功")
                            val listChildModel = it.data
                            if (listChildModel!=null){
                                // The cast narrows data back to the page type for postValue; data
                                // of any other type would throw ClassCastException here.
                                communityListDataLD.postValue(listChildModel as CommunityListChildModel?)
                            }
                            onLoadSuccess()
                        }
                        it.requestStatus == RequestStatus.ERROR -> {
                            LogUtils.d("请求失败")
                            allCViewStatus.postValue(Constant.RefreshStatus.ERROR)
                            // errCode and errorMsg are both null when the result carries no error.
                            onLoadError(it.error?.errCode, it.error?.errorMsg)
                        }
                        it.requestStatus == RequestStatus.COMPLETE -> {
                            LogUtils.d("请求COMPLETE")
                            showListViewLoading.postValue(false)
                        }
                    }
                    // Leaves the whole launch block, so the start dispatch, the network call and
                    // the complete dispatch are all skipped.
                    return@launch
                }
            }
            // Dispatched before the network call, so whichever branch matches start()'s status
            // runs ahead of any server result.
            ResultData.start<CommunityListChildModel?>().also {
                when{
                    it.requestStatus == RequestStatus.SUCCESS -> {
                        LogUtils.d("请求成功")
                        val listChildModel = it.data
                        if (listChildModel!=null){
                            communityListDataLD.postValue(listChildModel as CommunityListChildModel?)
                        }
                        onLoadSuccess()
                    }
                    it.requestStatus == RequestStatus.ERROR -> {
                        LogUtils.d("请求失败")
                        allCViewStatus.postValue(Constant.RefreshStatus.ERROR)
                        onLoadError(it.error?.errCode, it.error?.errorMsg)
                    }
                    it.requestStatus == RequestStatus.COMPLETE -> {
                        LogUtils.d("请求COMPLETE")
                        showListViewLoading.postValue(false)
                    }
                }
            }

            // Any Throwable thrown by the API call is passed through ExceptionHandle and wrapped
            // as an ApiResponse, so the when below sees a failure as a response subtype instead of
            // an exception.
            val apiResponse = try { ApiResponse.create(request.api?.invoke()) } catch (e: Throwable) { ApiResponse.create(ExceptionHandle.handleException(e)) }
            val appResult = when (apiResponse) {
                is ApiSuccessResponse -> {
                    // A missing transformer, or one that returns null, leaves appResult null; that
                    // skips the cache save and lands in the else branch below with error code
                    // -100.
                    val appResult = request.transformer?.invoke(apiResponse.body)
                    // withContext suspends until the save on the IO dispatcher finishes, so the
                    // cache is written before any result is dispatched; it is saved for every
                    // non-null appResult, even one whose code marks an error.
                    if (appResult != null) request.mSaveCache?.let { saveCache -> withContext(Dispatchers.IO) { saveCache.invoke(appResult) } }

                    // 200 and 0 count as success; -1 and 488888888 are both reported with errCode
                    // -1; any other code, for example 403 with resultCode null, becomes
                    // AppException(-100, resultMessage).
                    when (appResult?.code) {
                        200, 0 -> ResultData.success(appResult.resultData, false)
                        -1, 488888888 -> ResultData.error<Any?>(AppException(-1, appResult?.resultMessage))
                        else -> {
                            // The when tests code but reports resultCode, so the error code seen
                            // by onLoadError can differ from the code that chose this branch.
                            val errCode = appResult?.resultCode ?: -100
                            ResultData.error<Any?>(AppException(errCode, appResult?.resultMessage))
                        }
                    }.also {
                        when{
                            it.requestStatus == RequestStatus.SUCCESS -> {
                                LogUtils.d("请求成功")
                                val listChildModel = it.data
                                if (listChildModel!=null){
                                    communityListDataLD.postValue(listChildModel as CommunityListChildModel?)
                                }
                                onLoadSuccess()
                            }
                            it.requestStatus == RequestStatus.ERROR -> {
                                LogUtils.d("请求失败")
                                allCViewStatus.postValue(Constant.RefreshStatus.ERROR)
                                onLoadError(it.error?.errCode, it.error?.errorMsg)
                            }
                            it.requestStatus == RequestStatus.COMPLETE -> {
                                LogUtils.d("请求COMPLETE")
                                showListViewLoading.postValue(false)
                            }
                        }
                    }
                    // The branch yields the raw AppResult, not the ResultData, so the complete
                    // step below still carries resultData when the code marked an error.
                    appResult
                }

                is ApiErrorResponse        -> {
                    Log.e("出错数据", apiResponse.toString())
                    // apiResponse.exception becomes the result's error and supplies the errCode
                    // and errorMsg passed to onLoadError.
                    ResultData.error<CommunityListChildModel?>(apiResponse.exception).also {
                        if (it.requestStatus == RequestStatus.SUCCESS) {
                            LogUtils.d("请求成功")
                            val listChildModel = it.data
                            if (listChildModel!=null){
                                communityListDataLD.postValue(listChildModel as CommunityListChildModel?)
                            }
                            onLoadSuccess()
                        } else if (it.requestStatus == RequestStatus.ERROR) {
                            LogUtils.d("请求失败")
                            allCViewStatus.postValue(Constant.RefreshStatus.ERROR)
                            onLoadError(it.error?.errCode, it.error?.errorMsg)
                        } else if (it.requestStatus == RequestStatus.COMPLETE) {
                            LogUtils.d("请求COMPLETE")
                            showListViewLoading.postValue(false)
                        }
                    }
                    // A transport error yields null, so the complete step carries null data and
                    // posts no page.
                    null
                }
                is ApiEmptyResponse        -> null
            }
            // Runs after success, error and empty responses alike; with a null appResult its data
            // is null, so even a SUCCESS status posts no page and only calls onLoadSuccess.
            ResultData.complete(appResult?.resultData).also {
                when{
                    it.requestStatus == RequestStatus.SUCCESS -> {
                        LogUtils.d("请求成功")
                        val listChildModel = it.data
                        if (listChildModel!=null){
                            communityListDataLD.postValue(listChildModel as CommunityListChildModel?)
                        }
                        onLoadSuccess()
                    }
                    it.requestStatus == RequestStatus.ERROR -> {
                        LogUtils.d("请求失败")
                        allCViewStatus.postValue(Constant.RefreshStatus.ERROR)
                        onLoadError(it.error?.errCode, it.error?.errorMsg)
                    }
                    it.requestStatus == RequestStatus.COMPLETE -> {
                        LogUtils.d("请求COMPLETE")
                        showListViewLoading.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Runs the same steps as the list request, but only followResult and followError are written,
     * and no loading or refresh state is touched.
     */
    fun delCircleFollow(uuid: String){
        val request: RequestAction<AppResult<Any?>> = RequestAction()
        request.api { communityApiService().cancelFollowCircle(uuid) }

        viewModelScope.launch {
            // A cached result, when present, ends the request here
            request.mLoadCache?.invoke()?.let { cache ->
                val cacheResult = Transformations.map(MutableLiveData(cache.value!!.resultData)) { ResultData.success(it, true) }
                // At this step and at every later one in both follow methods, a status that is
                // neither SUCCESS nor ERROR posts nothing.
                cacheResult.value?.let {
                    when{
                        it.requestStatus == RequestStatus.SUCCESS -> {
                            followResult.postValue(true)
                        }
                        it.requestStatus == RequestStatus.ERROR -> {
                            // A null errorMsg is posted as null.
                            followError.postValue(it.error?.errorMsg)
                        }
                    }
                    return@launch
                }
            }
            // A start status of SUCCESS or ERROR would post here, before the server has answered.
            ResultData.start<Any>().also {
                when{
                    it.requestStatus == RequestStatus.SUCCESS -> {
                        followResult.postValue(true)
                    }
                    it.requestStatus == RequestStatus.ERROR -> {
                        followError.postValue(it.error?.errorMsg)
                    }
                }
            }

            // Thrown exceptions become an ApiResponse exactly as in requestMyCommunityData.
            val apiResponse = try { ApiResponse.create(request.api?.invoke()) } catch (e: Throwable) { ApiResponse.create(ExceptionHandle.handleException(e)) }
            val appResult = when (apiResponse) {
                is ApiSuccessResponse -> {
                    val appResult = request.transformer?.invoke(apiResponse.body)
                    if (appResult != null) request.mSaveCache?.let { saveCache -> withContext(Dispatchers.IO) { saveCache.invoke(appResult) } }

                    // Only 200 and 0 succeed; for any other code, only resultMessage reaches
                    // observers, through followError, and the error code itself is dropped.
                    when (appResult?.code) {
                        200, 0 -> ResultData.success(appResult.resultData, false)
                        -1, 488888888 -> ResultData.error<Any?>(AppException(-1, appResult?.resultMessage))
                        else -> {
                            // errCode is built but never read by the follow handlers, since only
                            // errorMsg is posted.
                            val errCode = appResult?.resultCode ?: -100
                            ResultData.error<Any?>(AppException(errCode, appResult?.resultMessage))
                        }
                    }.also {
                        when{
                            it.requestStatus == RequestStatus.SUCCESS -> {
                                followResult.postValue(true)
                            }
                            it.requestStatus == RequestStatus.ERROR -> {
                                followError.postValue(it.error?.errorMsg)
                            }
                        }
                    }
                    appResult
                }
                is ApiErrorResponse        -> {
                    Log.e("出错数据", apiResponse.toString())
                    ResultData.error<Any>(apiResponse.exception).also {
                        when{
                            it.requestStatus == RequestStatus.SUCCESS -> {
                                followResult.postValue(true)
                            }
                            it.requestStatus == RequestStatus.ERROR -> {
                                followError.postValue(it.error?.errorMsg)
                            }
                        }
                    }
                    // Null here gives the complete step null data.
                    null
                }
                is ApiEmptyResponse        -> null
            }
            // Runs after every outcome that is not cached, including an empty response, which
            // posts nothing before this point.
            ResultData.complete(appResult?.resultData).also {
                when{
                    it.requestStatus == RequestStatus.SUCCESS -> {
                        followResult.postValue(true)
                    }
                    it.requestStatus == RequestStatus.ERROR -> {
                        followError.postValue(it.error?.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Identical to delCircleFollow except for the API call, and it writes the same two fields, so
     * overlapping follow and unfollow calls cannot be told apart through them.
     */
    fun postCircleFollow(uuid: String){
        val request: RequestAction<AppResult<Any?>> = RequestAction()
        request.api { communityApiService().postFollowCircle(uuid) }

        viewModelScope.launch {
            // A cached result, when present, ends the request here
            request.mLoadCache?.invoke()?.let { cache ->
                val cacheResult = Transformations.map(MutableLiveData(cache.value!!.resultData)) { ResultData.success(it, true) }
                cacheResult.value?.let {
                    when{
                        it.requestStatus == RequestStatus.SUCCESS -> {
                            followResult.postValue(true)
                        }
                        it.requestStatus == RequestStatus.ERROR -> {
                            followError.postValue(it.error?.errorMsg)
                        }
                    }
                    return@launch
                }
            }
            ResultData.start<Any>().also {
                when{
                    it.requestStatus == RequestStatus.SUCCESS -> {
                        followResult.postValue(true)
                    }
                    it.requestStatus == RequestStatus.ERROR -> {
                        followError.postValue(it.error?.errorMsg)
                    }
                }
            }

            // Each call creates a new RequestAction and coroutine, so repeated calls start
            // independent requests that can finish in any order.
            val apiResponse = try { ApiResponse.create(request.api?.invoke()) } catch (e: Throwable) { ApiResponse.create(ExceptionHandle.handleException(e)) }
            val appResult = when (apiResponse) {
                is ApiSuccessResponse -> {
                    val appResult = request.transformer?.invoke(apiResponse.body)
                    if (appResult != null) request.mSaveCache?.let { saveCache -> withContext(Dispatchers.IO) { saveCache.invoke(appResult) } }

                    // A null appResult lands in the else branch, posting the message of an
                    // AppException with code -100, which is null because resultMessage comes from
                    // the null result.
                    when (appResult?.code) {
                        200, 0 -> ResultData.success(appResult.resultData, false)
                        -1, 488888888 -> ResultData.error<Any?>(AppException(-1, appResult?.resultMessage))
                        else -> {
                            val errCode = appResult?.resultCode ?: -100
                            ResultData.error<Any?>(AppException(errCode, appResult?.resultMessage))
                        }
                    }.also {
                        when{
                            it.requestStatus == RequestStatus.SUCCESS -> {
                                followResult.postValue(true)
                            }
                            it.requestStatus == RequestStatus.ERROR -> {
                                followError.postValue(it.error?.errorMsg)
                            }
                        }
                    }
                    // The raw AppResult is returned so the complete step can carry its resultData.
                    appResult
                }
                is ApiErrorResponse        -> {
                    Log.e("出错数据", apiResponse.toString())
                    ResultData.error<Any>(apiResponse.exception).also {
                        when{
                            it.requestStatus == RequestStatus.SUCCESS -> {
                                followResult.postValue(true)
                            }
                            it.requestStatus == RequestStatus.ERROR -> {
                                followError.postValue(it.error?.errorMsg)
                            }
                        }
                    }
                    // A transport error gives the complete step null data.
                    null
                }
                is ApiEmptyResponse        -> null
            }
            // Its status alone decides whether followResult or followError is posted once more
            // after the earlier steps.
            ResultData.complete(appResult?.resultData).also {
                when{
                    it.requestStatus == RequestStatus.SUCCESS -> {
                        followResult.postValue(true)
                    }
                    it.requestStatus == RequestStatus.ERROR -> {
                        followError.postValue(it.error?.errorMsg)
                    }
                }
            }
        }
    }
}
