/*
 * Sends an unlike request for one comment and applies each resulting state to the comment list
 * view. A local handleState reacts to every ResultData: on success it either calls the view's
 * interface or updates the liked flag and count of the item at position, and on error it shows a
 * toast. Cached data from the action is mapped and handled first, and the call ends there if the
 * mapped value is present. Otherwise it emits start, then success or error from the network, then
 * complete.
 */
package com.lorronex.community.view.comment

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.utils.toastLong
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

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
internal suspend fun unlikeCommentRequestData(action: RequestAction,position:Int,view: CommunityCommentListView) {
    //成功时取消点赞并刷新，失败时提示错误信息
    fun ResultData.handleState() {
        when (requestStatus) {
            RequestStatus.SUCCESS -> {
                // A position of -1 skips the list and calls the view's interface with false
                // instead.
                if (position==-1){
                    view.mInterface?.likeComment(false)
                }else{
                    //根据Position来判断是评论还是回复
                    val item: CommunityCommentModel = view.dataList[position] as CommunityCommentModel
                    item.liked = false
                    // For example, 5 likes become 4; notifyItemChanged then redraws only this row.
                    item.likeCnt = item.likeCnt-1
                    view.mAdapter.notifyItemChanged(position)
                }
            }
            RequestStatus.ERROR -> {
                toastLong(error?.errorMsg)
            }
            else -> {
            }
        }
    }
    //获取缓存数据
    val cacheResponse:LiveData<AppResult<Any>>? = action.mLoadCache?.invoke() as LiveData<AppResult<Any>>?
    cacheResponse?.run {
        // The cached payload is wrapped and mapped through UnlikeReplyMapper, which turns it into
        // a success state.
        val mutableSource: MutableLiveData<Any?> = MutableLiveData(value!!.resultData)
        val mediatorLiveData: LiveData<ResultData> =
            Transformations.map(mutableSource, UnlikeReplyMapper)
        if (mediatorLiveData.value != null) {
            mediatorLiveData.value!!.handleState()
            return
        }
    }
    //如果没有可用缓存或缓存读取失败时,则调用网络请求
    ResultData.start<Any?>().handleState()
    var result: AppResult<*>?=null
    when (val response = try{
        ApiResponse.create(action.api?.invoke())
    }catch (e:Throwable){
        // Thrown errors become an error response, so the branches below see ApiErrorResponse
        // instead of an exception.
        ApiResponse.create(ExceptionHandle.handleException(e))
    }){
        is ApiSuccessResponse -> {
            val result1 = action.transformer?.invoke(response.body) as AppResult<*>?
            result1?.apply {
                //缓存保存
                action.mSaveCache?.let { save ->
                    withContext(Dispatchers.IO) { unlikeReplySaveCache(save, this@apply) }
                }
            }
            result= result1
            when (result1?.code) {
                // Codes 0 and 200 count as success; -1 and 488888888 become an error with code -1;
                // any other code keeps resultCode, or -100 when it is null.
                0, 200 -> {
                    ResultData.success<Any?>(result1!!.resultData, false).handleState()
                }
                -1, 488888888 -> {
                    ResultData.error<Any?>(AppException(-1, result1?.resultMessage)).handleState()
                }
                else -> {
                    ResultData.error<Any?>(AppException(result1?.resultCode ?: -100, result1?.resultMessage)).handleState()
                }
            }
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            ResultData.error<Any?>(response.exception).handleState()
        }
        is ApiEmptyResponse -> {
        }
    }
    ResultData.complete<Any?>(result?.resultData).handleState()

}
