/*
 * Removes the like from a comment row in a CommunityCommentListView by running a RequestAction. On
 * success it sets liked to false, lowers likeCnt by one and refreshes that adapter position. With
 * type 0 the target is the first entry of the row's replies; any other type targets the row
 * itself. execute tries the action's cache loader first, then evaluates a start status, then
 * awaits loadFromNetwork and evaluates the completed result. Error statuses show their message as
 * a long toast.
 */
package com.lorronex.community.view.comment

import android.util.Log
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
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * position indexes view.dataList and is also the adapter position passed to notifyItemChanged, so
 * both must refer to the same row when execute runs.
 */
class CommunityCommentUnlikeReplyRequest(
    private val action: RequestAction,
    private val type: Int,
    private val view: CommunityCommentListView,
    private val position: Int
) {


    /**
     * Row updates run on the caller's dispatcher; only the cache save switches to Dispatchers.IO.
     * RecyclerView adapters must be notified on the main thread, so call this from a main-thread
     * scope.
     */
    suspend fun execute() {
        // A usable cached result is applied instead of requesting the network
        action.mLoadCache?.invoke()?.let {
            // it.value!! throws if the cache LiveData holds no value; the cached data is wrapped
            // as a success with the flag true, where the network path passes false.
            val data = Transformations.map(MutableLiveData(it.value!!.resultData)) { cached ->
                ResultData.success(cached, true)
            }
            // Only when the mapped value is non-null is the cached status handled and the network
            // skipped; otherwise execution falls through to the network path.
            if (data.value != null) {
                when (data.value!!.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        // replies!![0] throws if replies is null or empty; for example, a reply
                        // with likeCnt 5 ends with likeCnt 4 and liked false.
                        if (type == 0) {
                            view.dataList[position].replies!![0].liked = false
                            view.dataList[position].replies!![0].likeCnt--
                            view.mAdapter.notifyItemChanged(position)
                        } else {
                            view.dataList[position].liked = false
                            view.dataList[position].likeCnt--
                            view.mAdapter.notifyItemChanged(position)
                        }
                    }
                    RequestStatus.ERROR -> {
                        val message = data.value!!.error?.errorMsg
                        message.toastLong()
                    }
                    else -> {}
                }
                return
            }
        }

        // The start status is checked with the same handling as every other result before the
        // network call begins.
        var data: ResultData<Any?> = ResultData.start()
        when (data.requestStatus) {
            RequestStatus.SUCCESS -> {
                if (type == 0) {
                    view.dataList[position].replies!![0].liked = false
                    view.dataList[position].replies!![0].likeCnt--
                    view.mAdapter.notifyItemChanged(position)
                } else {
                    view.dataList[position].liked = false
                    view.dataList[position].likeCnt--
                    view.mAdapter.notifyItemChanged(position)
                }
            }
            RequestStatus.ERROR -> {
                val message = data.error?.errorMsg
                message.toastLong()
            }
            else -> {}
        }

        // loadFromNetwork already updates the row and toasts for its own response; its resultData
        // is then wrapped by ResultData.complete and evaluated again here.
        val result = loadFromNetwork()
        data = ResultData.complete(result?.resultData)
        when (data.requestStatus) {
            RequestStatus.SUCCESS -> {
                if (type == 0) {
                    view.dataList[position].replies!![0].liked = false
                    view.dataList[position].replies!![0].likeCnt--
                    view.mAdapter.notifyItemChanged(position)
                } else {
                    view.dataList[position].liked = false
                    view.dataList[position].likeCnt--
                    view.mAdapter.notifyItemChanged(position)
                }

            }
            RequestStatus.ERROR -> {
                val message = data.error?.errorMsg
                message.toastLong()
            }
            else -> {}
        }

    }

    /**
     * Returns the transformed AppResult for a success response, or null for an empty or error
     * response.
     */
    private suspend fun loadFromNetwork(): AppResult<*>? {
        // Anything thrown by the api call is turned by ExceptionHandle into an error response, so
        // exceptions do not escape execute.
        val apiResponse = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }

        when (apiResponse) {
            is ApiEmptyResponse -> {
                // An empty response changes no row and shows no toast.
                return null
            }
            is ApiSuccessResponse -> {
                // If transformer is missing or returns null, appResult?.code is null and the else
                // branch builds AppException(-100, null).
                val appResult = action.transformer?.invoke(apiResponse.body)
                if (appResult != null) {
                    // The cache is saved before the code is checked, so a result is stored
                    // whatever its code.
                    action.mSaveCache?.let {
                        withContext(Dispatchers.IO) {
                            it.invoke(appResult)
                        }
                    }

                }
                val data: ResultData<Any?> = when (appResult?.code) {
                    // 0 and 200 count as success. -1 and 488888888 become AppException(-1,
                    // message). Any other code uses resultCode, falling back to -100.
                    0, 200 -> {
                        ResultData.success(appResult!!.resultData, false)
                    }
                    -1, 488888888 -> {
                        ResultData.error(AppException(-1, appResult?.resultMessage))
                    }
                    else -> {
                        ResultData.error(
                            AppException(
                                appResult?.resultCode ?: -100,
                                appResult?.resultMessage
                            )
                        )
                    }
                }
                when (data.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        if (type == 0) {
                            view.dataList[position].replies!![0].liked = false
                            view.dataList[position].replies!![0].likeCnt--
                            view.mAdapter.notifyItemChanged(position)
                        } else {
                            view.dataList[position].liked = false
                            view.dataList[position].likeCnt--
                            view.mAdapter.notifyItemChanged(position)
                        }

                    }
                    RequestStatus.ERROR -> {
                        val message = data.error?.errorMsg
                        message.toastLong()
                    }
                    else -> {}
                }
                // The result is returned even when its code produced an error status.
                return appResult
            }
            is ApiErrorResponse -> {
                Log.e("出错数据", apiResponse.toString())
                // The transport failure becomes an error ResultData, so only the toast branch
                // applies here.
                val data: ResultData<Any?> = ResultData.error(apiResponse.exception)
                when (data.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        if (type == 0) {
                            view.dataList[position].replies!![0].liked = false
                            view.dataList[position].replies!![0].likeCnt--
                            view.mAdapter.notifyItemChanged(position)
                        } else {
                            view.dataList[position].liked = false
                            view.dataList[position].likeCnt--
                            view.mAdapter.notifyItemChanged(position)
                        }

                    }
                    RequestStatus.ERROR -> {
                        val message = data.error?.errorMsg
                        message.toastLong()

                    }
                    else -> {}
                }
                return null
            }
        }

    }


}
