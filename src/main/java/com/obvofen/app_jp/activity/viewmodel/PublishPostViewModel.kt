/*
 * Sends multipart publish requests through NewsRepository: each method launches a coroutine in
 * viewModelScope and assigns the returned PostEntity to its own StateLiveData.
 */
package com.obvofen.app_jp.activity.viewmodel

import androidx.lifecycle.viewModelScope

import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.PostEntity
import com.obvofen.app_jp.network.repository.NewsRepository
import com.network.observer.StateLiveData

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class PublishPostViewModel : BaseViewModel() {
    private val repository: NewsRepository by lazy { NewsRepository() }

    val postPublishPostLiveData = StateLiveData<PostEntity?>()
    /**
     * Kept separate from postPublishPostLiveData so the results of the two publish calls reach
     * different observers.
     */
    val postPublishTextPostLiveData = StateLiveData<PostEntity?>()


    fun postPublishPost(
        params: MultipartBody
    ) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope dispatches on the main thread.
            postPublishPostLiveData.value = repository.postPublishPost(params)
        }
    }

    fun postPublishTextPost(
        params: MultipartBody
    ) {
        viewModelScope.launch {
            postPublishTextPostLiveData.value = repository.postPublishTextPost(params)
        }
    }
}
