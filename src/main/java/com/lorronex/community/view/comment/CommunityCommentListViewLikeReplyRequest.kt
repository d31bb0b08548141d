/*
 * Runs the request held in a RequestAction and shows the result in the comment list view, with its
 * steps in a fixed order. A non-null mapped cache value ends the call early. Otherwise a start
 * state is dispatched, the api lambda runs, and the response is sorted into empty, error or
 * success. A success result is saved through mSaveCache on the IO dispatcher, and a complete state
 * follows. Each dispatch goes through requestCallbackUI with the same success action (mark liked,
 * add one to the count, refresh the row) and error action (long toast).
 */
package com.lorronex.community.view.comment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.model.CommonResult
import com.lorronex.community.utils.toastLong
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.community.viewmodel.raw.RequestAction
import com.lorronex.community.viewmodel.raw.ResultData
import com.lorronex.kt.common.http.request.RequestStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommunityCommentListView.likeReplyRequest(requestAction: RequestAction, type: Int, index: Int) {

    // 读取缓存
    requestAction.mLoadCache?.invoke()?.let {

        // it.value!! throws if the cached LiveData holds null; only its resultData is passed on to
        // the mapping.
        val dbCache = MutableLiveData(it.value!!.resultData)
        val resultData = Transformations.map(dbCache, LikeReplyResultMapper)
        resultData.value?.let {
            requestCallbackUI(it as ResultData, {
                // Preconditions: dataList[index] must be a CommunityCommentModel, and for type 0
                // its replies must be non-null and non-empty, because only element 0 is updated;
                // any other type updates the comment itself.
                if(type == 0){
                    // 点赞了，就更新楼层列表的状态显示
                    (dataList[index] as CommunityCommentModel).replies!![0].liked = true
                    (dataList[index] as CommunityCommentModel).replies!![0].likeCnt += 1
                    mAdapter.notifyItemChanged(index)
                }else{
                    // 点赞了，就更新评论列表的状态显示
                    (dataList[index] as CommunityCommentModel).liked = true
                    (dataList[index] as CommunityCommentModel).likeCnt += 1
                    mAdapter.notifyItemChanged(index)
                }
            },{
                toastLong(it.errorMsg)
            })
        }

        // Returns before any network call only when the mapped cache value is non-null; a null
        // value falls through to a normal request.
        if (resultData.value != null) {
            return
        }
    }

    // 初始化状态更新
    val result = ResultData.start<Any>()
    requestCallbackUI(result,{
        if(type == 0){
            // 点赞了，就更新楼层列表的状态显示
            (dataList[index] as CommunityCommentModel).replies!![0].liked = true
            (dataList[index] as CommunityCommentModel).replies!![0].likeCnt += 1
            mAdapter.notifyItemChanged(index)
        }else{
            // 点赞了，就更新评论列表的状态显示
            (dataList[index] as CommunityCommentModel).liked = true
            (dataList[index] as CommunityCommentModel).likeCnt += 1
            mAdapter.notifyItemChanged(index)
        }
    },{
        toastLong(it.errorMsg)
    })

    // Any Throwable from the api lambda is turned into an error response by ExceptionHandle, so
    // failures reach the ApiErrorResponse branch instead of propagating out of this function.
    val response: ApiResponse<AppResult<CommonResult>?> = try {
        // 执行接口请求
        val data = requestAction.api?.invoke()
        ApiResponse.create(data as AppResult<CommonResult>?)
    } catch (ex: Throwable) {
        // 捕获网络请求异常
        ApiResponse.create(ExceptionHandle.handleException(ex))
    }

    // saveResult is the AppResult only for a success response; empty and error responses yield
    // null.
    val saveResult = when (response) {
        is ApiEmptyResponse -> {
            null
        }
        is ApiErrorResponse -> {
            Log.e("出错数据",response.toString())
            val resultData = ResultData.error<CommonResult>(response.exception)
            requestCallbackUI(resultData,{
                if(type == 0){
                    // 点赞了，就更新楼层列表的状态显示
                    (dataList[index] as CommunityCommentModel).replies!![0].liked = true
                    (dataList[index] as CommunityCommentModel).replies!![0].likeCnt += 1
                    mAdapter.notifyItemChanged(index)
                }else{
                    // 点赞了，就更新评论列表的状态显示
                    (dataList[index] as CommunityCommentModel).liked = true
                    (dataList[index] as CommunityCommentModel).likeCnt += 1
                    mAdapter.notifyItemChanged(index)
                }
            },{
                toastLong(it.errorMsg)
            })
            null
        }
        is ApiSuccessResponse -> {

            // With no transformer, appResult is null: nothing is cached, and the else branch below
            // builds AppException(-100, null).
            val data =  requestAction.transformer?.invoke(response.body as AppResult<Any?>)
            val appResult = data as AppResult<CommonResult>?

            // 在 IO 线程保存缓存
            appResult?.apply appResult@{
                // withContext suspends until the save returns, so the cache write on
                // Dispatchers.IO finishes before the UI callback below runs.
                requestAction.mSaveCache?.apply {
                    withContext(Dispatchers.IO) {
                        invoke(this@appResult)
                    }
                }
            }

            // Chosen by code, not resultCode: 0 or 200 succeed; -1 or 488888888 become an error
            // with code -1; any other code, e.g. 403, becomes an error carrying resultCode, or
            // -100 when that is null.
            val resultData = when (appResult?.code) {
                0,200 -> ResultData.success(appResult.resultData, false)
                -1,488888888 -> ResultData.error(AppException(-1, appResult?.resultMessage))
                else -> ResultData.error(
                    AppException(
                        appResult?.resultCode ?: -100,
                        appResult?.resultMessage
                    )
                )
            }

            requestCallbackUI(resultData,{
                if(type == 0){
                    // 点赞了，就更新楼层列表的状态显示
                    (dataList[index] as CommunityCommentModel).replies!![0].liked = true
                    (dataList[index] as CommunityCommentModel).replies!![0].likeCnt += 1
                    mAdapter.notifyItemChanged(index)
                }else{
                    // 点赞了，就更新评论列表的状态显示
                    (dataList[index] as CommunityCommentModel).liked = true
                    (dataList[index] as CommunityCommentModel).likeCnt += 1
                    mAdapter.notifyItemChanged(index)
                }
            },{
                toastLong(it.errorMsg)
            })

            appResult
        }
    }

    // The complete state carries the saved result's resultData, or null when the request was empty
    // or failed.
    val resultDataSaveResult = ResultData.complete(saveResult?.run { resultData })
    requestCallbackUI(resultDataSaveResult,{
        if(type == 0){
            // 点赞了，就更新楼层列表的状态显示
            (dataList[index] as CommunityCommentModel).replies!![0].liked = true
            (dataList[index] as CommunityCommentModel).replies!![0].likeCnt += 1
            mAdapter.notifyItemChanged(index)
        }else{
            // 点赞了，就更新评论列表的状态显示
            (dataList[index] as CommunityCommentModel).liked = true
            (dataList[index] as CommunityCommentModel).likeCnt += 1
            mAdapter.notifyItemChanged(index)
        }
    },{
        toastLong(it.errorMsg)
    })
}

/**
 * Runs success for a SUCCESS state and error with its exception for an ERROR state; START and
 * COMPLETE run neither.
 */
private fun requestCallbackUI(result: com.lorronex.kt.common.http.request.ResultData<*>, success: () -> Unit, error: (AppException) -> Unit) {
    when (result.requestStatus) {
        RequestStatus.SUCCESS -> success()
        // An ERROR state whose error is null runs no callback.
        RequestStatus.ERROR -> result.error?.let(error)
        else -> {}
    }
}
