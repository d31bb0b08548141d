/*
 * Loads slow-live data for one column id through a lazily created NewsRepository and posts it to
 * slowLiveData. The coroutine runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.obvofen.app_jp.fragment.viewmodel

import androidx.lifecycle.viewModelScope

import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.NewsMainData
import com.obvofen.app_jp.network.repository.NewsRepository
import com.network.observer.StateLiveData

import kotlinx.coroutines.launch

class SlowLiveViewModel : BaseViewModel() {

    private val repository: NewsRepository by lazy { NewsRepository() }

    val slowLiveData = StateLiveData<NewsMainData>()

    fun getSlowLiveData(columnId: String) {
        viewModelScope.launch {
            slowLiveData.setValue(repository.getSlowLiveData(columnId))
        }
    }
}
