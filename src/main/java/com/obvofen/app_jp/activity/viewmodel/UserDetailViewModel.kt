/*
 * Wraps six NewsRepository calls. Each public method starts a coroutine in viewModelScope, passes
 * its arguments to the matching repository method and stores the returned value in its own
 * StateLiveData for observers. The methods share only the lazily built repository, so they can be
 * called in any order. Overlapping calls to the same method all write to the same LiveData, and
 * the last one to finish wins.
 */
package com.obvofen.app_jp.activity.viewmodel

import androidx.lifecycle.viewModelScope

import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.PostModel
import com.obvofen.app_jp.model.PraiseResultModel
import com.obvofen.app_jp.model.UserDetailModel
import com.obvofen.app_jp.network.repository.NewsRepository
import com.network.observer.StateLiveData

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class UserDetailViewModel : BaseViewModel() {

    /**
     * Built on first use, so no repository exists until one of the request methods runs.
     */
    private val repository: NewsRepository by lazy { NewsRepository() }

    val userDetailLiveData = StateLiveData<List<UserDetailModel>>()

    val followUserLiveData = StateLiveData<Any>()
    val cancelFollowUserLiveData = StateLiveData<Any>()

    val userPostListLiveData = StateLiveData<PostModel>()

    val deletePraisePostLiveData = StateLiveData<Any>()
    val praisePostLiveData = StateLiveData<PraiseResultModel>()

    fun getUserDetail(ids: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value here happens on the
            // main thread. The coroutine is cancelled when the ViewModel is cleared, and its
            // result is then dropped.
            userDetailLiveData.value = repository.getUserDetail(ids)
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

    /**
     * pageNumber and pageSize pass through unchanged. Each page replaces the previous value
     * instead of being appended to it.
     */
    fun getUserPostList(userId: String, loginUserId: String, pageNumber: Int, pageSize: Int) {
        viewModelScope.launch {
            userPostListLiveData.value = repository.getUserPostList(userId, loginUserId, pageNumber, pageSize)
        }
    }

    fun deletePraisePost(dynamicId: String) {
        viewModelScope.launch {
            deletePraisePostLiveData.value = repository.deletePraisePost(dynamicId)
        }
    }

    fun postPraisePost(dynamicId: String, params: RequestBody) {
        viewModelScope.launch {
            praisePostLiveData.value = repository.postPraisePost(dynamicId, params)
        }
    }
}
