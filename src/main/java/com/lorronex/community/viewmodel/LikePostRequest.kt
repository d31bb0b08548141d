/*
 * Runs a post like request and turns each stage into UI feedback: a cached result when a mapped
 * value exists, then a start status, the network call and a completion status. Both functions
 * follow the same path. RequestAction supplies the cache loader, the api call, the transformer and
 * the cache saver. ApiResponse.create sorts the outcome into empty, success or error, and the
 * AppResult code selects a ResultData status. Whenever a status is SUCCESS a like is reported, and
 * whenever it is ERROR its message is toasted. The top-level version reports to a list view model
 * by item position, while the extension updates CommunityPostViewModel's own postModel.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.lorronex.community.model.BaseItemLiveData
import com.lorronex.community.utils.ToastUtils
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
import com.lorronex.community.utils.toastLong

/**
 * Every SUCCESS status posts a BaseItemLiveData carrying position and status true to
 * model.likeEvent, so the list can update that row; ERROR shows a short toast with the error
 * message, and any other status does nothing.
 */
suspend fun likePostRequest(action: RequestAction, position: Int, model: CommunityBaseListViewModel<*>) {

    action.mLoadCache.let {

        // The wrapping let does not change control flow; a missing loader or a loader returning
        // null both go straight to the network request.
        val cacheSource = action.mLoadCache?.invoke()


        if (cacheSource != null) {

            // Requires the cached LiveData to already hold a value, since !! throws otherwise;
            // ResultDataMapper marks the cached payload as a success from cache.
            val data = Transformations.map(MutableLiveData(cacheSource.value!!.resultData), ResultDataMapper)

            data.value?.let {

                if (it.requestStatus == RequestStatus.SUCCESS) {
                    val likeEvent = BaseItemLiveData<Boolean>()
                    likeEvent.position = position
                    likeEvent.status = true
                    model.likeEvent.postValue(likeEvent)
                } else if (it.requestStatus == RequestStatus.ERROR) {
                    ToastUtils.s(
                        model.getApplication(),
                        it.error?.errorMsg
                    )
                }


                // Returning here skips the network request whenever a mapped cache value exists,
                // whatever its status.
                return
            }

        }
    }

    //开始请求
    val startStatus = ResultData.start<Any?>()
    // The start status goes through the same SUCCESS and ERROR dispatch as every later stage.
    if (startStatus.requestStatus == RequestStatus.SUCCESS) {
        val likeEvent = BaseItemLiveData<Boolean>()
        likeEvent.position = position
        likeEvent.status = true
        model.likeEvent.postValue(likeEvent)
    } else if (startStatus.requestStatus == RequestStatus.ERROR) {
        ToastUtils.s(
            model.getApplication(),
            startStatus.error?.errorMsg
        )
    }

    //请求接口，这里对异常进行了捕获
    val response = try {
        // A Throwable thrown by the api call is converted by ExceptionHandle.handleException and
        // passed to ApiResponse.create instead of leaving this function.
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    // Stays null for empty and error responses, so the completion status then gets null data.
    var result: AppResult<*>? = null
    when (response) {
        is ApiEmptyResponse -> {//接口为空
            result = null
        }
        is ApiSuccessResponse -> {//接口请求成功

            // The transformer receives the raw body and its output is cast to AppResult; a missing
            // transformer yields null, which falls to the else branch below.
            val realData = action.transformer?.invoke(response.body) as AppResult<*>?
            result = realData

            realData?.let {
                // 保存缓存数据
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) {
                        // The cache is saved on the IO dispatcher before the status is reported,
                        // and only for a non-null transformed result.
                        refreshPostSaveCache(saveCache, it)
                    }
                }
            }


            //根据 code 表示 请求状态
            when (realData?.code) {
                // Both 0 and 200 count as success; false marks the data as fresh from the network,
                // unlike the true used for cache hits.
                0, 200 -> {
                    val resultData = ResultData.success(realData!!.resultData, false)

                    if (resultData.requestStatus == RequestStatus.SUCCESS) {
                        val likeEvent = BaseItemLiveData<Boolean>()
                        likeEvent.position = position
                        likeEvent.status = true
                        model.likeEvent.postValue(likeEvent)
                    } else if (resultData.requestStatus == RequestStatus.ERROR) {
                        ToastUtils.s(
                            model.getApplication(),
                            resultData.error?.errorMsg
                        )
                    }

                }
                // Both codes are reported as error code -1 with the server's result message.
                488888888, -1 -> {
                    val resultData = ResultData.error<Any?>(AppException(-1, realData?.resultMessage))

                    if (resultData.requestStatus == RequestStatus.SUCCESS) {
                        val likeEvent = BaseItemLiveData<Boolean>()
                        likeEvent.position = position
                        likeEvent.status = true
                        model.likeEvent.postValue(likeEvent)
                    } else if (resultData.requestStatus == RequestStatus.ERROR) {
                        ToastUtils.s(
                            model.getApplication(),
                            resultData.error?.errorMsg
                        )
                    }
                }
                else -> {
                    // Other codes keep their resultCode; with a null result, for example, the
                    // exception becomes code -100 with a null message.
                    val resultData = ResultData.error<Any?>(
                        AppException(realData?.resultCode ?: -100, realData?.resultMessage)
                    )

                    if (resultData.requestStatus == RequestStatus.SUCCESS) {
                        val likeEvent = BaseItemLiveData<Boolean>()
                        likeEvent.position = position
                        likeEvent.status = true
                        model.likeEvent.postValue(likeEvent)
                    } else if (resultData.requestStatus == RequestStatus.ERROR) {
                        ToastUtils.s(
                            model.getApplication(),
                            resultData.error?.errorMsg
                        )
                    }


                }
            }
        }
        is ApiErrorResponse -> {
            //接口请求错误
            Log.e("出错数据", response.toString())

            // The exception carried by the error response becomes the error status, so its message
            // is what the toast shows.
            val resultData = ResultData.error<Any?>(response.exception)

            if (resultData.requestStatus == RequestStatus.SUCCESS) {
                val likeEvent = BaseItemLiveData<Boolean>()
                likeEvent.position = position
                likeEvent.status = true
                model.likeEvent.postValue(likeEvent)
            } else if (resultData.requestStatus == RequestStatus.ERROR) {
                ToastUtils.s(
                    model.getApplication(),
                    resultData.error?.errorMsg
                )
            }

            result = null
        }
    }

    //请求结束
    val completeStatus = ResultData.complete(result?.resultData)

    // Completion is reported after every response type, with the transformed data or null.
    if (completeStatus.requestStatus == RequestStatus.SUCCESS) {
        val likeEvent = BaseItemLiveData<Boolean>()
        likeEvent.position = position
        likeEvent.status = true
        model.likeEvent.postValue(likeEvent)
    } else if (completeStatus.requestStatus == RequestStatus.ERROR) {
        ToastUtils.s(
            model.getApplication(),
            completeStatus.error?.errorMsg
        )
    }

}


/**
 * Updates the post itself instead of a list row: every SUCCESS status sets postModel.like to 1,
 * adds one to zanCnt and posts true to likeEvent, while ERROR shows a long toast.
 */
suspend fun CommunityPostViewModel.likePostRequest(
    action: RequestAction
) {
    //获取缓存数据，有缓存结果时不再请求网络
    val shouldNext =
        action.mLoadCache?.invoke()?.let { data ->
            Transformations.map(MutableLiveData(data.value!!.resultData)) {
                // shouldNext is false only when the loader returns data and the mapped value is
                // non-null; a missing loader, a null load or a null mapped value leave it true.
                // Cached data is marked as a success with the cache flag true.
                ResultData.success(it, true)
            }.value?.also {
                if (it.requestStatus == RequestStatus.SUCCESS) {
                    postModel.like = 1
                    postModel.zanCnt = postModel.zanCnt + 1
                    likeEvent.postValue(true)
                } else if (it.requestStatus == RequestStatus.ERROR) {
                    toastLong(it.error?.errorMsg)
                }
            } == null
        } ?: true
    //执行网络请求
    if (shouldNext) {
        // The start status runs the same dispatch as every later stage.
        ResultData.start<Any?>().also {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                postModel.like = 1
                postModel.zanCnt = postModel.zanCnt + 1
                likeEvent.postValue(true)
            } else if (it.requestStatus == RequestStatus.ERROR) {
                toastLong(it.error?.errorMsg)
            }
        }
        // Declared without a value; each branch of the when assigns it before the completion step
        // reads it.
        val result:AppResult<*>?
        val response = try {
            // A Throwable from the api call is passed through ExceptionHandle.handleException into
            // ApiResponse.create instead of leaving the coroutine.
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable){
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        when(response){
            is ApiEmptyResponse<*> -> {
                result=null
            }
            is ApiSuccessResponse<*> -> {
                // The body must be an AppResult or the cast throws; a null transformer leaves
                // result null.
                result=action.transformer?.invoke((response.body as com.lorronex.kt.common.http.base.AppResult<Any?>))
                // The cache saver runs on the IO dispatcher only for a non-null result, before its
                // code is checked.
                if (result!=null)action.mSaveCache?.run {
                    withContext(Dispatchers.IO){
                        this@run.invoke(result)
                    }
                }
                when(result?.code){
                    // 0 and 200 are success, with the network flag false.
                    0,200->{
                        ResultData.success(result.resultData,false).also {
                            if (it.requestStatus==RequestStatus.SUCCESS){
                                postModel.like = 1
                                postModel.zanCnt = postModel.zanCnt + 1
                                likeEvent.postValue(true)
                            }else if (it.requestStatus==RequestStatus.ERROR){
                                toastLong(it.error?.errorMsg)
                            }
                        }
                    }
                    -1,488888888->{
                        // Codes -1 and 488888888 become an error with code -1 and the result
                        // message.
                        ResultData.error<Unit>(AppException(-1,result?.resultMessage)).also {
                            if (it.requestStatus==RequestStatus.SUCCESS){
                                postModel.like = 1
                                postModel.zanCnt = postModel.zanCnt + 1
                                likeEvent.postValue(true)
                            }else if (it.requestStatus==RequestStatus.ERROR){
                                toastLong(it.error?.errorMsg)
                            }
                        }
                    }else->{
                        // Any other code keeps resultCode, falling back to -100 when result or its
                        // code is null.
                        ResultData.error<Unit>(AppException(result?.resultCode?:-100,result?.resultMessage)).also {
                            if (it.requestStatus==RequestStatus.SUCCESS){
                                postModel.like = 1
                                postModel.zanCnt = postModel.zanCnt + 1
                                likeEvent.postValue(true)
                            }else if (it.requestStatus==RequestStatus.ERROR){
                                toastLong(it.error?.errorMsg)
                            }
                        }
                    }
                }
            }
            is ApiErrorResponse<*> -> {
                Log.e("出错数据",response.toString())
                ResultData.error<Unit>(response.exception).also {
                    if (it.requestStatus==RequestStatus.SUCCESS){
                        postModel.like = 1
                        postModel.zanCnt = postModel.zanCnt + 1
                        likeEvent.postValue(true)
                    }else if (it.requestStatus==RequestStatus.ERROR){
                        toastLong(it.error?.errorMsg)
                    }
                }
                // Clearing result means the completion status carries null data after an error.
                result=null
            }
        }
        // Completion runs after every response type, empty included.
        ResultData.complete(result?.resultData).also {
            if (it.requestStatus==RequestStatus.SUCCESS){
                postModel.like = 1
                postModel.zanCnt = postModel.zanCnt + 1
                likeEvent.postValue(true)
            }else if (it.requestStatus == RequestStatus.ERROR) {
                toastLong(it.error?.errorMsg)
            }
        }
    }
}
