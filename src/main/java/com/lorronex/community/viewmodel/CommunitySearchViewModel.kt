package com.lorronex.community.viewmodel

import android.app.Application
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorronex.community.fragment.CommunitySearchCommonFragment
import com.lorronex.community.fragment.CommunitySearchHotFragment
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityCircleModel
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.community.viewmodel.RequestAction
import com.lorronex.kt.common.viewmodel.ViewStatus
import kotlinx.coroutines.launch

class CommunitySearchViewModel(application: Application) :
    CommunityBaseListViewModel<BaseCommunityModel>(application) {
    /**
     * 热门圈子
     */
    val hotCircleEvent: MutableLiveData<List<BaseCommunityModel>> = MutableLiveData()

    /**
     * 热门帖子
     */
    val hotPostEvent: MutableLiveData<List<BaseCommunityModel>> = MutableLiveData()

    val titles: List<String> = listOf("帖子", "圈子", "话题")

    val hotTitles = listOf("热门圈子", "热门帖子")

    init {
        // Paging is zero-based here, so a refresh and the "first page" check in onLoadMore both
        // compare against 0.
        defaultPageNumber = 0
    }

    /**
     * 搜索
     */
    fun searchRefresh(
        keyword: String,
        type: Int,
        isShowFollowButton: Boolean = true,
        isShowKeyword: Boolean = false
    ) {
        // Marking this as a refresh and resetting the page lets the result handler replace the
        // list rather than append to it.
        isRefresh = true
        pageNumber = defaultPageNumber
        search(keyword, type, isShowFollowButton, isShowKeyword)
    }

    fun search(
        keyword: String,
        type: Int,
        isShowFollowButton: Boolean = true,
        isShowKeyword: Boolean = false
    ) {
        // Show the full LOADING state only when there is nothing on screen yet. A null or empty
        // list shows it; a load-more over existing items does not.
        if (listData.value != null) {
            if ((listData.value as ObservableList<BaseCommunityModel>?)?.size ?: 0 < 1) {
                listViewStatus.value = ViewStatus.LOADING
            }
        } else {
            listViewStatus.value = ViewStatus.LOADING
        }
        // Codes match the fragment codes in getResultFragment: 4097 post, 4098 circle, 4099 topic.
        // Any code not listed launches no request at all.
        when (type) {
            4098 -> searchCircle(keyword, pageNumber, pageSize, isShowFollowButton)
            4097 -> searchPost(keyword, pageNumber, pageSize)
            4100 -> searchAuthor(keyword, pageNumber, pageSize)
            4101 -> searchAct(keyword, pageNumber, pageSize)
            4099 -> searchTopic(keyword, pageNumber, pageSize, isShowKeyword)
        }
    }

    fun requestTopicSquareListData() {
        isRefresh = true
        viewModelScope.launch(
            block = TopicSquareListRequestData(
                RequestAction<Any?>().apply { api(TopicSquareListRequest()) },
                this@CommunitySearchViewModel
            )
        )
    }

    fun onLoadMore(keyword: String, type: Int, isShowFollowButton: Boolean = true) {
        isRefresh = false
        // If no page has advanced past the default yet, this call still fetches the first page, so
        // it is treated as a refresh.
        if (pageNumber == defaultPageNumber) {
            isRefresh = true
        }
        search(keyword, type, isShowFollowButton)
    }

    /**
     * Each call builds new fragment instances, so callers should not expect the same objects back.
     */
    fun getHotFragment(): List<Fragment> {
        return listOf(
            CommunitySearchHotFragment(4103),
            CommunitySearchHotFragment(4102)
        )
    }

    /**
     * The order matches titles: post (4097), circle (4098), topic (4099). Keep both lists in step
     * when reordering.
     */
    fun getResultFragment(content: String): List<Fragment> {
        return listOf(
            CommunitySearchCommonFragment(4097, content),
            CommunitySearchCommonFragment(4098, content),
            CommunitySearchCommonFragment(4099, content)
        )
    }

    private fun searchTopic(
        keyword: String,
        pageNo: Int,
        pageNum: Int,
        isShowKeyword: Boolean = false
    ) {
        viewModelScope.launch(
            block = TopicSearchRequestData(
                RequestAction<Any?>()
                    .apply {
                        api(TopicSearchRequest(keyword, pageNo, pageNum))
                    }, keyword, isShowKeyword, this@CommunitySearchViewModel
            )
        )
    }

    private fun searchPost(keyword: String, pageNo: Int, pageNum: Int) {
        viewModelScope.launch(
            block = PostSearchRequestData(
                RequestAction<Any?>()
                    .apply {
                        api(PostSearchRequest(keyword, pageNo, pageNum))
                    }, this@CommunitySearchViewModel
            )
        )
    }

    private fun searchCircle(
        keyword: String,
        pageNo: Int,
        pageNum: Int,
        isShowFollowButton: Boolean = true
    ) {
        viewModelScope.launch(
            block = CircleSearchRequestData(
                RequestAction<Any?>()
                    .apply {
                        api(CircleSearchRequest(keyword, pageNo, pageNum))
                    }, this@CommunitySearchViewModel, isShowFollowButton
            )
        )
    }

    /**
     * This public overload reports through the given callbacks instead of this view model. It
     * leaves isRefresh, pageNumber and listViewStatus unchanged.
     */
    fun searchCircle(
        keyword: String,
        circleId: String,
        pageNo: Int,
        pageNum: Int,
        onSuccess: (List<CommunityCircleModel>) -> Unit,
        onFail: (AppException) -> Unit
    ) {
        viewModelScope.launch(
            block = CircleIdSearchRequestData(
                RequestAction<Any?>()
                    .apply {
                        api(CircleIdSearchRequest(circleId, keyword, pageNo, pageNum))
                    },
                onSuccess,
                onFail
            )
        )
    }

    private fun searchAuthor(keyword: String, pageNo: Int, pageNum: Int) {
        viewModelScope.launch(
            block = AuthorSearchRequestData(
                RequestAction<Any?>()
                    .apply {
                        api(AuthorSearchRequest(keyword, pageNo, pageNum))
                    }, this@CommunitySearchViewModel
            )
        )
    }

    /**
     * Only keyword and page number are sent, so pageNum has no effect on this request.
     */
    private fun searchAct(keyword: String, pageNo: Int, pageNum: Int) {
        viewModelScope.launch(
            block = ActSearchRequestData(
                RequestAction<Any?>()
                    .apply {
                        api(ActSearchRequest(keyword, pageNo))
                    }, this@CommunitySearchViewModel
            )
        )
    }

    /**
     * 热门圈子
     */
    fun getHotCircle() {
        viewModelScope.launch(
            block = HotCircleRequestData(
                RequestAction<Any?>().apply { api(HotCircleRequest()) },
                this@CommunitySearchViewModel
            )
        )
    }

    /**
     * 热门帖子
     */
    fun getHotPost() {
        viewModelScope.launch(
            block = HotPostRequestData(
                RequestAction<Any?>().apply { api(HotPostRequest()) },
                this@CommunitySearchViewModel
            )
        )
    }

    /**
     * Empty on purpose for this screen. Loading goes through search, searchRefresh and onLoadMore
     * instead.
     */
    override fun load(vararg params: Any?) {

    }
}
