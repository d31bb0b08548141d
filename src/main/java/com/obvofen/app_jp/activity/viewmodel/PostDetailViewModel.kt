/*
 * Backs the post detail screen. Each public method starts a coroutine in viewModelScope that
 * awaits one NewsRepository call, and most of them store the result in their own StateLiveData
 * field for the UI to observe. Praise actions for posts, comments and replies come in add and
 * remove pairs, and each request has its own observer, so a screen can tell which request
 * finished. Nothing orders the requests, so a later result simply overwrites that field's earlier
 * value. Work still running is cancelled when the ViewModel is cleared.
 */
package com.obvofen.app_jp.activity.viewmodel

import androidx.lifecycle.viewModelScope

import com.base.viewmodel.BaseViewModel
import com.obvofen.app_jp.model.PostCommentModel
import com.obvofen.app_jp.model.PraiseResultModel
import com.obvofen.app_jp.model.ReplyPostResultModel
import com.obvofen.app_jp.network.repository.NewsRepository
import com.network.observer.StateLiveData

import kotlinx.coroutines.launch

import okhttp3.RequestBody

class PostDetailViewModel : BaseViewModel() {
    /**
     * Created on the first request, then shared by all methods for the ViewModel's lifetime.
     */
    private val repository by lazy { NewsRepository() }
    //获取评论列表的观察者
    val postCommentLiveData = StateLiveData<PostCommentModel>()
    //评论帖子的观察者
    val replyPostLiveData = StateLiveData<ReplyPostResultModel>()
    //点赞帖子的观察者
    val praisePostLiveData = StateLiveData<PraiseResultModel>()
    //删除点赞帖子的观察者
    val deletePraisePostLiveData = StateLiveData<Any>()
    //点赞评论的观察者
    val praiseCommentLiveData = StateLiveData<PraiseResultModel>()
    //删除点赞评论的观察者
    val deletePraiseCommentLiveData = StateLiveData<Any>()
    //点赞回复的观察者
    val praiseCommentReplyLiveData = StateLiveData<PraiseResultModel>()
    //删除点赞回复的观察者
    val deletePraiseCommentReplyLiveData = StateLiveData<Any>()
    //针对评论的回复的观察者
    val replyPostCommentLiveData = StateLiveData<ReplyPostResultModel>()

    /**
     * 获取社区帖子明细
     * uuid String 帖子id
     * loginUserId String 用户id
     */
    fun getPostDatail(
        uuid:String,
        loginUserId:String
    ){
        viewModelScope.launch {
            repository.getPostDetail(uuid,loginUserId)
        }
    }

    /**
     * 获取社区评论列表
     * dynamicId String 动态id
     * loginUserId String 登录用户id
     * pageNumber Int 页码
     * pageSize Int 每页size
     */
    fun getPostCommentList(
        dynamicId:String,
        loginUserId:String,
        pageNumber:Int,
        pageSize:Int
    ){
        // viewModelScope runs on the main dispatcher, so setting value directly here and below is
        // allowed, and observers get it at once.
        viewModelScope.launch {
            // Each page replaces the previous value rather than appending to it, so an observer
            // loading page 2 after page 1 must merge the lists itself.
            postCommentLiveData.value = repository.getPostCommentList(dynamicId, loginUserId, pageNumber, pageSize)
        }
    }

    /**
     * 评论社区帖子
     * 动态id
     */
    fun postCommentPost(
        dynamicId: String,
        params: RequestBody
    ){
        viewModelScope.launch {
            // Replies to comments return the same ReplyPostResultModel type but go to
            // replyPostCommentLiveData, so observers of the two actions are not triggered by each
            // other.
            replyPostLiveData.value = repository.postCommentPost(dynamicId, params)
        }
    }

    /**
     * 点赞动态
     * dynamicId String 动态id
     * params 参数體
     */
    fun postPraisePost(
        dynamicId: String,
        params: RequestBody
    ){
        viewModelScope.launch {
            // Adding praise yields a PraiseResultModel, while the matching removal below yields an
            // untyped Any result.
            praisePostLiveData.value = repository.postPraisePost(dynamicId, params)
        }
    }

    /**
     * 删除点赞动态
     * dynamicId String 动态id
     */
    fun deletePraisePost(dynamicId: String){
        viewModelScope.launch {
            // Removal reports to its own observer, apart from praisePostLiveData, so the UI can
            // tell a removed praise from an added one.
            deletePraisePostLiveData.value = repository.deletePraisePost(dynamicId)
        }
    }

    /**
     * 点赞评论
     * commentId String 评论id
     * params 参数體
     */
    fun postPraiseComment(
        commentId:String,
        params: RequestBody
    ){
        viewModelScope.launch {
            // Same add and remove pattern as for posts, keyed by comment id instead of post id.
            praiseCommentLiveData.value = repository.postPraiseComment(commentId, params)
        }
    }

    /**
     * 删除点赞评论
     * commentId String 评论id
     */
    fun deletePraiseComment(commentId: String){
        viewModelScope.launch {
            deletePraiseCommentLiveData.value = repository.deletePraiseComment(commentId)
        }
    }

    /**
     * 点赞动态评论的回复
     * replyId    String 回复id
     * param params 参数体
     */
    fun postPraiseCommentReply(
        replyId: String,
        param: RequestBody
    ){
        viewModelScope.launch {
            // Praise on a reply is keyed only by the reply id; no post or comment id is sent.
            praiseCommentReplyLiveData.value = repository.postPraiseCommentReply(replyId, param)
        }
    }

    /**
     * 删除点赞动态评论的回复
     * replyId    String 回复id
     */
    fun deletePraiseCommentReply(replyId: String){
        viewModelScope.launch {
            deletePraiseCommentReplyLiveData.value = repository.deletePraiseCommentReply(replyId)
        }
    }

    /**
     * 针对评论的回复
     * dynamicId String 动态id
     * commentId String 评论id
     * params 参数體
     */
    fun postReplyPostComment(
        dynamicId: String,
        commentId:String,
        params: RequestBody
    ){
        viewModelScope.launch {
            // Unlike the other methods, this call sends two ids, the post's and the comment's,
            // together with the request body.
            replyPostCommentLiveData.value = repository.postReplyPostComment(dynamicId, commentId, params)
        }
    }
}
