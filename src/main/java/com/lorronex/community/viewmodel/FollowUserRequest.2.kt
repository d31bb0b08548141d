package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.community.utils.toastLong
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
 * Runs one follow request for a post's author: an optional cache read, the API call, then one
 * status check per stage, each able to mark the author followed.
 */
class FollowUserRequest(
    private val action: RequestAction,
    private val model: CommunityPostViewModel
) {

    suspend fun execute() {
        // The cache hook's value is read with value!!, so a loader that returns a LiveData whose
        // value is still null throws here.
        var data = action.mLoadCache?.invoke()?.run {
            Transformations.map(MutableLiveData(value!!.resultData)) { ResultData.success(it, true) }
        }

        // A cached result is handled on its own and skips the request
        val cachedData = data?.value
        // A non-null cached value ends the call, so neither the API nor the later stages run.
        if (cachedData != null) {
            when(cachedData.requestStatus){
                RequestStatus.SUCCESS->{
                    // Every SUCCESS branch does the same three steps: set the author as followed,
                    // post the follow event, then store the FOLLOW state under the current user
                    // and the author.
                    model.postModel.author.attention=true
                    model.followEvent.postValue(true)
                    StateDatabaseFactory.ITEM.saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.preload.userId,model.postModel.author.userId,StateDatabaseFactory.StateType.FOLLOW)
                }
                RequestStatus.ERROR->{
                    toastLong(cachedData.error?.errorMsg)
                }
                else->{}
            }
            return
        }

        // The start stage is checked with the same SUCCESS and ERROR handling as every later
        // stage.
        val startData = ResultData.start<Any>()
        if(startData.requestStatus==RequestStatus.SUCCESS){
            model.postModel.author.attention=true
            model.followEvent.postValue(true)
            StateDatabaseFactory.ITEM.saveByStateModel(StateDatabaseFactory.ModuleType.USER_FOLLOW,ResourcePreloadUtil.preload.userId,model.postModel.author.userId,StateDatabaseFactory.StateType.FOLLOW)
        }else if(startData.requestStatus==RequestStatus.ERROR){
            toastLong(startData.error?.errorMsg)
        }

        // Any throwable from the API call is turned into a response through ExceptionHandle, so
        // execute() does not rethrow it here.
        val response = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        val result = response.run {
            when (this) {
                is ApiEmptyResponse -> null
                is ApiSuccessResponse -> {
                    // The cache is saved only when the transformer gives a non-null result, and
                    // the write runs on Dispatchers.IO.
                    action.transformer?.invoke(body)?.apply {
                        action.mSaveCache?.run {
                            withContext(Dispatchers.IO) { invoke(this@apply) }
                        }
                    }
                }
                is ApiErrorResponse -> {
                    Log.e("出错数据", toString())
                    val errorData = ResultData.error<Any>(this.exception)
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
                    // An error response gives a null result, so the check below is skipped and the
                    // complete stage gets null data.
                    null
                }
            }
        }

        // Only a successful response is checked against its result code
        if (response is ApiSuccessResponse) {
            // A null result, from a null transformer output, falls into the else branch with code
            // -100.
            when (result?.code) {
                200, 0 -> {
                    // result!! is sound here because result?.code matched 200 or 0, which a null
                    // result cannot do.
                    val resultData = ResultData.success(result!!.resultData, false)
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
                // Both codes give an AppException with code -1 and the server's message.
                488888888, -1 -> {
                    val resultData = ResultData.error<Any>(AppException(-1, result?.resultMessage))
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
                    val resultData = ResultData.error<Any>(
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

        // The complete stage always runs unless the cache returned early, so it can repeat the
        // follow steps after a success already handled above.
        val completeData =ResultData.complete(result?.resultData)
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
