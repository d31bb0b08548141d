/*
 * Loads the ask list and keyword search results from the news repository in viewModelScope
 * coroutines. Each result goes into its own StateLiveData for observers. Each call launches
 * separately, so overlapping calls can finish out of order.
 */
package com.obvofen.app_jp.fragment.viewmodel

import androidx.lifecycle.viewModelScope
import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.AskModel
import com.obvofen.app_jp.model.SearchAskModel
import com.obvofen.app_jp.network.repository.NewsRepository
import com.network.observer.StateLiveData
import kotlinx.coroutines.launch

class AskViewModel : BaseViewModel() {

    private val repository: NewsRepository by lazy { NewsRepository() }

    val askListLiveData = StateLiveData<AskModel>()
    val searchListLiveData = StateLiveData<SearchAskModel>()

    fun getAskList(page : Int){
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so value can be set directly here.
            askListLiveData.value = repository.getAskList(page)
        }
    }

    fun getSearchAsk(keyword : String, page : Int){
        viewModelScope.launch {
            searchListLiveData.value = repository.getSearchAsk(keyword, page)
        }
    }
}
