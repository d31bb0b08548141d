/*
 * Three independent requests each launch a coroutine in viewModelScope, await a NewsRepository
 * call, and assign the result to the matching StateLiveData for observers to read. The repository
 * is created lazily on the first request. The three calls share no state beyond the repository, so
 * they can run in any order.
 */
package com.obvofen.app_jp.activity.viewmodel

import androidx.lifecycle.viewModelScope

import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.ArticleModel
import com.obvofen.app_jp.model.Extnum
import com.obvofen.app_jp.model.LiveInfo
import com.obvofen.app_jp.network.repository.NewsRepository
import com.network.observer.StateLiveData

import kotlinx.coroutines.launch

class LiveShowViewModel : BaseViewModel() {
    private val repository: NewsRepository by lazy {
        NewsRepository()
    }
    val liveShowLiveData: StateLiveData<ArticleModel> = StateLiveData()
    val extmumLiveData: StateLiveData<Extnum> = StateLiveData()
    val liveInfoLiveData: StateLiveData<LiveInfo> = StateLiveData()

    fun getLiveShowData(page: Int) {
        viewModelScope.launch {
            // The column id is fixed, so only the page number changes between calls.
            liveShowLiveData.value =
                repository.getColumnList("4f8a0bbd7d594b89bb2317f9dc09bf23", page)
        }
    }

    fun getExtmum(id: String, position: Int) {
        viewModelScope.launch {
            val result = repository.getExtmum(id)
            // Copies the caller's position onto the returned data before publishing, so the result
            // carries it back to observers. If data is null, the result is published unchanged.
            result.data?.position = position
            extmumLiveData.value = result
        }
    }

    fun getLiveInfo(anchorId: String, columnId: String, preview: Int) {
        viewModelScope.launch {
            liveInfoLiveData.value = repository.getLiveInfo(anchorId, columnId, preview)
        }
    }
}
