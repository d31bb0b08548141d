/*
 * Backs a community post detail screen by holding the current post and its attached sign-up or
 * vote activity, and by turning user actions (load, follow, collect, like, cancel sign-up, vote,
 * fetch enrollment results) into API calls. Most actions wrap a communityApiService call in a
 * RequestAction and pass it to a request object inside viewModelScope. The calls read postModel
 * and actModel, so the caller must fill postModel.postId, postModel.author and actModel.uuid
 * before triggering them. LiveData events and observable fields are exposed for the UI to observe.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.community.model.ActResultKey
import com.lorronex.community.model.ActSignResultModel
import com.lorronex.community.model.ActVoteItemModel
import com.lorronex.community.model.ActVoteItemUpModel
import com.lorronex.community.model.ActVoteUpModel
import com.lorronex.community.model.ActivityStatus
import com.lorronex.community.model.ActivityType
import com.lorronex.community.model.CommunityActivityModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.model.VoteType
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.UpBodyEntity
import com.lorronex.community.view.comment.CommunityCommentModel
import com.lorronex.coremodel.utils.StateDatabaseFactory
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.viewmodel.BaseViewModel
import com.lorronex.community.viewmodel.raw.RequestAction
import com.lorronex.kt.common.http.base.AppResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CommunityPostViewModel(application: Application) : BaseViewModel(application) {

    var dataEvent = MutableLiveData<Unit>()
    var obPostModel = ObservableField(CommunityPostModel())
    /**
     * Every post-related call reads postId or author.userId from this var, so replacing it changes
     * which post later actions target.
     */
    var postModel = CommunityPostModel()
    /**
     * Starts as a finished sign-up activity with an empty uuid until replaced; cancelSign,
     * saveVote and getEnrollResult send whatever actModel.uuid holds when their request is built
     * or run.
     */
    var actModel = CommunityActivityModel(ActivityType.SIGN, ActivityStatus.AFTER, "")
    var showSign = ObservableField(false)
    var showVote = ObservableField(false)

    // 签到状态
    var signStatusEvent = MutableLiveData(false)
    // 投票状态
    var voteStatusEvent = MutableLiveData(false)
    // 收藏操作事件
    var collectEvent = MutableLiveData(false)
    // 关注操作事件
    var followEvent = MutableLiveData(false)
    // 点赞操作事件
    var likeEvent = MutableLiveData(false)
    // 获取签到成功列表
    var enrollResultEvent = MutableLiveData<List<ActSignResultModel>>()
    /**
     * Has no initial value, unlike the Boolean events above, so observers receive nothing until a
     * value is posted.
     */
    var errorEvent = MutableLiveData<Boolean>()
    // 返回评论操作
    var childComment = MutableLiveData<List<CommunityCommentModel>>()

    /**
     * 获取帖子详情
     */
    fun loadPost() {
        // requestData() from the base class runs synchronously before the detail request is
        // launched.
        requestData()
        viewModelScope.launch { LoadPostRequest(RequestAction().apply {
            api {
                // When no user is logged in, the literal string "undefined" is sent in place of
                // the user id.
                communityApiService().getPostDetailById(
                    postModel.postId,
                    userInfo?.id ?: "undefined"
                )
            }
        }, this@CommunityPostViewModel)() }
    }

    /**
     * 取消签到
     */
    fun cancelSign() {
        // Uses the same "undefined" fallback when there is no logged-in user.
        viewModelScope.launch { cancelSignRequest(RequestAction().apply { api { communityApiService().enrollCancel(actModel.uuid, userInfo?.id ?: "undefined") } }) }
    }

    /**
     * 投票
     */
    fun saveVote(result: List<ActVoteItemModel>) {
        // Only items with isSelect set are sent, and unselected options are left out entirely;
        // with nothing selected, votingObject stays empty but the request is still made.
        val voteUp = ActVoteUpModel()
        voteUp.activityid = actModel.uuid
        result.forEach {
            if (it.isSelect) {
                voteUp.votingObject.add(
                    ActVoteItemUpModel().apply {
                        activityId = actModel.uuid
                        initCount = it.initCount
                        // Each chosen option goes up one above its current count, e.g. initCount 4
                        // is sent as voteCount 5.
                        voteCount = it.initCount + 1
                        name = it.context
                        number = it.index
                        // A TEXT option is sent as type "0", and any other VoteType is sent as
                        // "1".
                        type = if (it.voteType == VoteType.TEXT) "0" else "1"
                        this.uuid = it.uuid
                    }
                )
            }
        }
        // This request is started directly rather than inside viewModelScope.launch, using the
        // RequestAction from the common http package typed with nested AppResult.
        saveVoteRequest(com.lorronex.kt.common.http.request.RequestAction<AppResult<AppResult<Any>>, AppResult<AppResult<Any>>>().apply { api { communityApiService().saveVote(voteUp) } })
    }

    /**
     * 关注该用户
     */
    fun followUser() {
        viewModelScope.launch { FollowUserRequest(RequestAction().apply { api { communityApiService().followByUserId(postModel.author.userId) } }, this@CommunityPostViewModel).execute() }
    }

    /**
     * 刷新关注状态
     */
    fun refreshFollowState() {
        // Follow state comes from the local state database, not the server, keyed by the preloaded
        // current user id and the author's id.
        val followResult = StateDatabaseFactory.ITEM.queryByStateModel(
            StateDatabaseFactory.ModuleType.USER_FOLLOW,
            ResourcePreloadUtil.preload.userId, postModel.author.userId, StateDatabaseFactory.StateType.FOLLOW
        )
        // A null or empty result counts as not following, while one or more rows (e.g. size 1)
        // means following.
        postModel.author.attention = (followResult?.size ?: 0) > 0
        // postValue lets this run from any thread.
        followEvent.postValue(postModel.author.attention)
    }

    /**
     * 取消关注该用户
     */
    fun cancelFollowUser() {
        viewModelScope.launch { CancelFollowPostUserRequest(RequestAction().apply { api { communityApiService().cancelFollowByUserId(postModel.author.userId) } }, this@CommunityPostViewModel).execute() }
    }

    /**
     * 收藏
     */
    fun collectPost() {
        viewModelScope.launch { collectPostRequest(RequestAction().apply { api { communityApiService().collectPost(UpBodyEntity(postModel.postId)) } }, this@CommunityPostViewModel) }
    }

    /**
     * 取消收藏
     */
    fun cancelCollect() {
        viewModelScope.launch { cancelCollectRequest(RequestAction().apply { api { communityApiService().delCollectPost(postModel.postId) } }, this@CommunityPostViewModel) }
    }

    /**
     * 点赞
     */
    fun likePost() {
        // postId is copied before launching, so the like targets the post current at call time
        // even if postModel is replaced first.
        val postId = postModel.postId
        viewModelScope.launch { likePostRequest(RequestAction().apply { api { likePostCall(postId) } }) }
    }

    /**
     * 取消赞
     */
    fun cancelLikePost() {
        val postId = postModel.postId
        viewModelScope.launch { CancelLikePostRequest(RequestAction().apply { api { communityApiService().cancelLikePost(postId) } }, this@CommunityPostViewModel)() }
    }

    /**
     * 查询签到结果列表
     */
    fun getEnrollResult(resultKey: ActResultKey) {
        // resultKey is passed through to the request together with the activity uuid.
        viewModelScope.launch { EnrollResultRequest(this@CommunityPostViewModel, RequestAction().apply { api { communityApiService().getEnrollResult(actModel.uuid) } }, resultKey) }
    }
}
