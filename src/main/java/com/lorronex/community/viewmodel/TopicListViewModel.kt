/*
 * Loads a paged list of posts for a subject, fetching either the latest or the hottest posts
 * depending on the topic list type. onRefresh and onLoadMore set the isRefresh flag and page state
 * inherited from the base list view model, then call loadData, which picks one of the two private
 * request methods. Each request converts the response content to models and hands it to
 * onLoadListSuccess, or passes error details to onLoadError. On the first page it also starts
 * loading follow and like state for the returned posts.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import androidx.databinding.ObservableList
import com.lorronex.community.fragment.TopicListFragment
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.postListCovert
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.viewmodel.ViewStatus
import com.lorronex.kt.common.http.request.simpleRequestData

//帖子列表页(最新/热门)
class TopicListViewModel(application: Application) : CommunityBaseListViewModel<BaseCommunityModel>(application) {

    init {
        // Pages are counted from 0, so onRefresh resets pageNumber to 0, and page 0 is treated as
        // the first page below.
        defaultPageNumber = 0
    }

    //获取最新话题--------------
    private fun getLastestTopicList(subjectId : String) {
        simpleRequestData<PostPageEntity>({
            api {
                communityApiService().getLastestTopicList(
                    subjectId,
                    userInfo?.id ?: "undefined",
                    pageNumber,
                    pageSize
                )
            }
        }) { resultData ->
            if (resultData.requestStatus == RequestStatus.SUCCESS) {
                // A successful response with null data does nothing, so neither success nor error
                // is reported for it.
                if (resultData.data != null) {
                    val list = postListCovert(resultData.data!!.content)
                    //加载关注用户、点赞状态
                    if (pageNumber == 0) {
                        // Follow and like state is fetched only for the first page, using a
                        // mutable copy of the converted list.
                        getUserFollowsByListCP(list.toMutableList())
                    }
                    onLoadListSuccess(postListCovert(resultData.data!!.content))
                }
            } else if (resultData.requestStatus == RequestStatus.ERROR) {
                onLoadError(resultData.error?.errCode, resultData.error?.errorMsg)
            }
        }
    }

    //获取热门话题--------------
    private fun getHotestTopicList(subjectId : String) {
        simpleRequestData<PostPageEntity>({
            api {
                communityApiService().getHotestTopicList(
                    subjectId,
                    userInfo?.id ?: "undefined",
                    pageNumber,
                    pageSize
                )
            }
        }) { resultData ->
            if (resultData.requestStatus == RequestStatus.SUCCESS) {
                if (resultData.data != null) {
                    val list = postListCovert(resultData.data!!.content)
                    //加载关注用户、点赞状态
                    if (pageNumber == 0) {
                        getUserFollowsByListCP(list.toMutableList())
                    }
                    onLoadListSuccess(list)
                }
            } else if (resultData.requestStatus == RequestStatus.ERROR) {
                onLoadError(resultData.error?.errCode, resultData.error?.errorMsg)
            }
        }
    }

    //加载更多
    fun onLoadMore(topicListType: TopicListFragment.TopicListType,uuid : String) {
        isRefresh = false
        // When no page has been loaded yet (pageNumber is 0), a load-more is handled as a refresh.
        if (pageNumber == 0) {
            isRefresh = true
        }
        loadData(topicListType,uuid)
    }

    //刷新
    fun onRefresh(topicListType: TopicListFragment.TopicListType,uuid : String) {
        isRefresh = true
        pageNumber = defaultPageNumber
        // The full-screen LOADING state is shown only when there is no list or it is empty, so
        // existing items stay visible during a refresh.
        if(getListData().value != null){
            if((getListData().value as ObservableList<BaseCommunityModel>?)?.size ?: 0 < 1){
                getListViewStatus().value = ViewStatus.LOADING
            }
        }else{
            getListViewStatus().value = ViewStatus.LOADING
        }
        loadData(topicListType,uuid)
    }

    /**
     * Left empty; loading goes through loadData instead.
     */
    override fun load(vararg params: Any?) {

    }

    fun loadData(topicListType: TopicListFragment.TopicListType,uuid: String){
        if (topicListType == TopicListFragment.TopicListType.LASTEST) {
            getLastestTopicList(uuid)
        } else {
            getHotestTopicList(uuid)
        }
    }

}
