/*
 * Loads an enrollment result for a post's view model, first from the request action's cache and
 * otherwise from the network through its api and transformer callbacks. A cached value is run
 * through EnrollResultMapper, and a non-null mapping ends the call without any network request.
 * Otherwise the start, final and complete ResultData each pass through the same check. SUCCESS
 * data is converted with the result key and posted to enrollResultEvent, and ERROR shows its
 * message as a long toast. When set, the save-cache callback runs on the IO dispatcher before the
 * network result is published.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import com.lorronex.community.model.ActResultKey
import com.lorronex.community.net.communityEnrollResultCovert
import com.lorronex.community.net.entiy.EnrollResultEntity
import com.lorronex.community.utils.toastLong
import com.lorronex.community.viewmodel.raw.AppResult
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

suspend fun EnrollResultRequest(
    model: CommunityPostViewModel,
    action: RequestAction,
    resultKey: ActResultKey
) {
    //获取缓存数据
    action.mLoadCache?.let {
        val result = it.invoke()
        result?.let { data ->
            val mapped = EnrollResultMapper.apply(data.value!!.resultData)
            if (mapped != null) {
                if (mapped.requestStatus == RequestStatus.SUCCESS) {
                    mapped.data?.let { entity ->
                        model.enrollResultEvent.postValue(
                            communityEnrollResultCovert(entity as EnrollResultEntity, 
                                resultKey
                            )
                        )
                    }

                } else if (mapped.requestStatus == RequestStatus.ERROR) {
                    (mapped.error?.errorMsg).toastLong()
                }
                // The network is skipped whenever the mapper returns non-null, even if its status
                // is neither SUCCESS nor ERROR.
                return
            }

        }
    }
    //请求网络数据
    //启动
    val startResult = ResultData.start<EnrollResultEntity>()
    // The start result goes through the same status check as the later results before any request
    // is made.
    if (startResult.requestStatus == RequestStatus.SUCCESS) {
        startResult.data?.let { entity ->
            model.enrollResultEvent.postValue(
                communityEnrollResultCovert(entity as EnrollResultEntity, 
                    resultKey
                )
            )
        }

    } else if (startResult.requestStatus == RequestStatus.ERROR) {
        startResult.error?.errorMsg.toastLong()

    }
    //执行请求
    val response = try {
        // A Throwable from the api call, or from wrapping its result, is passed through
        // ExceptionHandle and wrapped as a response instead.
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create<AppResult>(ExceptionHandle.handleException(e))
    }
    val value = when (response) {
        is ApiEmptyResponse -> null
        is ApiSuccessResponse -> {
            val result = action.transformer?.invoke(response.body)
            //保存缓存
            result?.let {
                if(action.mSaveCache!=null){
                    //异步保存缓存
                    withContext(Dispatchers.IO) {
                        action.mSaveCache!!(result)
                    }
                }
            }
            // Codes 0 and 200 count as success, while -1 and 488888888 both become an error with
            // code -1.
            val finalResult = when (result?.code) {
                0, 200 -> {
                    ResultData.success(
                        result.resultData,
                        false
                    )
                }
                -1, 488888888 -> {
                    ResultData.error(
                        AppException(
                            -1,
                            result?.resultMessage
                        )
                    )
                }
                else -> {
                    // Any other code uses the response's resultCode, or -100 when it is missing. A
                    // null transformer result therefore gives code -100 with a null message.
                    ResultData.error(
                        AppException(
                            result?.resultCode
                                ?: -100,
                            result?.resultMessage
                        )
                    )

                }
            }
            if (finalResult!!.requestStatus == RequestStatus.SUCCESS) {
                finalResult.data?.let { entity ->
                    model.enrollResultEvent.postValue(
                        communityEnrollResultCovert(entity as EnrollResultEntity, 
                            resultKey
                        )
                    )
                }

            } else if (finalResult.requestStatus == RequestStatus.ERROR) {
                finalResult.error?.errorMsg.toastLong()
            }
            // The transformed result is this branch's value, so its resultData feeds the complete
            // step. Error and empty responses yield null instead.
            result
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            val finalResult = ResultData.error<Any?>(response.exception)
            if (finalResult!!.requestStatus == RequestStatus.SUCCESS) {
                finalResult.data?.let { entity ->
                    model.enrollResultEvent.postValue(
                        communityEnrollResultCovert(entity as EnrollResultEntity, 
                            resultKey
                        )
                    )
                }

            } else if (finalResult.requestStatus == RequestStatus.ERROR) {
                finalResult.error?.errorMsg.toastLong()
            }
            null
        }
    }
    // The complete step receives data only after a successful response, and receives null in every
    // other case.
    val completeResult = ResultData.complete(value?.resultData)
    if (completeResult.requestStatus == RequestStatus.SUCCESS) {
        completeResult.data?.let { entity ->
            model.enrollResultEvent.postValue(
                communityEnrollResultCovert(entity as EnrollResultEntity, 
                    resultKey
                )
            )
        }

    } else if (completeResult.requestStatus == RequestStatus.ERROR) {
        completeResult.error?.errorMsg.toastLong()

    }
}
