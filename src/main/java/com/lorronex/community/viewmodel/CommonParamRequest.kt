/*
 * Runs a request described by a RequestAction on a CommunityViewModel and feeds any
 * common-parameter list it yields into paramResult and Constant. It first asks mLoadCache for a
 * cached LiveData and returns early if the mapped cache value is present. Otherwise action.api is
 * called and wrapped in an ApiResponse. A success body passes through action.transformer, is saved
 * through mSaveCache on Dispatchers.IO, and its code picks a success or error ResultData. Every
 * ResultData built along the way, ending with a complete one, goes through the same status check.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.Constant
import com.lorronex.community.model.CommonParamModel
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.community.viewmodel.raw.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T : Any> CommunityViewModel.commonParamRequest(action: RequestAction) {
        // The cast expects mLoadCache to return a LiveData of AppResult; a null action or a null
        // mLoadCache skips the cache path.
        val cacheLiveData = action.mLoadCache?.invoke() as LiveData<AppResult<*>>?
        if (cacheLiveData != null) {
            // The !! means a returned cache LiveData must already hold a value, or this line
            // throws.
            val result = cacheLiveData.value!!.resultData
            val liveData: MutableLiveData<Any?> = MutableLiveData(result)
            // Wraps the cached data as a success with the flag true, while the fresh network
            // success below passes false.
            val cacheLiveTran = Transformations.map(liveData) { input: Any? -> ResultData.success(input, true) }
            // The early return happens only when the mapped LiveData holds a value; otherwise
            // control falls through to the network path.
            if (cacheLiveTran.value != null) {
                val resultData = cacheLiveTran.value!!
                // On SUCCESS with non-null data, the data is cast to a list of CommonParamModel,
                // posted to paramResult and saved model by model in Constant; ERROR only logs.
                // Every later ResultData repeats this check.
                if (resultData.requestStatus == RequestStatus.SUCCESS) {
                    LogUtils.d("请求成功")
                    if (resultData.data != null) {
                        val list = resultData.data as List<CommonParamModel>
                        paramResult.postValue(list)
                        for (model in list) {
                            Constant.saveCommonParam(model)
                        }
                    }
                } else if (resultData.requestStatus == RequestStatus.ERROR) {
                    LogUtils.d("请求失败")
                }
                return
            }
        }
        val appResult = ResultData.start<Any>()
        if (appResult.requestStatus == RequestStatus.SUCCESS) {
            LogUtils.d("请求成功")
            if (appResult.data != null) {
                val list = appResult.data as List<CommonParamModel>
                paramResult.postValue(list)
                for (model in list) {
                    Constant.saveCommonParam(model)
                }
            }
        } else if (appResult.requestStatus == RequestStatus.ERROR) {
            LogUtils.d("请求失败")
        }
        // Stays null for empty and error responses, so the final complete step then gets null
        // data.
        var result: AppResult<T>? = null
        // Any Throwable from action.api or from the cast is turned by ExceptionHandle into an
        // error ApiResponse instead of propagating.
        val httpResponse = try {
            ApiResponse.create(action.api?.invoke() as AppResult<T>?)
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        when (httpResponse) {
            is ApiEmptyResponse -> {
            }
            is ApiSuccessResponse -> {
                // A null transformer yields a null result, which falls into the else branch of the
                // code check below.
                result = action.transformer?.invoke(httpResponse.body) as AppResult<T>?
                val saveResult = result
                val saveCache = action.mSaveCache
                // The cache is written before the code is checked, so any non-null transformed
                // result is saved, error codes included.
                if (saveResult != null && saveCache != null) {
                    withContext(Dispatchers.IO) { saveCache.invoke(saveResult as AppResult<Any?>) }
                }
                //返回成功
                when (result?.code) {
                    // Only codes 0 and 200 count as success; a null result gives a null code and
                    // goes to else.
                    0, 200 -> {
                        val successResponse = ResultData.success(result.resultData, false)
                        if (successResponse.requestStatus == RequestStatus.SUCCESS) {
                            LogUtils.d("请求成功")
                            if (successResponse.data != null) {
                                val list = successResponse.data as List<CommonParamModel>
                                paramResult.postValue(list)
                                for (model in list) {
                                    Constant.saveCommonParam(model)
                                }
                            }
                        } else if (successResponse.requestStatus == RequestStatus.ERROR) {
                            LogUtils.d("请求失败")
                        }

                    }
                    -1, 488888888 -> {
                        // Codes -1 and 488888888 both become an AppException with code -1 and the
                        // server message.
                        val errorResultData = ResultData.error<Any>(AppException(-1, result?.resultMessage))
                        if (errorResultData.requestStatus == RequestStatus.SUCCESS) {
                            LogUtils.d("请求成功")
                            if (errorResultData.data != null) {
                                val list = errorResultData.data as List<CommonParamModel>
                                paramResult.postValue(list)
                                for (model in list) {
                                    Constant.saveCommonParam(model)
                                }
                            }
                        } else if (errorResultData.requestStatus == RequestStatus.ERROR) {
                            LogUtils.d("请求失败")
                        }
                    }
                    else -> {
                        // Other codes keep their resultCode; with a null result the code becomes
                        // -100, e.g. a missing transformer gives AppException(-100, null).
                        val errorResultData = ResultData.error<Any>(AppException(result?.resultCode ?: -100, result?.resultMessage))
                        if (errorResultData.requestStatus == RequestStatus.SUCCESS) {
                            LogUtils.d("请求成功")
                            if (errorResultData.data != null) {
                                val list = errorResultData.data as List<CommonParamModel>
                                paramResult.postValue(list)
                                for (model in list) {
                                    Constant.saveCommonParam(model)
                                }
                            }
                        } else if (errorResultData.requestStatus == RequestStatus.ERROR) {
                            LogUtils.d("请求失败")
                        }
                    }
                }
            }
            is ApiErrorResponse -> {
                Log.e("出错数据", httpResponse.toString())
                val errorResponse = ResultData.error<Any>(httpResponse.exception)
                if (errorResponse.requestStatus == RequestStatus.SUCCESS) {
                    LogUtils.d("请求成功")
                    if (errorResponse.data != null) {
                        val list = errorResponse.data as List<CommonParamModel>
                        paramResult.postValue(list)
                        for (model in list) {
                            Constant.saveCommonParam(model)
                        }
                    }
                } else if (errorResponse.requestStatus == RequestStatus.ERROR) {
                    LogUtils.d("请求失败")
                }
            }
        }
        // Reached on every path except the early cache return, and it carries the transformed data
        // or null.
        val completeResultData = ResultData.complete(result?.resultData)
        if (completeResultData.requestStatus == RequestStatus.SUCCESS) {
            LogUtils.d("请求成功")
            if (completeResultData.data != null) {
                val list = completeResultData.data as List<CommonParamModel>
                paramResult.postValue(list)
                for (model in list) {
                    Constant.saveCommonParam(model)
                }
            }
        } else if (completeResultData.requestStatus == RequestStatus.ERROR) {
            LogUtils.d("请求失败")
        }
    }
