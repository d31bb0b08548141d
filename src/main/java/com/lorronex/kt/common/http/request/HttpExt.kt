/*
 * Wraps a network call configured through the RequestAction DSL and reports its progress as
 * ResultData values, either emitted into a LiveData or passed to a callback. Each function applies
 * the DSL to a fresh RequestAction, may serve cached data from mLoadCache, invokes api, maps the
 * body with transformer, and stores the mapped result through mSaveCache on Dispatchers.IO. It
 * then reports start, then success or error, then complete, in that order. The LiveData functions
 * continue to the network after a cache hit. The callback functions stop at a cached result and
 * make no request. The simple variants use one type for both the response and the result.
 */
package com.lorronex.kt.common.http.request

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 通用实现
 */
fun <ResponseType, ResultType> CoroutineScope.requestLiveData(
    dsl: RequestAction<AppResult<ResponseType>, AppResult<ResultType>>.() -> Unit
): LiveData<ResultData<ResultType>> {
    // The DSL only fills in the action's lambdas; none of them runs until the liveData block below
    // starts.
    val action = RequestAction<AppResult<ResponseType>, AppResult<ResultType>>().apply(dsl)
    // Logs the receiver scope's context at error level on every call, before any request is made.
    Log.e("context", coroutineContext.toString())
    // The builder runs this block in the scope's context once the returned LiveData has an active
    // observer, so an unobserved LiveData triggers no request.
    return liveData(coroutineContext) {
        //发送本地缓存数据
        action.mLoadCache?.let { mLoadCache ->
            mLoadCache()?.let { localData ->
                val cacheResult = Transformations.map(MutableLiveData(localData.value!!.resultData)) {
                    // Cached data is flagged true here, while the network success below is flagged
                    // false.
                    ResultData.success(it, true)
                }
                // The cache LiveData must already hold a value, or the !! above throws
                // NullPointerException. A later plain emit in this builder detaches this source,
                // so the cached value shows only until the start state replaces it.
                emitSource(cacheResult)
            }
        }
        //发送开始状态
        emit(ResultData.start())

        // Any Throwable from api is caught, passed through ExceptionHandle.handleException and
        // wrapped by ApiResponse.create. The failure therefore reaches the when below instead of
        // escaping the coroutine.
        val result = try {
            // If no api was set, the safe call passes null to ApiResponse.create.
            ApiResponse.create(action.api?.invoke())
        } catch (throwable: Throwable) {
            ApiResponse.create<AppResult<ResponseType>>(ExceptionHandle.handleException(throwable))
        }

        // The when yields the mapped AppResult or null. Null covers error responses, empty
        // responses and a missing transformer, and the final complete then carries null data.
        val appResult = when (result) {
            is ApiSuccessResponse -> {
                // The mapped result is saved before any state is emitted, whether or not it counts
                // as a success.
                val appResult = action.transformer?.invoke(result.body)?.also {
                    // 保存数据到本地缓存
                    action.mSaveCache?.let { local ->
                        withContext(Dispatchers.IO) {
                            // withContext suspends this coroutine until the save returns, so later
                            // emits wait for the write.
                            local(it)
                        }
                    }
                }
                // Only isResultSuccess decides the outcome. For example, a missing transformer
                // gives AppException(-100, null), and a failed result with resultCode 500 gives
                // AppException(500, resultMessage).
                if (appResult != null && appResult.isResultSuccess) {
                    // false marks this as network data, unlike the cached emission.
                    emit(ResultData.success(appResult.resultData, false))
                } else {
                    //接口返回是失败的
                    emit(
                        ResultData.error<ResultType>(
                            AppException(
                                appResult?.resultCode ?: -100,
                                appResult?.resultMessage
                            )
                        )
                    )
                }
                // Returned so that complete can still carry resultData after a failed result.
                appResult
            }
            is ApiErrorResponse -> {
                //发送请求失败的数据
                Log.e("出错数据", result.toString())
                // The exception carried by the error response is forwarded unchanged.
                emit(ResultData.error<ResultType>(result.exception))
                // Error and empty responses leave no result, so complete carries null.
                null
            }
            is ApiEmptyResponse -> null
        }
        // Sent last on every path, even for an empty response that emitted neither success nor
        // error.
        emit(ResultData.complete(appResult?.resultData))
    }
}
/**
 * Bound to viewModelScope, so the work stops when that scope is cancelled. block receives start,
 * then success or error, then complete, or only a single cached success.
 */
fun <ResponseType, ResultType> BaseViewModel.requestData(
    dsl: RequestAction<AppResult<ResponseType>, AppResult<ResultType>>.() -> Unit,
    block: (ResultData<ResultType>) -> Unit
) {
    // The action is built before launch, so the DSL runs on the calling thread.
    val action = RequestAction<AppResult<ResponseType>, AppResult<ResultType>>().apply(dsl)
    // viewModelScope runs on the main dispatcher, so block is invoked there; only the save below
    // switches to IO.
    viewModelScope.launch {
        //加载本地缓存数据
        action.mLoadCache?.let { mLoadCache ->
            mLoadCache()?.let { localData ->
                val cacheResult = MutableLiveData(ResultData.success(localData.value!!.resultData, true))
                // A MutableLiveData built with a value holds that value, so any non-null
                // mLoadCache result leads here.
                if (cacheResult.value != null) {
                    // The cached data is delivered with the flag true.
                    block(cacheResult.value!!)
                    // Returning ends the coroutine, so a cache hit sends no start, makes no
                    // network call and sends no complete.
                    return@launch
                }
            }
        }
        // Start is sent only when no cached data was returned.
        block(ResultData.start())
        val result = try {
            // As in requestLiveData, failures from api are routed through ExceptionHandle into
            // ApiResponse.create rather than thrown.
            ApiResponse.create(action.api?.invoke())
        } catch (throwable: Throwable) {
            ApiResponse.create<AppResult<ResponseType>>(ExceptionHandle.handleException(throwable))
        }

        when (result) {
            is ApiSuccessResponse -> {
                // The mapped result is saved whatever its code, before block learns of success or
                // error.
                val appResult = action.transformer?.invoke(result.body)
                // 保存数据到本地缓存
                appResult?.let {
                    action.mSaveCache?.let { local ->
                        withContext(Dispatchers.IO) {
                            // Suspends on Dispatchers.IO until the save finishes.
                            local(it)
                        }
                    }
                }
                // Unlike the LiveData variants, this path decides on code, while the generic error
                // below reports resultCode.
                val code = appResult?.code
                //0、200：成功；-1、488888888：统一按 -1 错误返回
                if (code == 0 || code == 200) {
                    // code equals 0 or 200 only when appResult is non-null, so the !! cannot throw
                    // here.
                    block(ResultData.success(appResult!!.resultData, false))
                } else if (code == -1 || code == 488888888) {
                    // Both -1 and 488888888 become AppException(-1, resultMessage); for example,
                    // code 488888888 reaches block as -1.
                    block(ResultData.error(AppException(-1, appResult?.resultMessage)))
                } else {
                    // Any other code, including the null code from a missing transformer, reports
                    // resultCode, or -100 when appResult is null.
                    block(
                        ResultData.error(
                            AppException(
                                appResult?.resultCode ?: -100,
                                appResult?.resultMessage
                            )
                        )
                    )
                }
                // Complete follows success or error and still carries resultData after an error.
                block(ResultData.complete(appResult?.resultData))
            }
            is ApiErrorResponse -> {
                //发送请求失败的数据
                Log.e("出错数据", result.toString())
                // The response's exception is passed on unchanged and is followed by complete with
                // null.
                block(ResultData.error(result.exception))
                block(ResultData.complete(null))
            }
            is ApiEmptyResponse -> {
                // An empty response sends no success or error, only complete with null after
                // start.
                block(ResultData.complete(null))
            }
        }
    }
}

/**
 * Same flow as the BaseViewModel overload, but launched in the receiver scope, so threading and
 * cancellation follow that scope.
 */
fun <ResponseType, ResultType> CoroutineScope.requestData(
    dsl: RequestAction<AppResult<ResponseType>, AppResult<ResultType>>.() -> Unit,
    block: (ResultData<ResultType>) -> Unit
) {
    val action = RequestAction<AppResult<ResponseType>, AppResult<ResultType>>().apply(dsl)
    // block runs on whatever dispatcher this scope uses.
    launch {
        //加载本地缓存数据
        action.mLoadCache?.let { mLoadCache ->
            mLoadCache()?.let { localData ->
                val cacheResult = MutableLiveData(ResultData.success(localData.value!!.resultData, true))
                if (cacheResult.value != null) {
                    block(cacheResult.value!!)
                    // As above, a cache hit ends the work without a network call or complete.
                    return@launch
                }
            }
        }
        block(ResultData.start())
        val result = try {
            // Thrown failures become an ApiResponse here instead of cancelling the receiver
            // scope's other work.
            ApiResponse.create(action.api?.invoke())
        } catch (throwable: Throwable) {
            ApiResponse.create<AppResult<ResponseType>>(ExceptionHandle.handleException(throwable))
        }

        when (result) {
            is ApiSuccessResponse -> {
                val appResult = action.transformer?.invoke(result.body)
                // 保存数据到本地缓存
                appResult?.let {
                    action.mSaveCache?.let { local ->
                        withContext(Dispatchers.IO) {
                            local(it)
                        }
                    }
                }
                val code = appResult?.code
                //0、200：成功；-1、488888888：统一按 -1 错误返回
                if (code == 0 || code == 200) {
                    block(ResultData.success(appResult!!.resultData, false))
                } else if (code == -1 || code == 488888888) {
                    // Codes -1 and 488888888 are both reported as -1.
                    block(ResultData.error(AppException(-1, appResult?.resultMessage)))
                } else {
                    // Unmatched or null codes fall back to resultCode or -100.
                    block(
                        ResultData.error(
                            AppException(
                                appResult?.resultCode ?: -100,
                                appResult?.resultMessage
                            )
                        )
                    )
                }
                // Complete closes every non-cached path in this branch.
                block(ResultData.complete(appResult?.resultData))
            }
            is ApiErrorResponse -> {
                //发送请求失败的数据
                Log.e("出错数据", result.toString())
                block(ResultData.error(result.exception))
                // Error responses end with complete carrying null.
                block(ResultData.complete(null))
            }
            is ApiEmptyResponse -> {
                // Empty responses end with complete carrying null.
                block(ResultData.complete(null))
            }
        }
    }
}
/**

json 解析数据结构与ResultType 一致的时候使用

 */
fun <ResultType> CoroutineScope.simpleRequestLiveData(
    dsl: RequestAction<AppResult<ResultType>, AppResult<ResultType>>.() -> Unit
): LiveData<ResultData<ResultType>> {
    // Both type parameters are ResultType, so transformer maps an AppResult to one of the same
    // type.
    val action = RequestAction<AppResult<ResultType>, AppResult<ResultType>>().apply(dsl)
    Log.e("context", coroutineContext.toString())
    // Identical to requestLiveData: the block runs once the LiveData is observed.
    return liveData(coroutineContext) {
        //发送本地缓存数据
        action.mLoadCache?.let { mLoadCache ->
            mLoadCache()?.let { localData ->
                val cacheResult = Transformations.map(MutableLiveData(localData.value!!.resultData)) {
                    ResultData.success(it, true)
                }
                // The next plain emit detaches this cache source.
                emitSource(cacheResult)
            }
        }
        //发送开始状态
        emit(ResultData.start())

        val result = try {
            // Failures from api are converted through ExceptionHandle instead of thrown.
            ApiResponse.create(action.api?.invoke())
        } catch (throwable: Throwable) {
            ApiResponse.create<AppResult<ResultType>>(ExceptionHandle.handleException(throwable))
        }

        val appResult = when (result) {
            is ApiSuccessResponse -> {
                // The save completes before the success or error emit.
                val appResult = action.transformer?.invoke(result.body)?.also {
                    // 保存数据到本地缓存
                    action.mSaveCache?.let { local ->
                        withContext(Dispatchers.IO) {
                            local(it)
                        }
                    }
                }
                // The outcome depends on isResultSuccess; a null mapped result becomes
                // AppException(-100, null).
                if (appResult != null && appResult.isResultSuccess) {
                    emit(ResultData.success(appResult.resultData, false))
                } else {
                    //接口返回是失败的
                    emit(
                        ResultData.error<ResultType>(
                            AppException(
                                appResult?.resultCode ?: -100,
                                appResult?.resultMessage
                            )
                        )
                    )
                }
                // Kept so complete can carry resultData.
                appResult
            }
            is ApiErrorResponse -> {
                //发送请求失败的数据
                Log.e("出错数据", result.toString())
                // The response exception is forwarded unchanged; the when yields null.
                emit(ResultData.error<ResultType>(result.exception))
                null
            }
            is ApiEmptyResponse -> null
        }
        // Emitted last on every path, with null data when no result exists.
        emit(ResultData.complete(appResult?.resultData))
    }
}
/**

json 解析数据结构与ResultType 一致的时候使用

 */
fun <ResultType> BaseViewModel.simpleRequestData(
    dsl: RequestAction<AppResult<ResultType>, AppResult<ResultType>>.() -> Unit,
    block: (ResultData<ResultType>) -> Unit
) {
    val action = RequestAction<AppResult<ResultType>, AppResult<ResultType>>().apply(dsl)
    // Runs in viewModelScope and is cancelled with it.
    viewModelScope.launch {
        //加载本地缓存数据
        action.mLoadCache?.let { mLoadCache ->
            mLoadCache()?.let { localData ->
                val cacheResult = MutableLiveData(ResultData.success(localData.value!!.resultData, true))
                if (cacheResult.value != null) {
                    block(cacheResult.value!!)
                    // A cache hit stops here without a request.
                    return@launch
                }
            }
        }
        // Sent only when the cache yields nothing.
        block(ResultData.start())
        val result = try {
            // Any api failure is wrapped by ApiResponse.create after ExceptionHandle.
            ApiResponse.create(action.api?.invoke())
        } catch (throwable: Throwable) {
            ApiResponse.create<AppResult<ResultType>>(ExceptionHandle.handleException(throwable))
        }

        when (result) {
            is ApiSuccessResponse -> {
                val appResult = action.transformer?.invoke(result.body)
                // 保存数据到本地缓存
                appResult?.let {
                    action.mSaveCache?.let { local ->
                        withContext(Dispatchers.IO) {
                            // The save blocks later callbacks until it completes on IO.
                            local(it)
                        }
                    }
                }
                // code, not isResultSuccess, drives the choice below.
                val code = appResult?.code
                //0、200：成功；-1、488888888：统一按 -1 错误返回
                if (code == 0 || code == 200) {
                    // A non-null code implies a non-null appResult, so !! holds.
                    block(ResultData.success(appResult!!.resultData, false))
                } else if (code == -1 || code == 488888888) {
                    // Example: code -1 or 488888888 gives AppException(-1, resultMessage).
                    block(ResultData.error(AppException(-1, appResult?.resultMessage)))
                } else {
                    // Other codes report resultCode, or -100 without a result.
                    block(
                        ResultData.error(
                            AppException(
                                appResult?.resultCode ?: -100,
                                appResult?.resultMessage
                            )
                        )
                    )
                }
                // Complete follows either outcome.
                block(ResultData.complete(appResult?.resultData))
            }
            is ApiErrorResponse -> {
                //发送请求失败的数据
                Log.e("出错数据", result.toString())
                block(ResultData.error(result.exception))
                // The error path also closes with complete carrying null.
                block(ResultData.complete(null))
            }
            is ApiEmptyResponse -> {
                // An empty response only sends complete.
                block(ResultData.complete(null))
            }
        }
    }
}
/**

json 解析数据结构与ResultType 一致的时候使用

 */
fun <ResultType> CoroutineScope.simpleRequestData(
    dsl: RequestAction<AppResult<ResultType>, AppResult<ResultType>>.() -> Unit,
    block: (ResultData<ResultType>) -> Unit
) {
    val action = RequestAction<AppResult<ResultType>, AppResult<ResultType>>().apply(dsl)
    // Launched in the receiver scope, so block uses its dispatcher.
    launch {
        //加载本地缓存数据
        action.mLoadCache?.let { mLoadCache ->
            mLoadCache()?.let { localData ->
                val cacheResult = MutableLiveData(ResultData.success(localData.value!!.resultData, true))
                if (cacheResult.value != null) {
                    block(cacheResult.value!!)
                    // A cache hit skips the request, the save and complete.
                    return@launch
                }
            }
        }
        // Sent only after a cache miss.
        block(ResultData.start())
        val result = try {
            // Thrown failures are turned into an ApiResponse.
            ApiResponse.create(action.api?.invoke())
        } catch (throwable: Throwable) {
            ApiResponse.create<AppResult<ResultType>>(ExceptionHandle.handleException(throwable))
        }

        when (result) {
            is ApiSuccessResponse -> {
                val appResult = action.transformer?.invoke(result.body)
                // 保存数据到本地缓存
                appResult?.let {
                    action.mSaveCache?.let { local ->
                        withContext(Dispatchers.IO) {
                            // Waits on IO until the save returns.
                            local(it)
                        }
                    }
                }
                // Codes 0 and 200 count as success here.
                val code = appResult?.code
                //0、200：成功；-1、488888888：统一按 -1 错误返回
                if (code == 0 || code == 200) {
                    // !! cannot fail, because a matching code requires a non-null appResult.
                    block(ResultData.success(appResult!!.resultData, false))
                } else if (code == -1 || code == 488888888) {
                    // Both listed codes map to -1.
                    block(ResultData.error(AppException(-1, appResult?.resultMessage)))
                } else {
                    // For example, a missing transformer gives AppException(-100, null).
                    block(
                        ResultData.error(
                            AppException(
                                appResult?.resultCode ?: -100,
                                appResult?.resultMessage
                            )
                        )
                    )
                }
                // Complete carries resultData, or null.
                block(ResultData.complete(appResult?.resultData))
            }
            is ApiErrorResponse -> {
                //发送请求失败的数据
                Log.e("出错数据", result.toString())
                block(ResultData.error(result.exception))
                // Error responses end with complete carrying null.
                block(ResultData.complete(null))
            }
            is ApiEmptyResponse -> {
                // Empty responses produce only complete after start.
                block(ResultData.complete(null))
            }
        }
    }
}
