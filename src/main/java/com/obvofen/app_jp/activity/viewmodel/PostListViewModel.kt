/*
 * Runs the post-list screen's network actions: each public method starts a coroutine in
 * viewModelScope, awaits the matching NewsRepository call and assigns the result to its own
 * StateLiveData for observers. The methods share only the lazily created repository and need no
 * call order; pending coroutines are cancelled when the view model is cleared.
 */
package com.obvofen.app_jp.activity.viewmodel

import androidx.lifecycle.viewModelScope

import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.PostModel
import com.obvofen.app_jp.model.PraiseResultModel
import com.obvofen.app_jp.network.repository.NewsRepository
import com.network.observer.StateLiveData

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class PostListViewModel : BaseViewModel() {
    /**
     * Built on first use, so the repository exists only once a request is made.
     */
    private val repository: NewsRepository by lazy { NewsRepository() }

    val postListLiveData = StateLiveData<PostModel>()
    val deletePraisePostLiveData = StateLiveData<Any?>()
    val praisePostLiveData = StateLiveData<PraiseResultModel?>()
    /**
     * Follow and unfollow results go to separate LiveData so an observer can tell which action
     * finished.
     */
    val followUserLiveData = StateLiveData<Any?>()
    val cancelFollowUserLiveData = StateLiveData<Any?>()


    /**
     * Each result replaces the previous value rather than appending, and overlapping page requests
     * set it in whatever order they finish.
     */
    fun getSubjectPostList(
        subjectId: String,
        pageNumber: Int,
        pageSize: Int
    ) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope dispatches on the main thread.
            postListLiveData.value = repository.getSubjectPostList(subjectId, pageNumber, pageSize)
        }
    }

    fun deletePraisePost(
        dynamicId: String
    ) {
        viewModelScope.launch {
            deletePraisePostLiveData.value = repository.deletePraisePost(dynamicId)
        }
    }

    fun postPraisePost(
        dynamicId: String, params: RequestBody
    ) {
        viewModelScope.launch {
            praisePostLiveData.value = repository.postPraisePost(dynamicId, params)
        }
    }

    fun postFollowUser(userId: String) {
        viewModelScope.launch {
            followUserLiveData.value = repository.postFollowUser(userId)
        }
    }

    fun deleteFollowUser(userId: String) {
        viewModelScope.launch {
            cancelFollowUserLiveData.value = repository.deleteFollowUser(userId)
        }
    }
}
