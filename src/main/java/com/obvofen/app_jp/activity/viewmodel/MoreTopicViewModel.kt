/*
 * Loads one page of topics from a lazily created NewsRepository and publishes the result through
 * topicListLiveData.
 */
package com.obvofen.app_jp.activity.viewmodel

import androidx.lifecycle.viewModelScope

import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.TopicModel
import com.obvofen.app_jp.network.repository.NewsRepository
import com.network.observer.StateLiveData

import kotlinx.coroutines.launch

class MoreTopicViewModel : BaseViewModel() {
    private val repository: NewsRepository by lazy {
        NewsRepository()
    }
    val topicListLiveData: StateLiveData<TopicModel> = StateLiveData()

    /**
     * When no keyword is given, the literal text "undefined" is passed to the repository.
     */
    fun getTopicList(pageNumber: Int, pageSize: Int, keyword: String = "undefined") {
        viewModelScope.launch {
            topicListLiveData.value =
                repository.getTopicList(pageNumber, pageSize, keyword)
        }
    }
}
