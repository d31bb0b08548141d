/*
 * Base ViewModel that publishes a loading flag and a page-level ViewStatus as LiveData. Every
 * setter uses postValue, so it can be called from any thread. loadingPosted mirrors the last value
 * posted, so repeated show or hide calls post nothing new.
 */
package com.lorronex.kt.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    private var showLoading = MutableLiveData(false)
    private var viewStatusLiveData = MutableLiveData<ViewStatus>()
    /**
     * Volatile makes a write from one thread visible to the others.
     */
    @Volatile
    private var loadingPosted = false

    open fun showLoading() {
        // Tracks the last posted value, since postValue is async and the LiveData value may lag.
        if (loadingPosted) {
            return
        }
        loadingPosted = true
        showLoading.postValue(true)
    }

    open fun hideLoading() {
        if (!loadingPosted) {
            return
        }
        loadingPosted = false
        showLoading.postValue(false)
    }


    /**
     * 请求数据时显示加载状态
     */
    open fun requestData() {
        viewStatusLiveData.postValue(ViewStatus.LOADING)
    }

    open fun onLoadEmpty() {
        viewStatusLiveData.postValue(ViewStatus.EMPTY)
    }

    open fun onLoadSuccess() {
        viewStatusLiveData.postValue(ViewStatus.SHOW_CONTENT)
    }

    /**
     * 加载错误：网络或者意外情况
     */
    open fun onLoadError(code: Int? = 1006, error: String?) {
        // Code 1006, which is also the default, maps to NETWORK_ERROR and 50001 maps to CONTENT.
        // Any other code, including null, maps to REFRESH_ERROR.
        when (code) {
            1006 -> { //网络连接断开
                viewStatusLiveData.postValue(ViewStatus.NETWORK_ERROR)
            }
            50001->{
                viewStatusLiveData.postValue(ViewStatus.CONTENT)
            }
            else -> { //其它错误
                viewStatusLiveData.postValue(ViewStatus.REFRESH_ERROR)
            }
        }
    }

    /**
     * Read-only view of the status, open so subclasses can override it.
     */
    open val viewStatus: LiveData<ViewStatus>
        get() = viewStatusLiveData
    open fun getShowLoading(): LiveData<Boolean> {
        return showLoading
    }
}
