/*
 * Runs one circle-topic request for the detail list view model. If the optional cache loader
 * yields a mapped value, that value is delivered and the network is skipped. Otherwise the API
 * result is wrapped in ApiResponse, and a success body is transformed, optionally cached on
 * Dispatchers.IO, and classified by its code. All outcomes pass through deliver.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.net.communitySearchTopicToModel
import com.lorronex.community.net.entiy.CommunitySearchTopicEntity
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.community.viewmodel.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommunityDetailListViewModel.requestCircleTopic(action: RequestAction<AppResult<CommunitySearchTopicEntity>>){

    // The loaded LiveData must already hold a value, since value!! throws otherwise.
    action.mLoadCache?.let { load->

        load.invoke()?.let {livedata->
            val resultData = livedata.value!!.resultData
            val map = Transformations.map(MutableLiveData<Any>(resultData), CircleTopicResultMapper)
            if (map.value!=null){
                // a cached value ends the request without hitting the network
                deliver(this,map.value as ResultData<*>)
                return
            }
        }
    }

    //loading
    deliver(this,ResultData.start<Any?>())

    // Thrown errors are converted by ExceptionHandle instead of propagating, so the when below
    // handles them.
    val response = try {
        ApiResponse.create(action.api?.invoke())
    }catch (throwable:Throwable){
        ApiResponse.create(ExceptionHandle.handleException(throwable))
    }
    // Stays null for empty or error responses, so the final complete carries null data.
    var result: AppResult<CommunitySearchTopicEntity>? =null
    when(response){
        is ApiEmptyResponse->{
        }
        is ApiSuccessResponse ->{
            // The save callback runs on Dispatchers.IO and finishes before the code is checked.
            result = action.transformer?.invoke(response.body)?.apply {
                action.mSaveCache?.let {
                    //存起来
                    withContext(Dispatchers.IO){
                        it.invoke(this@apply)
                    }
                }
            }


            // Codes 0 and 200 succeed; -1 and 488888888 become error -1; anything else, including
            // a null result, uses resultCode or falls back to -100.
            when(result?.code){
                0,200->{
                    deliver(this,ResultData.success(result!!.resultData,false))
                }
                -1,488888888->{
                    deliver(this,ResultData.error<Any?>(AppException(-1,result?.resultMessage)))
                }
                else->{
                    //失败
                    deliver(this,ResultData.error<Any?>(AppException(result?.resultCode ?:-100,result?.resultMessage)))
                }
            }
        }
        is ApiErrorResponse->{
            Log.e("出错数据",response.toString())
            deliver(this,ResultData.error<Any?>(response.exception))
        }
    }

    deliver(this,ResultData.complete(result?.resultData))


}

/**
 * Acts only on SUCCESS, passing a non-null payload through communitySearchTopicToModel to
 * onLoadListSuccess, and on ERROR, passing code and message to onLoadError.
 */
private fun deliver(model:CommunityDetailListViewModel,data:ResultData<*>){
    if (data.requestStatus == RequestStatus.SUCCESS){
        data.data?.let {
            model.onLoadListSuccess(communitySearchTopicToModel("undefined",((it as CommunitySearchTopicEntity))).data)
        }

    }else if (data.requestStatus == RequestStatus.ERROR){
        model.onLoadError(data.error?.errCode,data.error?.errorMsg)
    }
}
