/*
 * Drives community search: a paged keyword search that picks its request by an integer type code,
 * one-off topic square, hot circle and hot post requests, and the tab fragment lists for hot and
 * result pages. Paging state (isRefresh, pageNumber, pageSize) is shared with the base list view
 * model: searchRefresh resets it before searching, while onLoadMore keeps the current page. search
 * sets the loading status first and then starts one private request per type. Most requests are
 * handed this view model or deliverList so that results land in the shared list data.
 */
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
import com.lorronex.community.viewmodel.raw.RequestAction
import com.lorronex.community.model.TopicSquareModel
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.communitySearchTopicToModel
import com.lorronex.community.net.communityTopicToModel
import com.lorronex.community.net.entiy.CommunityHotCircleEntity
import com.lorronex.community.net.entiy.CommunitySearchTopicEntity
import com.lorronex.community.net.entiy.CommunityUserPageEntity
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.simpleRequestData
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

    /**
     * Three tab titles, matching the three fragments from getResultFragment in order, so both
     * lists must keep the same length and order.
     */
    val titles: List<String> = listOf("帖子", "圈子", "话题")

    /**
     * Two titles for the two fragments from getHotFragment, in the same order.
     */
    val hotTitles = listOf("热门圈子", "热门帖子")

    init {
        // Page numbering starts at zero here; searchRefresh resets to this value and onLoadMore
        // compares against it.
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
        // Set before search so the result handler treats this load as a refresh rather than an
        // append.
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
        // LOADING is only shown when the list is null or empty, so loading another page over, for
        // example, 20 shown items keeps them on screen.
        if (getListData().value != null) {
            if ((getListData().value as ObservableList<BaseCommunityModel>?)?.size ?: 0 < 1) {
                getListViewStatus().value = ViewStatus.LOADING
            }
        } else {
            getListViewStatus().value = ViewStatus.LOADING
        }
        // Codes 4097–4101 pick the search kind; any other code starts no request, though LOADING
        // may already have been set above.
        when (type) {
            4098 -> searchCircle(keyword, pageNumber, pageSize, isShowFollowButton)
            4097 -> searchPost(keyword, pageNumber, pageSize)
            4100 -> searchAuthor(keyword, pageNumber, pageSize)
            4101 -> searchAct(keyword, pageNumber, pageSize)
            // Only the topic search receives isShowKeyword.
            4099 -> searchTopic(keyword, pageNumber, pageSize, isShowKeyword)
        }
    }

    fun requestTopicSquareListData() {
        isRefresh = true
        // Always requests page 0 with size 10, ignoring pageNumber and pageSize.
        simpleRequestData<TopicSquareModel>({ api { communityApiService().getTopicSquareListData(0, 10) } }) {
            deliverList(it) { model -> communityTopicToModel(model).data }
        }
    }

    fun onLoadMore(keyword: String, type: Int, isShowFollowButton: Boolean = true) {
        isRefresh = false
        // If pageNumber still equals defaultPageNumber, the call is treated as a refresh.
        // isShowKeyword is not forwarded, so topic results loaded from here use its default of
        // false.
        if (pageNumber == defaultPageNumber) {
            isRefresh = true
        }
        search(keyword, type, isShowFollowButton)
    }

    /**
     * Codes 4103 and 4102 follow the order of hotTitles.
     */
    fun getHotFragment(): List<Fragment> {
        return listOf(
            CommunitySearchHotFragment(4103),
            CommunitySearchHotFragment(4102)
        )
    }

    /**
     * Uses the same codes search dispatches on: 4097 post, 4098 circle, 4099 topic.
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
        simpleRequestData<CommunitySearchTopicEntity>({
            api { communityApiService().getSearchCircleTopic("undefined", keyword, pageNo, pageNum) }
        }) {
            // The mapper gets the keyword only when isShowKeyword is true; otherwise it gets an
            // empty string.
            deliverList(it) { entity -> communitySearchTopicToModel(if (isShowKeyword) keyword else "", entity).data }
        }
    }

    private fun searchPost(keyword: String, pageNo: Int, pageNum: Int) {
        viewModelScope.launch {
            SearchPostRequestData(
                RequestAction()
                    .apply {
                        api { SearchPostApiCall(keyword, pageNo, pageNum)() }
                    }, this@CommunitySearchViewModel
            )()
        }
    }

    private fun searchCircle(
        keyword: String,
        pageNo: Int,
        pageNum: Int,
        isShowFollowButton: Boolean = true
    ) {
        viewModelScope.launch {
            searchCircleRequest(
                RequestAction()
                    .apply {
                        api { searchCircleByKeyword(keyword, pageNo, pageNum) }
                    }, this@CommunitySearchViewModel, isShowFollowButton
            )
        }
    }

    /**
     * This public overload searches inside one circle and reports through the callbacks instead of
     * the shared list data.
     */
    fun searchCircle(
        keyword: String,
        circleId: String,
        pageNo: Int,
        pageNum: Int,
        onSuccess: (List<CommunityCircleModel>) -> Unit,
        onFail: (AppException) -> Unit
    ) {
        // The failure lambda calls onFail only for a non-null exception; a null failure is dropped
        // silently.
        viewModelScope.launch {
            simpleRequestSearchCircle(
                RequestAction()
                    .apply {
                        api { searchCircleInCircle(circleId, keyword, pageNo, pageNum) }
                    },
                onSuccess,
                { it?.let(onFail) }
            )
        }
    }

    /**
     * Unlike the other searches, this request is not handed this view model.
     */
    private fun searchAuthor(keyword: String, pageNo: Int, pageNum: Int) {
        viewModelScope.launch {
            searchAuthorRequest(
                com.lorronex.kt.common.http.request.RequestAction<AppResult<CommunityUserPageEntity>, AppResult<CommunityUserPageEntity>>()
                    .apply {
                        api { searchAuthorPage(keyword, pageNo, pageNum) }
                    }
            )
        }
    }

    private fun searchAct(keyword: String, pageNo: Int, pageNum: Int) {
        viewModelScope.launch {
            CommunitySearchActRequest(
                RequestAction()
                    .apply {
                        // Only keyword and pageNo reach the call; pageNum is not passed.
                        api { SearchActivityCall(keyword, pageNo).call() }
                    }, this@CommunitySearchViewModel
            ).load()
        }
    }

    /**
     * 热门圈子
     */
    fun getHotCircle() {
        viewModelScope.launch {
            requestHotCircle(
                com.lorronex.community.viewmodel.RequestAction<AppResult<CommunityHotCircleEntity>>().apply { api { searchHotCircleRequest() } }
            )
        }
    }

    /**
     * 热门帖子
     */
    fun getHotPost() {
        viewModelScope.launch {
            hotPostRequest(
                com.lorronex.kt.common.http.request.RequestAction<AppResult<PostPageEntity>, AppResult<PostPageEntity>>().apply { api { hotPostApi() } }
            )
        }
    }

    /**
     * Left empty; loading goes through searchRefresh, onLoadMore and search instead.
     */
    override fun load(vararg params: Any?) {

    }
}
