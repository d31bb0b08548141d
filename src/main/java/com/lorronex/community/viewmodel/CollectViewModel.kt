/*
 * Loads the current user's collected posts and collected topics page by page and passes each
 * result to the list callbacks inherited from CommunityBaseListViewModel. Both loaders follow the
 * same path: build a RequestAction around an API call, try a cached result, handle a start marker,
 * call the API inside viewModelScope, map the response to a ResultData, then send that result and
 * a complete marker through onLoadListSuccess or onLoadError. They read pageNumber and pageSize
 * from the base class. Neither loader changes pageNumber, and restPage sets it back to
 * defaultPageNumber.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.net.communitySearchTopicToModel
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunitySearchTopicEntity
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.postListCovert
import com.lorronex.kt.common.config.userInfo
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectViewModel(application: Application) :
    CommunityBaseListViewModel<BaseCommunityModel>(application) {

    /**
     * Paging here starts at 0. pageNumber is assigned after defaultPageNumber so that both begin
     * at 0 and the first request sends page 0.
     */
    init {
        defaultPageNumber = 0
        pageNumber = defaultPageNumber
    }

    /**
     * Call this before reloading from the first page, so the next collectPost or collectionTopic
     * call requests page 0 again.
     */
    fun restPage(){
        pageNumber = defaultPageNumber
    }

    /**
     * 查询文章收藏
     */
     fun collectPost() {

        // Only the API call is set on this action. The cache loader, cache saver and transformer
        // are read later with ?., so each of those steps is skipped when it is null.
        val requestAction = RequestAction<AppResult<PostPageEntity>>()
        requestAction.api {
            // With no signed-in user, the literal string "undefined" is sent as the user id.
            communityApiService().myCollectPost(
                userInfo?.id ?: "undefined",
                pageNumber,
                pageSize
            )
        }

        viewModelScope.launch {
            // Cache path: returned data must have a non-null value, or !! throws. Its resultData
            // is wrapped and mapped to a success result with true as the second argument. The
            // callbacks run and return@launch ends the coroutine only if the mapped LiveData
            // already holds a value; otherwise the network request continues.
            val data = requestAction.mLoadCache?.invoke()
            if (data != null) {
                val mutableLiveData = MutableLiveData(data.value!!.resultData)
                Transformations.map(mutableLiveData) { ResultData.success(it, true) }.value?.apply {
                    if (this.requestStatus == RequestStatus.SUCCESS) {
                        this.data?.let {
                            onLoadListSuccess(postListCovert(it.content))
                        }
                    } else if (this.requestStatus == RequestStatus.ERROR) {
                        onLoadError(this.error?.errCode, this.error?.errorMsg)

                    }
                }?.run { return@launch }
            }
            // The start marker goes through the same status check, so callbacks fire only if its
            // status is SUCCESS or ERROR.
            ResultData.start<PostPageEntity>().apply {
                if (this.requestStatus == RequestStatus.SUCCESS) {
                    this.data?.let {
                        onLoadListSuccess(postListCovert(it.content))
                    }
                } else if (this.requestStatus == RequestStatus.ERROR) {
                    onLoadError(this.error?.errCode, this.error?.errorMsg)
                }
            }

            // Any Throwable from the API call is turned by ExceptionHandle into an error response
            // rather than escaping the coroutine.
            val response: ApiResponse<AppResult<PostPageEntity>> = try {
                ApiResponse.create(requestAction.api?.invoke());
            } catch (e: Throwable) {
                //捕获异常，使用ExceptionHandle转换为异常数据类
                ApiResponse.create(ExceptionHandle.handleException(e))
            }

            // Declared outside the when so that the complete marker below can reuse the parsed
            // body.
            var body: AppResult<PostPageEntity>? = null
            val result = when (response) {
                is ApiEmptyResponse -> {
                    // An empty response gives no result, which leaves the complete marker as the
                    // only later report.
                    null
                }
                is ApiSuccessResponse -> {
                    //适配数据,处理业务逻辑异常
                    body = requestAction.transformer?.invoke(response.body) as AppResult<PostPageEntity>?
                    body?.apply {
                        //执行缓存
                        requestAction.mSaveCache?.let {
                            // The cache saver runs on the IO dispatcher and is awaited before the
                            // code check, so a slow save delays the callbacks.
                            withContext(Dispatchers.IO) {
                                it(this@apply)
                            }
                        }
                    }
                    // Example: code 0 or 200 gives success with resultData. Code -1 or 488888888
                    // gives errCode -1. Code 500 with resultCode 500 gives errCode 500. A null
                    // body, for instance from a null transformer, falls to else and gives errCode
                    // -100 with a null message.
                    when (body?.code) {
                        0, 200 //code 根据你的项目修改
                        -> {
                            // The second argument is false here, while the cached path passes
                            // true.
                            ResultData.success(body.resultData, false)
                        }
                        -1, 488888888
                        -> {
                            ResultData.error(AppException(-1, body?.resultMessage))
                        }
                        else -> {
                            ResultData.error(
                                AppException(
                                    body?.resultCode ?: -100,
                                    body?.resultMessage
                                )
                            )
                        }
                    }
                }

                is ApiErrorResponse -> {
                    // The whole error response is logged before its exception becomes the error
                    // result.
                    Log.e("出错数据", response.toString())
                    ResultData.error(response.exception)
                }
            }
            // On success the page's content is converted with postListCovert and handed to
            // onLoadListSuccess, with null data skipped by data?.let. On error the code and
            // message go to onLoadError.
            result?.apply {
                if (this.requestStatus == RequestStatus.SUCCESS) {
                    this.data?.let {
                        onLoadListSuccess(postListCovert(it.content))
                    }
                } else if (this.requestStatus == RequestStatus.ERROR) {
                    onLoadError(this.error?.errCode, this.error?.errorMsg)
                }
            }
            // The complete marker carries body?.resultData, which is null after an empty or error
            // response. It reaches the callbacks only if its status is SUCCESS or ERROR.
            ResultData.complete(body?.resultData)
                .apply {
                    if (requestStatus == RequestStatus.SUCCESS) {
                        this.data?.let {
                            onLoadListSuccess(postListCovert(it.content))
                        }
                    } else if (requestStatus == RequestStatus.ERROR) {
                        onLoadError(this.error?.errCode, this.error?.errorMsg)
                    }
                }
        }

    }

    /**
     * Same flow as collectPost, but for collected topics. Every success path converts the entity
     * with communitySearchTopicToModel, using the fixed first argument "undefined", and passes its
     * data to onLoadListSuccess.
     */
    fun collectionTopic(){

        val requestAction = RequestAction<AppResult<CommunitySearchTopicEntity>>()
        requestAction.api {
            // With no signed-in user, "undefined" is sent as the user id here too.
            communityApiService().collectTopic(
                userInfo?.id ?: "undefined",
                pageNumber,
                pageSize
            )
        }

        viewModelScope.launch {
            // As in collectPost, the loop ends early only when the mapped cached LiveData already
            // has a value.
            val data = requestAction.mLoadCache?.invoke()
            if (data != null) {
                val mutableLiveData = MutableLiveData(data.value!!.resultData)
                Transformations.map(mutableLiveData) { ResultData.success(it, true) }.value?.apply {
                    if (this.requestStatus == RequestStatus.SUCCESS) {
                        this.data?.let {
                            onLoadListSuccess(communitySearchTopicToModel("undefined", it).data)
                        }
                    } else if (this.requestStatus == RequestStatus.ERROR) {
                        onLoadError(this.error?.errCode, this.error?.errorMsg)

                    }
                }?.run { return@launch }
            }
            ResultData.start<CommunitySearchTopicEntity>().apply {
                if (this.requestStatus == RequestStatus.SUCCESS) {
                    this.data?.let {
                        onLoadListSuccess(communitySearchTopicToModel("undefined", it).data)
                    }
                } else if (this.requestStatus == RequestStatus.ERROR) {
                    onLoadError(this.error?.errCode, this.error?.errorMsg)
                }
            }

            // Thrown errors become error responses through ExceptionHandle, so the when below
            // always receives a response.
            val response: ApiResponse<AppResult<CommunitySearchTopicEntity>> = try {
                ApiResponse.create(requestAction.api?.invoke());
            } catch (e: Throwable) {
                //捕获异常，使用ExceptionHandle转换为异常数据类
                ApiResponse.create(ExceptionHandle.handleException(e))
            }

            var body: AppResult<CommunitySearchTopicEntity>? = null
            val result = when (response) {
                is ApiEmptyResponse -> {
                    null
                }
                is ApiSuccessResponse -> {
                    //适配数据,处理业务逻辑异常
                    body = requestAction.transformer?.invoke(response.body) as AppResult<CommunitySearchTopicEntity>?
                    body?.apply {
                        //执行缓存
                        requestAction.mSaveCache?.let {
                            // The topic body is saved on the IO dispatcher before its code is
                            // checked.
                            withContext(Dispatchers.IO) {
                                it(this@apply)
                            }
                        }
                    }
                    // The code mapping matches collectPost: 0 or 200 means success, -1 or
                    // 488888888 gives errCode -1, and anything else uses resultCode, or -100 when
                    // that or the body is null.
                    when (body?.code) {
                        0, 200 //code 根据你的项目修改
                        -> {
                            ResultData.success(body.resultData, false)
                        }
                        -1, 488888888
                        -> {
                            ResultData.error(AppException(-1, body?.resultMessage))
                        }
                        else -> {
                            ResultData.error(
                                AppException(
                                    body?.resultCode ?: -100,
                                    body?.resultMessage
                                )
                            )
                        }
                    }
                }

                is ApiErrorResponse -> {
                    Log.e("出错数据", response.toString())
                    ResultData.error(response.exception)
                }
            }
            // The topic result reaches onLoadListSuccess or onLoadError just as in collectPost.
            result?.apply {
                if (this.requestStatus == RequestStatus.SUCCESS) {
                    this.data?.let {
                        onLoadListSuccess(communitySearchTopicToModel("undefined", it).data)
                    }
                } else if (this.requestStatus == RequestStatus.ERROR) {
                    onLoadError(this.error?.errCode, this.error?.errorMsg)
                }
            }
            // This complete marker holds null resultData unless the API returned a parsed body.
            ResultData.complete(body?.resultData)
                .apply {
                    if (requestStatus == RequestStatus.SUCCESS) {
                        this.data?.let {
                            onLoadListSuccess(communitySearchTopicToModel("undefined", it).data)
                        }
                    } else if (requestStatus == RequestStatus.ERROR) {
                        onLoadError(this.error?.errCode, this.error?.errorMsg)
                    }
                }
        }

    }

}
