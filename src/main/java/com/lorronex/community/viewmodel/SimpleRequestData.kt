/*
 * Runs one network request through a fixed order of stages. First a cache load, which ends the
 * request when it yields a value. Then a start stage, then the API call, with any thrown Throwable
 * turned into an error response. A success body is transformed and, when non-null, saved on
 * Dispatchers.IO. Its result code is then mapped to success or error, and a complete stage carries
 * the result data. Each overload repeats this order but reports the stages differently: to
 * onSuccess/onFail callbacks, to CommunityMemberViewModel list callbacks, to log lines only, or to
 * MyFollowCommunityViewModel's lastViewsLiveData.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
import com.lorronex.community.model.PageCircleMemberEntity
import androidx.lifecycle.LiveData
import com.youth.banner.util.LogUtils
import com.lorronex.community.model.LastestViewCircleModel

/**
 * Callback form: stages are reported in the order cache-or-start, response outcome, complete, and
 * each passes through handleResult, which decides whether onSuccess or onFail fires.
 */
suspend fun simpleRequestData(
    action: RequestAction,
    onFail: (AppException) -> Unit,
    onSuccess: () -> Unit,
) {
    // A non-null LiveData returned by mLoadCache must already hold a value, because value!! throws
    // otherwise; a null return means no cache and falls through to the network.
    val cacheResponseData = action.mLoadCache?.invoke()
    if (cacheResponseData != null) {
        val result = cacheResponseData.value!!.resultData
        val data = MutableLiveData(result)
        // The cached resultData is wrapped with success(..., true), where the network path passes
        // false; the cache answers the request only if the mapped LiveData exposes a value here.
        val cacheData = Transformations.map(data) {
            ResultData.success<Any?>(it, true)
        }
        cacheData.value?.let {
            handleResult(it, onSuccess, onFail)
            // A cache hit ends the request: no start stage, no API call, no cache save and no
            // complete stage.
            return
        }
    }

    // The start stage goes through the same filter, so it triggers a callback only if
    // ResultData.start() carries SUCCESS with data or ERROR with an exception.
    handleResult(ResultData.start(), onSuccess, onFail)

    val response = try {
        // A null api makes call null, which is handed to ApiResponse.create unchanged.
        val call = action.api?.let { it() }
        ApiResponse.create(call)
    } catch (e: Throwable) {
        // Catching Throwable means a failure thrown by the API call is reported as a response
        // instead of leaving this suspend function; ExceptionHandle decides the resulting
        // exception.
        ApiResponse.create(ExceptionHandle.handleException(e))
    }

    when (response) {
        is ApiSuccessResponse -> {
            // A null transformer or a null transformed value skips the cache save, and handleCode
            // then reports an error with code -100.
            val data = action.transformer?.invoke(response.body)
            data?.let {
                action.mSaveCache?.let { cache ->
                    withContext(Dispatchers.IO) {
                        cache(it)
                    }
                }
            }
            handleCode(data, onSuccess, onFail)
            // complete runs on every non-cached path, including errors and empty responses,
            // carrying resultData or null.
            completeRequest(data, onSuccess, onFail)

        }
        is ApiErrorResponse -> {
            Log.e("出错数据", "$response")
            // A transport-level error reports the response's exception directly and skips the
            // result-code check.
            handleResult(ResultData.error(response.exception), onSuccess, onFail)
            completeRequest(null, onSuccess, onFail)
        }
        is ApiEmptyResponse -> {
            // An empty response reports neither success nor error, only the complete stage with
            // null data.
            completeRequest(null, onSuccess, onFail)
        }
    }
}

private fun completeRequest(
    data: AppResult<*>?,
    onSuccess: () -> Unit,
    onFail: (AppException) -> Unit
) {
    handleResult(ResultData.complete(data?.resultData), onSuccess, onFail)
}

/**
 * Maps the server code to a stage. Examples: code 200 gives success with resultData; code -1 gives
 * AppException(-1, resultMessage); code 5 with resultCode 1001 gives AppException(1001,
 * resultMessage), since the exception takes resultCode rather than code; null data gives
 * AppException(-100, null).
 */
private fun handleCode(
    data: AppResult<*>?,
    onSuccess: () -> Unit,
    onFail: (AppException) -> Unit,
) {
    val code = data?.code
    if (null != data && (code == 0 || code == 200)) {
        val result = ResultData.success<Any?>(data.resultData, false)
        handleResult(result, onSuccess, onFail)
    } else if (code == -1 || code == 488888888) {
        //服务器错误
        val exception = AppException(
            -1,
            data?.resultMessage
        )
        val error = ResultData.error<Any?>(exception)
        handleResult(error, onSuccess, onFail)
    } else {
        val resultCode = data?.resultCode ?: -100
        val exception = AppException(resultCode, data?.resultMessage)
        val error = ResultData.error<Any?>(exception)
        handleResult(error, onSuccess, onFail)

    }
}

/**
 * Single filter for every stage of the callback form: SUCCESS calls onSuccess only when data is
 * non-null, ERROR calls onFail only when error is non-null, and any other status produces no
 * callback.
 */
private fun handleResult(
    data: ResultData,
    onSuccess: () -> Unit,
    onFail: (AppException) -> Unit
) {
    if (data.requestStatus == RequestStatus.SUCCESS) {
        if (data.data != null) {
            onSuccess()
        }
    } else if (data.requestStatus == RequestStatus.ERROR) {
        data.error?.let { onFail(it) }
    }
}

/**
 * Same order for the generic RequestAction, written inline: each stage is built as the common
 * ResultData and checked by the same SUCCESS-with-data or ERROR-with-exception rule before
 * onSuccess or onFail; Java sees it as simpleRequestDataOf.
 */
@JvmName("simpleRequestDataOf")
suspend fun <T> com.lorronex.community.viewmodel.RequestAction<AppResult<T>>.simpleRequestData(onFail: (exception: AppException) -> Unit, onSuccess: () -> Unit) {
    //有缓存数据时直接回调缓存结果
    mLoadCache?.invoke()?.let {
        // value!! requires the cached LiveData to hold a value; the early return below happens
        // only when the mapped LiveData exposes one.
        Transformations.map(MutableLiveData(it.value!!.resultData)) { resultData ->
            com.lorronex.kt.common.http.request.ResultData.success(resultData, true)
        }.value?.run {
            when (requestStatus) {
                RequestStatus.SUCCESS -> data?.run { onSuccess() }
                RequestStatus.ERROR -> error?.run { onFail(this) }
                else -> {}
            }
            return
        }
    }
    com.lorronex.kt.common.http.request.ResultData.start<T>().run {
        when (requestStatus) {
            RequestStatus.SUCCESS -> data?.run { onSuccess() }
            RequestStatus.ERROR -> error?.run { onFail(this) }
            else -> {}
        }
    }

    val response = try {
        ApiResponse.create(api?.invoke())
    } catch (throwable: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(throwable))
    }
    // appResult is the transformed body for a success response and null for empty or error
    // responses; it feeds both the code check and the complete stage.
    val appResult = when (response) {
        is ApiEmptyResponse -> null

        is ApiSuccessResponse -> {
            val transformResult = transformer?.invoke(response.body)
            if (transformResult != null) {
                mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) {
                        saveCache.invoke(transformResult)
                    }
                }
            }
            transformResult

        }

        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            // The error stage is reported inside this when, so the later code check only ever sees
            // success responses.
            com.lorronex.kt.common.http.request.ResultData.error<T>(response.exception).run {
                when (requestStatus) {
                    RequestStatus.SUCCESS -> data?.run { onSuccess() }
                    RequestStatus.ERROR -> error?.run { onFail(this) }
                    else -> {}
                }

            }
            null
        }
    }

    if (response is ApiSuccessResponse) {
        // A null appResult yields a null code and lands in the else branch, where it becomes
        // AppException(-100, null).
        when (appResult?.code) {
            0, 200 -> {
                // appResult is non-null in this branch because a null appResult has a null code,
                // which can't equal 0 or 200.
                com.lorronex.kt.common.http.request.ResultData.success(appResult!!.resultData, false).run {
                    when (requestStatus) {
                        RequestStatus.SUCCESS -> data?.run { onSuccess() }
                        RequestStatus.ERROR -> error?.run { onFail(this) }
                        else -> {}
                    }
                }
            }
            else -> {
                // Example: code 488888888 gives AppException(-1, message); code 3 with resultCode
                // 42 gives AppException(42, message).
                when (appResult?.code) {
                    -1, 488888888 -> {
                        com.lorronex.kt.common.http.request.ResultData.error<T>(AppException(-1, appResult?.resultMessage))
                    }
                    else -> {
                        com.lorronex.kt.common.http.request.ResultData.error<T>(AppException(appResult?.resultCode ?: -100, appResult?.resultMessage))
                    }
                }.run {
                    when (requestStatus) {
                        RequestStatus.SUCCESS -> data?.run { onSuccess() }
                        RequestStatus.ERROR -> error?.run { onFail(this) }
                        else -> {}
                    }
                }

            }

        }
    }
    // complete is reported on every non-cached path, with appResult's resultData or null.
    com.lorronex.kt.common.http.request.ResultData.complete(appResult?.resultData).run {
        when (requestStatus) {
            RequestStatus.SUCCESS -> data?.run { onSuccess() }
            RequestStatus.ERROR -> error?.run { onFail(this) }
            else -> {}
        }
    }
}

/**
 * ViewModel form: every stage goes to dispatch, which turns SUCCESS into onLoadListSuccess with
 * the page content and ERROR into onLoadError, and ignores any other status.
 */
internal suspend fun CommunityMemberViewModel.simpleRequestData(action: RequestAction) {
    if (action.mLoadCache != null) {
        val cacheLiveData = action.mLoadCache?.invoke()
        if (cacheLiveData != null) {
            val resultData = Transformations.map(MutableLiveData(cacheLiveData.value!!.resultData)) {
                com.lorronex.kt.common.http.request.ResultData.success(it, true)
            }
            if (resultData.value != null) {
                // The cached value is dispatched; if its status is SUCCESS, resultData must be a
                // non-null PageCircleMemberEntity, because dispatch applies !! and a cast.
                dispatch(resultData.value!!)
                return
            }
        }
    }
    // 开始
    dispatch(com.lorronex.kt.common.http.request.ResultData.start<Any?>())
    val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    // result stays null for empty and error responses, so complete then carries null.
    var result: AppResult<*>? = null
    when (response) {
        is ApiEmptyResponse -> Unit
        is ApiSuccessResponse -> {
            // The transformed result is both cached and passed to handleResultCode; a null result
            // skips the save and is dispatched as error -100.
            result = action.transformer?.invoke(response.body)
            if (result != null) {
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) {
                        saveCache.invoke(result)
                    }
                }
            }
            // 解析服务器接口状态
            handleResultCode(result as AppResult<Any>?)
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", response.toString())
            // Error responses skip handleResultCode and go straight to onLoadError.
            dispatch(com.lorronex.kt.common.http.request.ResultData.error<Any?>(response.exception))
        }
    }
    // 结束
    dispatch(com.lorronex.kt.common.http.request.ResultData.complete(result?.resultData))
}

/**
 * Same code mapping as the callback form, but a success casts resultData to
 * PageCircleMemberEntity?, so data of another type throws ClassCastException here.
 */
private fun CommunityMemberViewModel.handleResultCode(result: AppResult<Any>?) {
    val resultData =
            when (result?.code) {
                0, 200 -> com.lorronex.kt.common.http.request.ResultData.success(result.resultData as PageCircleMemberEntity?, false)
                -1, 488888888 -> com.lorronex.kt.common.http.request.ResultData.error(
                        AppException(-1, result?.resultMessage)
                )
                else -> com.lorronex.kt.common.http.request.ResultData.error(
                        AppException(result?.resultCode
                                ?: -100, result?.resultMessage)
                )
            }
    dispatch(resultData)
}


private fun CommunityMemberViewModel.dispatch(resultData: com.lorronex.kt.common.http.request.ResultData<*>) {
    when (resultData.requestStatus) {
        // SUCCESS requires data to be a non-null PageCircleMemberEntity; !! and the cast throw
        // otherwise.
        RequestStatus.SUCCESS -> onLoadListSuccess((resultData.data!! as PageCircleMemberEntity).content)
        // errCode and errorMsg are both null when error is null, and are passed on as they are.
        RequestStatus.ERROR -> onLoadError(resultData.error?.errCode, resultData.error?.errorMsg)
        else -> {
        }
    }
}

// 网络请求的核心代码
suspend fun simpleRequestData(action: RequestAction){
    // 定义原始数据，读取缓存
    var data1: LiveData<*>? = null
    // Log-only form: every stage is checked for SUCCESS or ERROR and only logged through
    // LogUtils.d, with no callback and no UI update; the fetched data is used only for the cache
    // save.
    val mLoadCache = action.mLoadCache
    if (mLoadCache != null) {
        data1 = mLoadCache.invoke()
        if (data1 != null) {
            // The cached value must be a non-null AppResult; the cast throws for null or another
            // type.
            val resultData = (data1.value as AppResult<*>).resultData
            // SimpleRequestMapper builds the stage from the cached resultData; only if the mapped
            // LiveData exposes a value does the cache answer the request and return.
            val data = Transformations.map(MutableLiveData(resultData), SimpleRequestMapper)
            if (data.value != null) {
                if (data.value!!.requestStatus == RequestStatus.SUCCESS) {
                    // 这里可以请求成功：例如界面刷新
                    LogUtils.d("请求成功")
                } else if (data.value!!.requestStatus == RequestStatus.ERROR) {
                    // 这里可以请求失败的逻辑：这里操作界面错误提示
                    LogUtils.d("请求失败")
                }
                return
            }
        }
    }

    // 开始网络请求数据
    val data = com.lorronex.kt.common.http.request.ResultData.start<Any?>()
    if (data.requestStatus == RequestStatus.SUCCESS) {
        // 这里可以请求成功：例如界面刷新
        LogUtils.d("请求成功")
    } else if (data.requestStatus == RequestStatus.ERROR) {
        // 这里可以请求失败的逻辑：这里操作界面错误提示
        LogUtils.d("请求失败")
    }

    // 定义网络数据，读取网络数据，更新界面
    var mApiResponse: ApiResponse<AppResult<Any>?>
    var result: AppResult<Any?>? = null


    try {
        // api must return an AppResult or null; another type makes the cast throw inside the try,
        // so it becomes an error response.
        mApiResponse = ApiResponse.create(action.api?.invoke() as AppResult<Any>?)
    } catch (error: Throwable) {
        mApiResponse = ApiResponse.create(ExceptionHandle.handleException(error))
    }

    // 2、更新界面
    when (mApiResponse) {
        is ApiEmptyResponse<*> -> {  // 请求数据成功，但是服务器返回数据为空的情况
        }
        is ApiSuccessResponse<AppResult<Any>?> -> {
            //3、格式化数据
            result = action.transformer?.invoke(
                (mApiResponse.body as com.lorronex.kt.common.http.base.AppResult<Any?>)
            ) as AppResult<Any?>?
            //4、本地缓存数据
            val mSaveCache = action.mSaveCache
            // Saving needs both a non-null result and a configured mSaveCache.
            if (result != null && mSaveCache != null) {
                withContext(Dispatchers.IO) {
                    mSaveCache.invoke(result!!)
                }
            }
            //5、更新界面数据
            if (result?.code == 0 || result?.code == 200) {
                //这里可以请求界面成功
                val data2 = com.lorronex.kt.common.http.request.ResultData.success(
                    result!!.resultData, false
                )
                // com.lorronex.kt.common.http.request.ResultData.success is built just above, so normally only the success branch is
                // reached.
                if (data2.requestStatus == RequestStatus.SUCCESS) {
                    // 这里可以请求成功：例如界面刷新
                    LogUtils.d("请求成功")
                } else if (data2.requestStatus == RequestStatus.ERROR) {
                    // 这里可以请求失败的逻辑：这里操作界面错误提示
                    LogUtils.d("请求失败")
                }
            } else if (result?.code == -1 || result?.code == 488888888) {
                //这里可以请求界面失败，但是有错误码，错误code返回的是-1或488888888的情况
                val data3 = com.lorronex.kt.common.http.request.ResultData.error<Any>(
                    AppException(
                        -1, result?.resultMessage
                    )
                )
                if (data3.requestStatus == RequestStatus.SUCCESS) {
                    // 这里可以请求成功：例如界面刷新
                    LogUtils.d("请求成功")
                } else if (data3.requestStatus == RequestStatus.ERROR) {
                    // 这里可以请求失败的逻辑：这里操作界面错误提示
                    LogUtils.d("请求失败")
                }
            } else {
                //这里可以请求界面失败，但是有错误码，错误code是其他值的情况
                val data3 = com.lorronex.kt.common.http.request.ResultData.error<Any>(
                    AppException(
                        result?.resultCode ?: -100, result?.resultMessage
                    )
                )
                if (data3.requestStatus == RequestStatus.SUCCESS) {
                    // 这里可以请求成功：例如界面刷新
                    LogUtils.d("请求成功")
                } else if (data3.requestStatus == RequestStatus.ERROR) {
                    // 这里可以请求失败的逻辑：这里操作界面错误提示
                    LogUtils.d("请求失败")
                }
            }
        }
        is ApiErrorResponse<AppResult<Any>?> -> {         // 请求出错的情况
            // Error responses leave result null, so the complete stage below carries null.
            Log.e("出错数据", mApiResponse.toString())

            val data2 = com.lorronex.kt.common.http.request.ResultData.error<Any>(mApiResponse.exception)
            if (data2.requestStatus == RequestStatus.SUCCESS) {
                // 这里可以请求成功：例如界面刷新
                LogUtils.d("请求成功")
            } else if (data2.requestStatus == RequestStatus.ERROR) {
                // 这里可以请求失败的逻辑：这里操作界面错误提示
                LogUtils.d("请求失败")
            }
        }
    }

    // 界面完成数据
    val data3 = com.lorronex.kt.common.http.request.ResultData.complete(if (result != null) result.resultData else null)
    // The complete stage is logged under the same two-status rule as every other stage.
    if (data3.requestStatus == RequestStatus.SUCCESS) {
        // 这里可以请求成功：例如界面刷新
        LogUtils.d("请求成功")
    } else if (data3.requestStatus == RequestStatus.ERROR) {
        // 这里可以请求失败的逻辑：这里操作界面错误提示
        LogUtils.d("请求失败")
    }
}

/**
 * LiveData form: each SUCCESS stage with non-null data is posted to lastViewsLiveData, and ERROR
 * stages are only logged. postValue delivers on the main thread, and if several posts happen
 * before it runs, only the last is delivered.
 */
suspend fun MyFollowCommunityViewModel.simpleRequestLastViewsData(action: RequestAction) {

    val cacheLiveData = action.mLoadCache?.invoke()
    if (cacheLiveData != null) {
        val resultData = cacheLiveData.value!!.resultData
        // The lambda casts the cached resultData to LastestViewCircleModel?, so a cached value of
        // another type throws when it is mapped.
        Transformations.map(MutableLiveData(resultData)) { com.lorronex.kt.common.http.request.ResultData.success(it as LastestViewCircleModel?, true) }
            .value?.let { newResultData ->

                if (newResultData.requestStatus === RequestStatus.SUCCESS) {
                    LogUtils.d("请求成功")
                    newResultData.data?.let {
                        lastViewsLiveData.postValue(it)
                    }
                } else if (newResultData.requestStatus === RequestStatus.ERROR) {
                    LogUtils.d("请求失败")
                }
                // A cache hit ends the request, skipping start, the API call and complete.
                return
            }
    }
    val emptyResultData = com.lorronex.kt.common.http.request.ResultData.start<LastestViewCircleModel>()
    if (emptyResultData.requestStatus === RequestStatus.SUCCESS) {
        LogUtils.d("请求成功")
        emptyResultData.data?.let {
            lastViewsLiveData.postValue(it)
        }
    } else if (emptyResultData.requestStatus === RequestStatus.ERROR) {
        LogUtils.d("请求失败")
    }


    val apiResponse = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    val result: AppResult<*>? = when (apiResponse) {
        is ApiEmptyResponse -> null
        is ApiSuccessResponse -> {
            val appResult = action.transformer?.invoke(apiResponse.body)
            appResult?.let {
                // The save completes on Dispatchers.IO before the code check, so the cache is
                // written before a success is posted.
                action.mSaveCache?.let { withContext(Dispatchers.IO) { it(appResult) } }
            }
            appResult
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", apiResponse.toString())
            com.lorronex.kt.common.http.request.ResultData.error<LastestViewCircleModel>(
                apiResponse.exception
            ).let { newResultData ->

                if (newResultData.requestStatus === RequestStatus.SUCCESS) {
                    LogUtils.d("请求成功")
                    newResultData.data?.let {
                        lastViewsLiveData.postValue(it)
                    }
                } else if (newResultData.requestStatus === RequestStatus.ERROR) {
                    LogUtils.d("请求失败")
                }
                // The let yields null, so result is null for error responses and complete carries
                // null.
                return@let null as AppResult<*>?
            }
        }
    }

    // Only a successful response is checked against its result code
    if (apiResponse is ApiSuccessResponse) {
        when (result?.code) {
            // result is non-null here because a null result has a null code; the cast requires
            // resultData to be a LastestViewCircleModel or null.
            0, 200 -> com.lorronex.kt.common.http.request.ResultData.success(result.resultData as LastestViewCircleModel?, false)
                .let { newResultData ->

                    if (newResultData.requestStatus === RequestStatus.SUCCESS) {
                        LogUtils.d("请求成功")
                        newResultData.data?.let {
                            lastViewsLiveData.postValue(it)
                        }
                    } else if (newResultData.requestStatus === RequestStatus.ERROR) {
                        LogUtils.d("请求失败")
                    }
                    // return@let only ends this lambda; execution continues to the complete stage.
                    return@let
                }
            -1, 488888888 -> com.lorronex.kt.common.http.request.ResultData.error<LastestViewCircleModel>(
                AppException(-1, result?.resultMessage)
            ).let { newResultData ->

                if (newResultData.requestStatus === RequestStatus.SUCCESS) {
                    LogUtils.d("请求成功")
                    newResultData.data?.let {
                        lastViewsLiveData.postValue(it)
                    }
                } else if (newResultData.requestStatus === RequestStatus.ERROR) {
                    LogUtils.d("请求失败")
                }
                return@let
            }
            else -> com.lorronex.kt.common.http.request.ResultData.error<LastestViewCircleModel>(
                AppException(result?.resultCode ?: -100, result?.resultMessage)
            ).let { newResultData ->

                if (newResultData.requestStatus === RequestStatus.SUCCESS) {
                    LogUtils.d("请求成功")
                    newResultData.data?.let {
                        lastViewsLiveData.postValue(it)
                    }
                } else if (newResultData.requestStatus === RequestStatus.ERROR) {
                    LogUtils.d("请求失败")
                }
                return@let
            }
        }
    }

    // complete casts resultData as well, so a result holding another type throws here; if this
    // stage is SUCCESS with data, the same model is posted again after the success stage.
    com.lorronex.kt.common.http.request.ResultData.complete(result?.resultData as LastestViewCircleModel?).let { newResultData ->

        if (newResultData.requestStatus === RequestStatus.SUCCESS) {
            LogUtils.d("请求成功")
            newResultData.data?.let {
                lastViewsLiveData.postValue(it)
            }
        } else if (newResultData.requestStatus === RequestStatus.ERROR) {
            LogUtils.d("请求失败")
        }
        return@let
    }
}
