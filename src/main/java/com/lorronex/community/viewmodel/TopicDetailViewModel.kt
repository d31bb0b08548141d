/*
 * Backs a topic screen with its detail and the outcome of collecting or uncollecting it.
 * getTopicDetailData posts the model to topicDetailLiveData, which getTopicDetailLiveData exposes
 * read-only, or posts to errorLiveData. Collect and uncollect share postResult, which posts true
 * or false to result. Every value goes through postValue, so observers receive it on the main
 * thread.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorronex.community.model.ChannelItem
import com.lorronex.community.model.TopicCollectRequest
import com.lorronex.community.model.TopicCollectResponse
import com.lorronex.community.model.TopicDetailModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.simpleRequestData
import com.lorronex.kt.common.viewmodel.BaseViewModel

class TopicDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Kept private so only getTopicDetailData writes it; screens read it through
     * getTopicDetailLiveData.
     */
    private val topicDetailLiveData = MutableLiveData<TopicDetailModel>()

    /** 收藏/取消收藏的结果：true 成功，false 失败 */
    val result = MutableLiveData<Boolean>()

    /**
     * null means the request succeeded but returned no data; a non-null value carries the
     * request's error.
     */
    val errorLiveData = MutableLiveData<AppException?>()

    /**
     * 话题频道数据：最新、最热（id 与 TopicListFragment 的列表类型对应）
     */
    fun getTopicDetailChannelData(): ArrayList<ChannelItem> = arrayListOf(ChannelItem(0, "最新"), ChannelItem(1, "最热"))

    fun getTopicDetailLiveData(): LiveData<TopicDetailModel> = topicDetailLiveData

    //话题详情
    fun getTopicDetailData(uuid: String) {
        simpleRequestData<TopicDetailModel>({
            api { communityApiService().getTopicDetail(uuid) }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // A success without data posts null here, so observers must treat a null error as
                // a failure without details.
                it.data?.let { data -> topicDetailLiveData.postValue(data) } ?: errorLiveData.postValue(null)
            } else if (it.requestStatus == RequestStatus.ERROR) {
                errorLiveData.postValue(it.error)
            }
        }
    }

    //收藏话题
    fun postCollectTopic(uuid: String) {
        simpleRequestData<TopicCollectResponse>({
            api { communityApiService().postCollectTopic(TopicCollectRequest(uuid)) }
        }) { postResult(it.requestStatus) }
    }

    //取消收藏话题
    fun deleteCollectTopic(uuid: String) {
        simpleRequestData<TopicCollectResponse>({
            api { communityApiService().deleteCollectTopic(uuid) }
        }) { postResult(it.requestStatus) }
    }

    private fun postResult(status: RequestStatus) {
        // Statuses other than SUCCESS and ERROR are ignored, so each finished request posts once:
        // a failed collect posts false.
        if (status == RequestStatus.SUCCESS || status == RequestStatus.ERROR) {
            // Collect and uncollect post to the same LiveData, and the value does not say which
            // request finished.
            result.postValue(status == RequestStatus.SUCCESS)
        }
    }
}
