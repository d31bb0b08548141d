package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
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
import com.lorronex.kt.common.http.request.ResultData
import com.youth.banner.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 网络请求的核心代码
suspend fun simpleRequestData(action: RequestAction){
    // 定义原始数据，读取缓存
    var data1: LiveData<*>? = null
    val mLoadCache = action.mLoadCache
    if (mLoadCache != null) {
        data1 = mLoadCache.invoke()
        if (data1 != null) {
            // Casts the cached value to AppResult without a check, so a cache holding any other
            // type throws here.
            val resultData = (data1.value as AppResult<*>).resultData
            val data = Transformations.map(MutableLiveData(resultData), SimpleRequestMapper)
            // A cached value ends the function here, and the network request below is skipped
            // entirely.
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
    val data = ResultData.start<Any?>()
    // A freshly started result is neither success nor error, so neither branch is expected to log
    // here.
    if (data.requestStatus == RequestStatus.SUCCESS) {
        // 这里可以请求成功：例如界面刷新
        LogUtils.d("请求成功")
    } else if (data.requestStatus == RequestStatus.ERROR) {
        // 这里可以请求失败的逻辑：这里操作界面错误提示
        LogUtils.d("请求失败")
    }

    // 定义网络数据，读取网络数据，更新界面
    var mApiResponse: ApiResponse<AppResult<Any>?>
    // Stays null unless a success response is transformed, so the final complete step passes null
    // for empty or error responses.
    var result: AppResult<Any?>? = null


    try {
        // A null api yields a null body, which is handed to ApiResponse.create as it is.
        mApiResponse = ApiResponse.create(action.api?.invoke() as AppResult<Any>?)
    } catch (error: Throwable) {
        // Any throwable from the call, cancellation included, is turned into an error response
        // rather than rethrown.
        mApiResponse = ApiResponse.create(ExceptionHandle.handleException(error))
    }

    // 2、更新界面
    when (mApiResponse) {
        is ApiEmptyResponse<*> -> {  // 请求数据成功，但是服务器返回数据为空的情况
        }
        is ApiSuccessResponse<AppResult<Any>?> -> {
            //3、格式化数据
            result = action.transformer?.invoke(
                mApiResponse.body
            ) as AppResult<Any?>?
            //4、本地缓存数据
            val mSaveCache = action.mSaveCache
            // The cache is written before the code is checked, so results with error codes are
            // cached too.
            if (result != null && mSaveCache != null) {
                // Cache writes run on the IO dispatcher, and this function waits for them to
                // finish.
                withContext(Dispatchers.IO) {
                    mSaveCache.invoke(result!!)
                }
            }
            //5、更新界面数据
            if (result?.code == 0 || result?.code == 200) {
                //这里可以请求界面成功
                val data2 = ResultData.success(
                    result!!.resultData, false
                )
                // ResultData.success is built just above, so normally only the success branch is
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
                val data3 = ResultData.error<Any>(
                    AppException(
                        -1, result?.resultMessage
                    )
                )
                // Error codes -1 and 488888888 are both reported with code -1 and the server
                // message.
                if (data3.requestStatus == RequestStatus.SUCCESS) {
                    // 这里可以请求成功：例如界面刷新
                    LogUtils.d("请求成功")
                } else if (data3.requestStatus == RequestStatus.ERROR) {
                    // 这里可以请求失败的逻辑：这里操作界面错误提示
                    LogUtils.d("请求失败")
                }
            } else {
                //这里可以请求界面失败，但是有错误码，错误code是其他值的情况
                val data3 = ResultData.error<Any>(
                    AppException(
                        result?.resultCode ?: -100, result?.resultMessage
                    )
                )
                // Any other code, including a null result, uses resultCode, falling back to -100
                // when it is null.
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
            // Logs the whole error response before turning its exception into an error result.
            Log.e("出错数据", mApiResponse.toString())

            val data2 = ResultData.error<Any>(mApiResponse.exception)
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
    val data3 = ResultData.complete(if (result != null) result.resultData else null)
    // Runs on every path that reaches here, whichever response branch was taken.
    if (data3.requestStatus == RequestStatus.SUCCESS) {
        // 这里可以请求成功：例如界面刷新
        LogUtils.d("请求成功")
    } else if (data3.requestStatus == RequestStatus.ERROR) {
        // 这里可以请求失败的逻辑：这里操作界面错误提示
        LogUtils.d("请求失败")
    }
}
