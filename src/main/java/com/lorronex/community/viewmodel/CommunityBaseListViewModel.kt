/*
 * Runs follow, like and refresh requests for community items and reports each successful follow,
 * circle or like request through a LiveData holder that carries the affected list position, so a
 * screen can update a single row. When a request's status is not SUCCESS, that callback does
 * nothing further. The follow state of post authors is read from the local state database rather
 * than the network. Author ids from a list are joined into one comma-separated string, split
 * again, looked up one by one and posted together as a list.
 */
package com.lorronex.community.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.community.model.BaseItemLiveData
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.net.entiy.CommunityPostCntEntity
import com.lorronex.community.net.entiy.UserFollowEntity
import com.lorronex.coremodel.db.dao.State
import com.lorronex.coremodel.utils.StateDatabaseFactory
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.simpleRequestData
import com.lorronex.kt.common.viewmodel.BaseListViewModel

/**
 * BaseCommunityModel is a type variable here, so items of any type are accepted and only
 * CommunityPostModel items are inspected below.
 */
open class CommunityBaseListViewModel<BaseCommunityModel> constructor(application: Application) : BaseListViewModel<BaseCommunityModel>(application) {
    /**
     * Success handlers reuse the same BaseItemLiveData object, change only its position and set it
     * again, so observers fire on every success but cannot tell a follow from a cancel.
     */
    val followEvent = MutableLiveData(BaseItemLiveData())
    val followCircleEvent = MutableLiveData(BaseItemLiveData())
    val likeEvent = MutableLiveData(BaseItemLiveData())
    /**
     * Filled only by getUserFollows, through postValue.
     */
    var userFollowStatus: MutableLiveData<List<UserFollowEntity>> = MutableLiveData()
    fun followUser(userId: String, position: Int, onSuccess: (() -> Unit)? = null) {
        simpleRequestData<Any>({ api { requestFollow(userId) } }) { if (it.requestStatus != RequestStatus.SUCCESS) return@simpleRequestData
            // Observers see the event before onSuccess runs.
            followEvent.value = followEvent.value?.apply { this.position = position }
            onSuccess?.invoke()
        }
    }
    fun cancelFollowUser(userId: String, position: Int, onSuccess: (() -> Unit)? = null) {
        simpleRequestData<Any>({ api { requestCancelFollow(userId) } }) { if (it.requestStatus != RequestStatus.SUCCESS) return@simpleRequestData
            // Unlike followUser, onSuccess runs before the event is updated.
            onSuccess?.invoke()
            followEvent.value = followEvent.value?.apply { this.position = position }
        }
    }
    fun followCircle(circleId: String, position: Int) {
        simpleRequestData<Any>({ api { followCircleRequest(circleId) } }) { if (it.requestStatus != RequestStatus.SUCCESS) return@simpleRequestData
            followCircleEvent.value = followCircleEvent.value?.apply { this.position = position }
        }
    }
    fun cancelFollowCircle(circleId: String, position: Int) {
        simpleRequestData<Any>({ api { cancelFollowCircleApi(circleId) } }) { if (it.requestStatus != RequestStatus.SUCCESS) return@simpleRequestData
            followCircleEvent.value = followCircleEvent.value?.apply { this.position = position }
        }
    }
    fun likePost(postId: String, position: Int) {
        simpleRequestData<Any>({ api { likePostCall(postId) } }) { if (it.requestStatus != RequestStatus.SUCCESS) return@simpleRequestData
            likeEvent.value = likeEvent.value?.apply { this.position = position }
        }
    }
    fun cancelLikePost(postId: String, position: Int) {
        simpleRequestData<Any>({ api { cancelLikePostApi(postId) } }) { if (it.requestStatus != RequestStatus.SUCCESS) return@simpleRequestData
            likeEvent.value = likeEvent.value?.apply { this.position = position }
        }
    }
    fun refreshPost(postId: String, onSuccess: (item: CommunityPostCntEntity) -> Unit) {
        // A successful response with null data calls nothing.
        simpleRequestData<CommunityPostCntEntity>({ api { requestRefreshPost(postId) } }) { if (it.requestStatus == RequestStatus.SUCCESS) it.data?.let { item ->
            onSuccess(item) }
        }
    }
    /**
     * Intentionally empty override, so base-class loads fetch nothing here.
     */
    override fun load(vararg params: Any?) {}
    fun getUserFollowsByListBC(asItems: List<BaseCommunityModel>){
        // Example: authors "a", null and "b" give "a,b"; authors with a null userId are skipped.
        var userIds = ""
        asItems.forEach {
            when(it){
                is CommunityPostModel -> it.author?.userId?.let { id ->
                    if (userIds.isNotEmpty()) {
                        userIds += ","
                    }
                    userIds += id
                }
            }
        }
        // With no author ids, no lookup runs and userFollowStatus keeps its old value.
        if (userIds.isNotEmpty()) {
            getUserFollows(userIds)
        }
    }

    fun getUserFollowsByListCP(asItems: List<CommunityPostModel>){
        var userIds = ""
        asItems.forEach {
            // The list is already typed, so this branch matches every non-null item.
            when(it){
                is CommunityPostModel -> it.author?.userId?.let { id ->
                    if (userIds.isNotEmpty()) {
                        userIds += ","
                    }
                    userIds += id
                }
            }
        }
        if (userIds.isNotEmpty()) {
            getUserFollows(userIds)
        }
    }

    // Posts the locally stored follow state for each comma-separated user id.
    private fun getUserFollows(uuids: String) {
        // An id that itself contains a comma would be split into separate lookups.
        val followIds = uuids.split(",")
        val follows = mutableListOf<UserFollowEntity>()
        followIds.forEach {
            val follow = getUserFollow(it)
            // Ids with no stored row are dropped, so the result can be shorter than the id list or
            // empty.
            if (follow != null && follow.isNotEmpty()) {
                // Only the first matching row counts; the user is followed when its state equals
                // the FOLLOW id.
                follows.add(UserFollowEntity(follow[0].moduleId, StateDatabaseFactory.StateType.FOLLOW.id == follow[0].state))
            }
        }
        userFollowStatus.postValue(follows)
    }

    private fun getUserFollow(userId: String): List<State> {
        // Rows are keyed by the follow module, the current user's id from the preload data, the
        // target user id and the FOLLOW state type.
        return StateDatabaseFactory.getITEM().queryByStateModel(
                StateDatabaseFactory.ModuleType.USER_FOLLOW,
                ResourcePreloadUtil.getPreload().userId,
                userId,
                StateDatabaseFactory.StateType.FOLLOW
        )
    }
}
