/*
 * Loads recommended topic blocks and posts page by page, and sends like, unlike, follow and
 * unfollow requests. Each public method launches a coroutine, awaits the matching NewsRepository
 * call and writes the response into its own StateLiveData for the screen to observe.
 */
package com.obvofen.app_jp.fragment.viewmodel

import androidx.lifecycle.viewModelScope
import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.PostModel
import com.obvofen.app_jp.model.PraiseResultModel
import com.obvofen.app_jp.model.TopicModel
import com.obvofen.app_jp.network.repository.NewsRepository
import com.network.observer.StateLiveData
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class TopicViewModel : BaseViewModel() {
    /**
     * The repository is built on the first request, so a view model that never loads anything
     * creates none.
     */
    private val repository by lazy {
        NewsRepository()
    }

    //区块数据
    val recommendTopicLiveData = StateLiveData<TopicModel>()

    //推荐圈子动态
    val recommendPostLiveData = StateLiveData<PostModel>()

    //点赞动态
    val praisePostLiveData = StateLiveData<PraiseResultModel>()

    //取消点赞动态
    val deletePraisePostLiveData = StateLiveData<Any>()

    //关注用户
    val followUserLiveData = StateLiveData<Any>()

    //取消关注用户
    val cancelFollowUserLiveData = StateLiveData<Any>()

    /**
     * When calls overlap, each sets the value as it finishes, so observers see whichever page
     * completes last, not necessarily the one requested last.
     */
    fun getRecommendTopicList(pageNumber: Int, pageSize: Int) {
        viewModelScope.launch {
            val response = repository.getRecommendTopicList(pageNumber, pageSize)
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed. If
            // the view model is cleared first, the coroutine is cancelled and nothing is set.
            recommendTopicLiveData.value = response
        }
    }

    fun getRecommendPostList(pageNumber: Int, pageSize: Int) {
        viewModelScope.launch {
            val response = repository.getRecommendPostList(pageNumber, pageSize)
            recommendPostLiveData.value = response
        }
    }

    fun postPraisePost(dynamicId: String, params: RequestBody) {
        viewModelScope.launch {
            val response = repository.postPraisePost(dynamicId, params)
            praisePostLiveData.value = response
        }
    }

    fun deletePraisePost(dynamicId: String) {
        viewModelScope.launch {
            val response = repository.deletePraisePost(dynamicId)
            deletePraisePostLiveData.value = response
        }
    }

    fun postFollowUser(userId: String) {
        viewModelScope.launch {
            val response = repository.postFollowUser(userId)
            followUserLiveData.value = response
        }
    }

    /**
     * Unfollow results go to cancelFollowUserLiveData, whose name differs from this method's.
     */
    fun deleteFollowUser(userId: String) {
        viewModelScope.launch {
            val response = repository.deleteFollowUser(userId)
            cancelFollowUserLiveData.value = response
        }
    }
}
