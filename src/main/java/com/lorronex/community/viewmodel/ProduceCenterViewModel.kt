/*
 * A paged list view model for a user's content center: it supplies the tab titles and one fragment
 * per tab, and loads posts selected by a status string. onRefresh and onLoadMore set isRefresh and
 * pageNumber first, then call loadData. loadData sends "liked", "collect" and "collectTopic" to
 * their own loaders and any other status to a generic post-page request. Each request is built as
 * an action and launched in viewModelScope through request helpers of the base list view model.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult
import android.app.Application

import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope

import com.lorronex.common.base.BaseApplication
import com.lorronex.community.R
import com.lorronex.community.fragment.ArticleFragment
import com.lorronex.community.model.CommunityAuthorModel
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.emptyPost
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.community.viewmodel.raw.RequestAction
import com.lorronex.kt.common.viewmodel.ViewStatus

import kotlinx.coroutines.launch

class ProduceCenterViewModel(application: Application) :
    CommunityBaseListViewModel<BaseCommunityModel>(application) {

    /**
     * Starts as an author named after the app's own name string.
     */
    var author: CommunityAuthorModel =
        CommunityAuthorModel(BaseApplication.getInstance().getString(R.string.app_name))
    val titles: List<String> = listOf("资讯", "帖子", "赞过", "收藏")

    init {
        // Paging starts at page 0, so the first-page checks below compare against 0.
        defaultPageNumber = 0
    }

    /**
     * Returns four fragments, one for each entry in titles and in the same order.
     */
    fun getProduceFragment(showPost: Boolean = false): List<Fragment> {
        return listOf(
            ArticleFragment(16385),
            ArticleFragment(16386),
            ArticleFragment(16387),
            ArticleFragment(16388),
        )
    }

    fun onLoadMore(topicStatus: String) {
        isRefresh = false
        // If no page has been loaded yet, this load counts as a refresh even though it came from
        // load-more.
        if (pageNumber == defaultPageNumber) {
            isRefresh = true
        }
        loadData(topicStatus)
    }

    fun onRefresh(topicStatus: String, size: Int = pageSize) {
        isRefresh = true
        // Paging is reset before the request, so the fetch starts again from the first page.
        pageNumber = defaultPageNumber
        // LOADING is shown only when the list is null or empty, so existing items stay on screen
        // during a pull-to-refresh.
        if (getListData().value != null) {
            if (((getListData().value as ObservableList<*>?)?.size ?: 0) < 1) {
                getListViewStatus().value = ViewStatus.LOADING
            }
        } else {
            getListViewStatus().value = ViewStatus.LOADING
        }
        loadData(topicStatus, size);
    }

    fun loadData(topicStatus: String, size: Int = pageSize) {
        // Liked, collected and collected-topic lists have their own requests
        when (topicStatus) {
            "liked" -> {
                likePost()
                return
            }
            "collect" -> {
                collectPost()
                return
            }
            "collectTopic" -> {
                collectTopic()
                return
            }
        }
        // The fully qualified name is needed because the imported RequestAction from the raw
        // package is a different class.
        val requestAction = com.lorronex.kt.common.http.request.RequestAction<AppResult<PostPageEntity>, AppResult<PostPageEntity>>().apply {
            api { fetchPostPage(topicStatus, size) }
        }
        viewModelScope.launch {
            loadDataSimpleRequest(requestAction, topicStatus)
        }
    }

    fun collectPost() {
        val requestAction =
            RequestAction().apply {
                api {
                    // When userInfo is null, the literal string "undefined" is sent as the user
                    // id, with the current pageNumber and pageSize.
                    communityApiService().myCollectPost(
                        userInfo?.id ?: "undefined",
                        pageNumber,
                        pageSize
                    )
                }
            }
        viewModelScope.launch {
            collectPostRequest(requestAction)
        }
    }

    fun likePost() {
        val requestAction = RequestAction().apply {
            api {
                // Uses the same "undefined" fallback and paging values as collectPost.
                communityApiService().myLikePost(
                    userInfo?.id ?: "undefined",
                    pageNumber,
                    pageSize
                )
            }
        }
        viewModelScope.launch {
            produceCenterLikePostRequest(requestAction)
        }
    }

    fun deleteTopic(
        circleId: String,
        uuid: String,
        onSuccess: () -> Unit,
        onFail: (AppException) -> Unit
    ) {
        val requestAction = RequestAction().apply {
            api {
                communityApiService().deleteTopic(circleId, uuid)
            }
        }
        viewModelScope.launch {
            // The caller's onFail and onSuccess are passed to the shared request helper, which
            // gets the outcome of the delete.
            simpleRequestData(requestAction, onFail, onSuccess)
        }
    }

    fun collectTopic() {
        // No request is made here; the list is filled directly from emptyPost.
        onLoadListSuccess(emptyPost)
    }

    /**
     * Left empty, because lists are loaded through loadData instead.
     */
    override fun load(vararg params: Any?) {
    }


}
