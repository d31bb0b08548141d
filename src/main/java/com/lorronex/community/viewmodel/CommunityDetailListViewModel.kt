/*
 * Loads paged community lists for a circle or a user and feeds each result to the base list view
 * model. onRefresh and onLoadMore set the shared isRefresh flag and pageNumber, then loadData
 * picks one request method by CommunityDetailListType. Each request method runs simpleRequestData
 * with an api block that makes the call and a result block that hands the response to a matching
 * handler. deleteTopic instead routes its result to callbacks supplied by the caller.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import com.lorronex.community.fragment.CommunityDetailListFragment.CommunityDetailListType
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.kt.common.config.ListViewModelConfiguration
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.simpleRequestData
import com.lorronex.kt.common.viewmodel.ViewStatus

@ListViewModelConfiguration(defaultPageNumber = 0, defaultPageSize = 20)
class CommunityDetailListViewModel(application: Application) :
    CommunityBaseListViewModel<BaseCommunityModel>(application) {
    /**
     * defaultPageNumber is 0 both here and in the annotation, so onRefresh restarts at page 0, and
     * onLoadMore treats page 0 as a refresh.
     */
    init {
        defaultPageNumber = 0
    }


    override fun load(vararg params: Any?) {
        TODO("Not yet implemented")
    }

    fun getCircleLastestPosts(circleId: String) {
        // The first lambda performs the request and the second receives its result. Unlike the
        // other list handlers here, this one is also given isRefresh.
        simpleRequestData({
            api {
                CircleLastestPostsFetch(circleId, this@CommunityDetailListViewModel)()
            }
        }) {
            getCircleLastestPostsData(it, isRefresh)
        }
    }

    fun getCircleHotestPosts(circleId: String) {

        simpleRequestData({
            api {
                CircleHotestPostsFetcher(circleId, this@CommunityDetailListViewModel)()
            }
        }) {
            getCircleHotestPostsData(it)
        }

    }

    fun getCircleSelectedPosts(circleId: String) {

        simpleRequestData({
            api {
                CircleSelectedPostsCall(circleId, this@CommunityDetailListViewModel).call()
            }
        }) {
            getCircleSelectedPostsData(it)
        }
    }

    fun getCircleActivities(circleId: String) {
        simpleRequestData({
            api {
                fetchCircleActivities(circleId)
            }
        }) {
            getCircleActivitiesData(it)
        }
    }

    fun getCircleTopic(circleId: String) {
        simpleRequestData({
            api {
                fetchCircleTopic(circleId)
            }
        }) {
            getCircleTopicData(it)
        }
    }

    private fun getSearchCircleActivity(circleId: String, key: String) {
        simpleRequestData({
            api {
                SearchCircleActivityApiCall(circleId, key, this@CommunityDetailListViewModel).execute()
            }
        }) {
            getSearchCircleActivityData(it)
        }
    }

    private fun getSearchCirclePosts(circleId: String, key: String) {
        simpleRequestData({
            api {
                searchCirclePostsCall(circleId, key, this@CommunityDetailListViewModel)
            }
        }) {
            getSearchCirclePostsData(it)
        }
    }

    private fun getSearchCircleTopic(circleId: String, key: String) {
        simpleRequestData({
            api {
                searchCircleTopicApi(circleId, key)
            }
        }) {
            getSearchCircleTopicData(it, key)
        }
    }

    fun deleteTopic(circleId: String, uuid: String, onSuccess: () -> Unit, onFail: (AppException) -> Unit) {
        simpleRequestData({
            api {
                deleteTopicCall(circleId, uuid)
            }
        }) {
            // Only SUCCESS and ERROR reach the callbacks. Any other status is ignored, and an
            // ERROR whose error is null calls neither callback.
            if (it.requestStatus == RequestStatus.SUCCESS) {
                onSuccess()
            } else if (it.requestStatus == RequestStatus.ERROR) {
                it.error?.let { error ->
                    onFail(error)
                }
            }
        }
    }

    /**
     * 获取个人主页的发帖内容
     * */
    private fun getPostByUser(userId: String) {
        simpleRequestData({
            api {
                fetchPostByUser(userId, this@CommunityDetailListViewModel)
            }
        }) {
            getPostByUserData(it)
        }
    }

    /**
     * 刷新列表
     * */
    fun onRefresh(
        listType: CommunityDetailListType,
        circleId: String = "",
        key: String = "",
        userId: String
    ) {
        // These are set before loadData runs, so the request starts at defaultPageNumber with
        // isRefresh true.
        isRefresh = true
        pageNumber = defaultPageNumber
        // LOADING is shown only when there is nothing on screen: a null list or one with fewer
        // than 1 item. For example, with 5 items already loaded the status is left unchanged and
        // the old items stay visible during the refresh.
        if (getListData().value != null) {
            val size = getListData().value?.size ?: 0
            if (size < 1) {
                getListViewStatus().value = ViewStatus.LOADING
            }
        } else {
            getListViewStatus().value = ViewStatus.LOADING
        }
        loadData(listType, circleId, key,userId)
    }

    /**
     * 加载更多
     * */
    fun onLoadMore(
        listType: CommunityDetailListType,
        circleId: String = "",
        key: String = "",
        userId: String
    ) {
        isRefresh = false
        // If pageNumber is still 0, no page has been loaded yet, so this load is flagged as a
        // refresh rather than as an appended page.
        if (pageNumber == 0) {
            isRefresh = true
        }
        loadData(listType, circleId, key, userId)
    }

    fun loadData(listType: CommunityDetailListType, circleId: String, key: String = "", userId: String) {
        // Each list type maps to one request method. The search types also pass key,
        // GET_POST_BY_ME uses only userId, and any other type makes no request.
        when (listType) {
            CommunityDetailListType.LASTEST -> getCircleLastestPosts(circleId)
            CommunityDetailListType.HOTEST -> getCircleHotestPosts(circleId)
            CommunityDetailListType.SELECTED -> getCircleSelectedPosts(circleId)
            CommunityDetailListType.ACTIVITY -> getCircleActivities(circleId)
            CommunityDetailListType.TOPIC -> getCircleTopic(circleId)
            CommunityDetailListType.SEARCH_POSTS -> getSearchCirclePosts(circleId, key)
            CommunityDetailListType.SEARCH_ACTIVITY -> getSearchCircleActivity(circleId, key)
            CommunityDetailListType.SEARCH_TOPIC -> getSearchCircleTopic(circleId, key)
            CommunityDetailListType.GET_POST_BY_ME -> getPostByUser(userId)
            else -> {}
        }
    }
}
