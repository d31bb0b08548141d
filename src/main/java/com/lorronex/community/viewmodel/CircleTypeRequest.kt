/*
 * Loads the circle type list for the view model, first from an optional cache and otherwise from
 * the network, and publishes results to circleTypeResult. A cache hit posts its data and returns
 * early. A miss goes through start, response, outcome and complete stages, each wrapped in a
 * ResultData whose requestStatus selects a branch. In every stage only a SUCCESS status posts
 * data, ERROR logs, and START and COMPLETE do nothing. The RequestAction supplies the api call,
 * the transformer from raw body to AppResult, and the cache load and save hooks.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.blankj.utilcode.util.LogUtils
import com.lorronex.community.model.CommonCircleTypeModel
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
 * Must run in a coroutine because the cache save switches dispatchers, and results go through
 * postValue, which may be called from any thread.
 */
internal suspend fun CommunitPublicViewModel.requestCircleType(action: RequestAction){
     action.let {
         // With no cache loader the whole chain yields null, and control goes straight to the
         // network path.
         it.mLoadCache?.let { load ->
             load()?.run {
                 // Wraps the cached resultData as a success with true as its second argument,
                 // where the network path passes false.
                 MutableLiveData(ResultData.success(value!!.resultData, true))
             }
         }?.run {
             // A null cached value counts as a cache miss and falls through to the network
             // request.
             if (value != null) {
                 value!!.let {
                     when (it.requestStatus) {
                         RequestStatus.START -> {
                         }
                         RequestStatus.ERROR -> {
                             LogUtils.d("请求失败")
                         }
                         RequestStatus.COMPLETE -> {
                         }
                         RequestStatus.SUCCESS -> {
                             it.data?.let {
                                     data->
                                 circleTypeResult.postValue(data as MutableList<CommonCircleTypeModel>)
                             }
                         }
                     }
                 }
                 // Cached data was delivered, so no network request is made
                 return
             }
         }
         // This stage posts only if its status is SUCCESS, since that is the only branch that
         // posts.
         var startData = ResultData.start<MutableList<CommonCircleTypeModel>>()
         when (startData.requestStatus) {
             RequestStatus.START -> {
             }
             RequestStatus.ERROR -> {
                 LogUtils.d("请求失败")
             }
             RequestStatus.COMPLETE -> {
             }
             RequestStatus.SUCCESS -> {
                 startData.data?.let {
                         data->
                     circleTypeResult.postValue(data)
                 }
             }
         }
         // A thrown exception is turned by ExceptionHandle into a value given to
         // ApiResponse.create, so a request failure is dispatched like any other response.
         val response = try {
             //将整个请求和解析放在try-catch块中,用于捕获请求及解析中的异常
             ApiResponse.create(action.api?.invoke())
         } catch (e: Throwable) {
             ApiResponse.create(ExceptionHandle.handleException(e))
         }
         // Stays null on an empty or error response and when there is no transformer, so the
         // outcome step then takes its else branch.
         var mResultData :AppResult<MutableList<CommonCircleTypeModel>>? = null
         when(response){
             is ApiEmptyResponse -> mResultData
             is ApiSuccessResponse -> {
                 mResultData = action.transformer?.let {
                     it(response.body as AppResult<Any?>) as AppResult<MutableList<CommonCircleTypeModel>>?
                 }
                 // Saves to cache only when the transformer produced a non-null AppResult and a
                 // save hook exists.
                 mResultData?.run {
                     action.mSaveCache?.run {
                         // The save runs on the IO dispatcher, and this coroutine waits for it
                         // before the outcome is posted.
                         withContext(Dispatchers.IO){
                             invoke(mResultData as AppResult<MutableList<CommonCircleTypeModel>>)
                         }

                     }
                 }
             }
             is ApiErrorResponse -> {
                 Log.e("出错数据",response.toString())
                 // mResultData stays null here, so the outcome step below also builds an error,
                 // with code -100.
                 var mExceptionData = ResultData.error<Any?>(response.exception)
                 when (mExceptionData.requestStatus) {
                     RequestStatus.START -> {
                     }
                     RequestStatus.ERROR -> {
                         LogUtils.d("请求失败")
                     }
                     RequestStatus.COMPLETE -> {
                     }
                     RequestStatus.SUCCESS -> {
                         mExceptionData.data?.let {
                                 data->
                             circleTypeResult.postValue(data as List<CommonCircleTypeModel>)
                         }
                     }
                 }
             }
         }
         // Picks the outcome from the AppResult code: 0 or 200 is a success, and the two listed
         // codes give an error with code -1. Anything else gives an error built from resultCode,
         // or -100 if that is null, so a null mResultData yields AppException(-100, null).
         when(mResultData?.code){
             0,200->{
                 var result = ResultData.success(mResultData?.resultData, false)
                 when(result.requestStatus){
                     RequestStatus.START -> {
                     }
                     RequestStatus.ERROR -> {
                         LogUtils.d("请求失败")
                     }
                     RequestStatus.COMPLETE -> {
                     }
                     RequestStatus.SUCCESS -> {
                         result.data?.let {
                                 data->
                             circleTypeResult.postValue(data)
                         }
                     }
                 }
             }
             -1,488888888->{
                 // The error code is fixed at -1 whichever of the two codes matched, and only the
                 // message comes from the body.
                 var result = ResultData.error<Any?>(AppException(-1,mResultData?.resultMessage))
                 when(result.requestStatus){
                     RequestStatus.START -> {
                     }
                     RequestStatus.ERROR -> {
                         LogUtils.d("请求失败")
                     }
                     RequestStatus.COMPLETE -> {
                     }
                     RequestStatus.SUCCESS -> {
                         result.data?.let {
                                 data->
                             circleTypeResult.postValue(data as List<CommonCircleTypeModel>)
                         }
                     }
                 }
             }
             else->{
                 var result = ResultData.error<Any?>(AppException(mResultData?.resultCode?:-100,mResultData?.resultMessage))
                 when(result.requestStatus){
                     RequestStatus.START -> {
                     }
                     RequestStatus.ERROR -> {
                         LogUtils.d("请求失败")
                     }
                     RequestStatus.COMPLETE -> {
                     }
                     RequestStatus.SUCCESS -> {
                         result.data?.let {
                                 data->
                             circleTypeResult.postValue(data as List<CommonCircleTypeModel>)
                         }
                     }
                 }
             }
         }
         // Runs after every network request, whatever the outcome, carrying resultData when there
         // is one.
         var result = ResultData.complete(mResultData?.resultData)
         when(result.requestStatus){
             RequestStatus.START -> {
             }
             RequestStatus.ERROR -> {
                 LogUtils.d("请求失败")
             }
             RequestStatus.COMPLETE -> {
             }
             RequestStatus.SUCCESS -> {
                 result.data?.let {
                         data->
                     circleTypeResult.postValue(data)
                 }
             }
         }
     }
 }
