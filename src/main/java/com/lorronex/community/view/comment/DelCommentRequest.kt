/*
 * Deletes a comment through a RequestAction and shows the outcome on the comment list view. The
 * onData callback acts only on SUCCESS, where it drops the row, swaps the list and the empty
 * placeholder, reports -1 to the listener and shows a toast, and on ERROR, where it toasts the
 * message. The steps run in this order: cache check, START, API call, optional transform and cache
 * save, a status chosen from the result code, then COMPLETE.
 */
package com.lorronex.community.view.comment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.model.CommonResult
import com.lorronex.community.utils.toastLong
import com.lorronex.kt.common.ext.visible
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.drarebex.utils.ktx.gone

/** 删除评论 */
suspend fun CommunityCommentListView.delCommentRequest(request: RequestAction<AppResult<CommonResult>>, position: Int) {
    // 按请求状态刷新列表并提示
    val onData: (ResultData<CommonResult>) -> Unit = {
        when (it.requestStatus) {
            // position must still index the adapter's current list; dataList is checked after the
            // removal, so deleting the last comment shows noCommentRl.
            RequestStatus.SUCCESS -> {
                mAdapter.removeAt(position)
                if (dataList.size > 0) {
                    mCommentRecycle.visible()
                    noCommentRl.gone()
                } else {
                    mCommentRecycle.gone()
                    noCommentRl.visible()
                }
                mInterface?.onNumChanged(-1)
                toastLong( "删除成功")
            }
            RequestStatus.ERROR -> toastLong(it.error?.errorMsg)
            else -> {}
        }
    }

    // 有缓存时直接使用缓存结果
    val cacheData = request.mLoadCache?.invoke()
    if (cacheData != null) {
        val resultData = cacheData.value!!.resultData
        val mapped = Transformations.map(MutableLiveData(resultData)) { ResultData.success<CommonResult>(it, true) }
        if (mapped.value != null) {
            onData(mapped.value!!)
            return
        }
    }

    // START and COMPLETE fall into onData's else branch, so neither changes anything on screen.
    onData(ResultData.start())

    // A thrown exception is converted by ExceptionHandle and passed to ApiResponse.create like a
    // normal result, instead of escaping.
    val response: ApiResponse<AppResult<CommonResult>> = try {
        ApiResponse.create(request.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    val result: AppResult<CommonResult>? = when (response) {
        is ApiEmptyResponse -> null
        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            onData(ResultData.error(response.exception))
            null
        }
        is ApiSuccessResponse -> {
            // With no transformer, transformed is null and no cache is saved, so the else branch
            // below reports code -100 with a null message.
            val transformed = request.transformer?.invoke(response.body)
            if (transformed != null) {
                // Saving runs on the IO dispatcher before the code check, so results with failing
                // codes are cached too.
                request.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) { saveCache(transformed) }
                }
            }
            val code = transformed?.code
            when {
                code == 0 || code == 200 ->
                    onData(ResultData.success(transformed!!.resultData, false))
                // Both of these codes become an error with code -1, whatever resultCode holds.
                code == -1 || code == 488888888 ->
                    onData(ResultData.error(AppException(-1, transformed?.resultMessage)))
                else ->
                    onData(ResultData.error(AppException(transformed?.resultCode ?: -100, transformed?.resultMessage)))
            }
            transformed
        }
    }

    // Empty, error and success responses all end here; result is null unless a success response
    // was transformed.
    onData(ResultData.complete(result?.resultData))
}
