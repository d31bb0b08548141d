/*
 * Loads live-news data through one lazily created NewsRepository and posts each result to its own
 * StateLiveData. Each fetch runs in a viewModelScope coroutine, which is cancelled when the
 * ViewModel is cleared.
 */
package com.obvofen.app_jp.fragment.viewmodel

import androidx.lifecycle.viewModelScope

import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.ArticleModel
import com.obvofen.app_jp.model.Extnum
import com.obvofen.app_jp.model.LiveInfo
import com.obvofen.app_jp.network.repository.NewsRepository
import com.network.observer.StateLiveData

import kotlinx.coroutines.launch

/**
 * 直播新闻
 */
class LiveNewsListViewModel : BaseViewModel() {

    /**
     * Created on first use, then shared by all four fetch methods.
     */
    private val repository: NewsRepository by lazy { NewsRepository() }

    val newsListLiveData = StateLiveData<ArticleModel>()
    val liveShowLiveData = StateLiveData<ArticleModel>()
    val liveInfoLiveData = StateLiveData<LiveInfo>()
    val extmumLiveData = StateLiveData<Extnum>()

    fun getNewsList(columnId: String,page:Int) {
        viewModelScope.launch {
            newsListLiveData.setValue(repository.getNewsList(columnId,page,"1"))
        }
    }

    fun getNewsList2(columnId: String,page:Int) {
        viewModelScope.launch {
            // Sends the same request as getNewsList, but posts to liveShowLiveData, so the two
            // lists can be loaded and observed separately.
            liveShowLiveData.setValue(repository.getNewsList(columnId,page,"1"))
        }
    }

    fun getLiveInfo(anchorId: String,columnId: String,preview: Int) {
        viewModelScope.launch {
            liveInfoLiveData.setValue(repository.getLiveInfo(anchorId,columnId,preview))
        }
    }

    fun getExtmum(id: String,position: Int) {
        viewModelScope.launch {
            val data = repository.getExtmum(id)
            // Puts the caller's position on the payload. If data is null, this step is skipped and
            // the response is still posted.
            data.data?.position = position
            extmumLiveData.setValue(data)
        }
    }
}
