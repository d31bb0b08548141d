package com.network.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.network.entity.ApiEmptyResponse
import com.network.entity.ApiErrorResponse
import com.network.entity.ApiFailedResponse
import com.network.entity.ApiResponse
import com.network.entity.ApiSuccessResponse

/**
 * 存放请求结果 ApiResponse 的 LiveData，按结果种类分发给 observeState 里注册的回调
 *
 * Each value reaches onSuccess (with its data), onEmpty, onFailed (with the code) or onException
 * (with the throwable), then onComplete. A plain ApiResponse, one that did not come through
 * BaseRepository.executeHttp, counts as success when its data is set and as empty otherwise.
 */
class StateLiveData<T> : MutableLiveData<ApiResponse<T>>() {

    fun observeState(owner: LifecycleOwner, listenerBuilder: ListenerBuilder.() -> Unit) {
        val listener = ListenerBuilder().also(listenerBuilder)
        observe(owner) { response ->
            when (response) {
                is ApiSuccessResponse -> listener.success?.invoke(response.response)
                is ApiEmptyResponse -> listener.empty?.invoke()
                is ApiFailedResponse -> listener.failed?.invoke(response.code)
                is ApiErrorResponse -> listener.exception?.invoke(response.throwable)
                null -> Unit
                else -> {
                    val data = response.data
                    if (data != null) listener.success?.invoke(data) else listener.empty?.invoke()
                }
            }
            listener.complete?.invoke()
        }
    }

    inner class ListenerBuilder {
        internal var success: ((T) -> Unit)? = null
        internal var empty: (() -> Unit)? = null
        internal var failed: ((Int) -> Unit)? = null
        internal var exception: ((Throwable) -> Unit)? = null
        internal var complete: (() -> Unit)? = null

        fun onSuccess(action: (T) -> Unit) {
            success = action
        }

        fun onEmpty(action: () -> Unit) {
            empty = action
        }

        /**
         * 服务器返回失败的 code
         */
        fun onFailed(action: (Int) -> Unit) {
            failed = action
        }

        /**
         * 请求出错（网络、解析等）
         */
        fun onException(action: (Throwable) -> Unit) {
            exception = action
        }

        fun onComplete(action: () -> Unit) {
            complete = action
        }
    }
}
