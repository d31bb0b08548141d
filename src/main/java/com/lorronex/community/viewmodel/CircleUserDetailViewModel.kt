/*
 * Holds the state of a community user's profile page as LiveData fields, filled by network
 * requests and one local database lookup. The profile and count loaders go through
 * simpleRequestData and post only when the status is SUCCESS and the data is non-null, so a failed
 * request leaves the previous value in place. Follow state has two writers: updateFollow, after a
 * server call, and refreshFollowState, from the local state table.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.community.model.JacketUserModel
import com.lorronex.community.net.communityApiService
import com.lorronex.coremodel.db.dao.State
import com.lorronex.coremodel.utils.StateDatabaseFactory
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.viewmodel.BaseViewModel
import com.lorronex.kt.common.http.request.simpleRequestData

class CircleUserDetailViewModel(application: Application) : BaseViewModel(application) {
    val userLiveData = MutableLiveData<UserInfoModel>()

    val followUserCount = MutableLiveData<Int>() // 用户关心多少个其他人

    val userFollowCount = MutableLiveData<Int>() // 关心用户的人数

    val userLinkCount = MutableLiveData<Int>() // 获赞数

    /**
     * The Boolean is the followed flag; the String is the target user id, which is empty when
     * refreshFollowState posts the value.
     */
    val isFollowLiveData = MutableLiveData<Pair<Boolean, String>>() //是否关注用户

    val jacketUserLiveData = MutableLiveData<JacketUserModel?>()

    fun loadPersonalInfo(userId: String) {
        simpleRequestData<UserInfoModel>({
            api { communityApiService().getUserInfo(userId) }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                it.data?.let { user -> userLiveData.postValue(user) }
            }
        }
    }

    // 获取总获赞
    fun getTotalLiked(userId: String) {
        // This result and getUserLikes both post into userLinkCount, so whichever response arrives
        // last decides the shown count.
        simpleRequestData<Int>({
            api {
                communityApiService().getTotalLiked(userId)
            }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                it.data?.let { count -> userLinkCount.postValue(count) }
            }
        }
    }

    /**
     * 更新关注/取关用户或TAG请求
     * type = 1是关注,否则是取关
     */
    fun updateFollow(userId: String, type: Int) {
        // Only type 1 calls followUser; any other value, such as 0 or -1, calls unFollowUser. The
        // posted flag is type == 1, so a successful unfollow posts (false, userId).
        if (type == 1) {
            simpleRequestData<Any>({ api { communityApiService().followUser(userId) } }) {
                if (it.requestStatus == RequestStatus.SUCCESS) {
                    isFollowLiveData.postValue(Pair(type == 1, userId))
                }
            }
        } else {
            simpleRequestData<Any>({
                api { communityApiService().unFollowUser(userId) }
            }) {
                if (it.requestStatus == RequestStatus.SUCCESS) {
                    isFollowLiveData.postValue(Pair(type == 1, userId))
                }
            }
        }
    }

    fun refreshFollowState(userId: String) {
        // The query is keyed by the preloaded current user's id as owner and the viewed userId as
        // target.
        val list: List<State>? = StateDatabaseFactory.ITEM.queryByStateModel(
            StateDatabaseFactory.ModuleType.USER_FOLLOW,
            ResourcePreloadUtil.getPreload().userId,
            userId,
            StateDatabaseFactory.StateType.FOLLOW
        )
        // A null list and an empty list both post false.
        isFollowLiveData.postValue(Pair(list?.isNotEmpty() == true, ""))
    }

    fun getJacketUserInfo(uuid: String) {
    }

    /**
     * 获取用户点赞
     */
    fun getUserLikes(userId: String) {
        simpleRequestData<Int>({ api { communityApiService().getUserLikes(userId) } }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                it.data?.let { count -> userLinkCount.postValue(count) }
            }
        }
    }
}
