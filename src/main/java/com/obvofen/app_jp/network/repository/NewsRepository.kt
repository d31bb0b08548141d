/*
 * Gives callers one suspend function per backend request for articles, live info, asks, topics,
 * posts, comments, praises, follows and user data. Each function passes its arguments to one of
 * two Retrofit service interfaces taken from RetrofitClient and runs that call inside executeHttp
 * from BaseRepository, so every result comes back wrapped in an ApiResponse. Article, live, extnum
 * and ask requests go through mService, and all the others go through mNewsService. The class
 * keeps no state besides the two services, so its functions can be called in any order.
 */
package com.obvofen.app_jp.network.repository

import com.obvofen.app_jp.model.ArticleModel
import com.obvofen.app_jp.model.AskDetailModel
import com.obvofen.app_jp.model.AskModel
import com.obvofen.app_jp.model.Extnum
import com.obvofen.app_jp.model.LiveInfo
import com.obvofen.app_jp.model.MyFollowUserModel
import com.obvofen.app_jp.model.NewsMainData
import com.obvofen.app_jp.model.PostCommentModel
import com.obvofen.app_jp.model.PostEntity
import com.obvofen.app_jp.model.PostModel
import com.obvofen.app_jp.model.PraiseResultModel
import com.obvofen.app_jp.model.ReplyPostResultModel
import com.obvofen.app_jp.model.SearchAskModel
import com.obvofen.app_jp.model.TopicModel
import com.obvofen.app_jp.model.UserDetailModel
import com.obvofen.app_jp.network.RetrofitClient
import com.obvofen.app_jp.network.service.ApiService
import com.obvofen.app_jp.network.service.NewsApiService
import com.network.base.BaseRepository
import com.network.entity.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * @description 新闻模块仓库
 */
class NewsRepository : BaseRepository() {
    /**
     * Kotlin's default lazy fetches the service from RetrofitClient on first use, not when the
     * repository is built, and later calls reuse that same instance.
     */
    private val mService: ApiService by lazy { RetrofitClient.service }
    private val mNewsService: NewsApiService by lazy { RetrofitClient.newsService }

    /**
     * hideTop is a String, not a Boolean, and is sent as given. When the caller leaves it out, the
     * text "1" is sent.
     */
    suspend fun getNewsList(columnId: String, page: Int, hideTop: String = "1"): ApiResponse<ArticleModel> {
        return executeHttp { mService.getNewsList(columnId, page, hideTop) }
    }

    suspend fun getLiveInfo(anchorId: String, columnId: String, preview: Int): ApiResponse<LiveInfo> {
        return executeHttp { mService.getLiveInfo(anchorId, columnId, preview) }
    }

    suspend fun getExtmum(id: String): ApiResponse<Extnum> {
        return executeHttp { mService.getExtnum(id) }
    }

    /**
     * Ask and article lists take a single page argument, while the mNewsService lists below take
     * both pageNumber and pageSize.
     */
    suspend fun getAskList(page: Int): ApiResponse<AskModel> {
        return executeHttp { mService.getAskList(page) }
    }

    suspend fun getSearchAsk(keyword: String, page: Int, type: Int = 1): ApiResponse<SearchAskModel> {
        return executeHttp { mService.getSearchAsk(keyword, page, type) }
    }

    /**
     * When askUserId is left out, the default value is forwarded unchanged with the id and page.
     */
    suspend fun getAskDetail(id: String, page: Int, askUserId: String = ""): ApiResponse<AskDetailModel> {
        return executeHttp { mService.getAskDetail(id, page, askUserId) }
    }

    /**
     * The type argument is passed through as is; the response payload is a plain String rather
     * than a model.
     */
    suspend fun postPraiseAsk(id: String, type: Int): ApiResponse<String> {
        return executeHttp { mService.postPraiseAsk(id, type) }
    }

    suspend fun postAskQuestion(topic_id: String, content: String, topic_category_id: String): ApiResponse<String> {
        return executeHttp { mService.postAskQuestion(topic_id, content, topic_category_id) }
    }

    suspend fun getRecommendTopicList(pageNumber: Int, pageSize: Int): ApiResponse<TopicModel> {
        return executeHttp { mNewsService.getRecommendTopicList(pageNumber, pageSize) }
    }

    suspend fun getMyFollowUserList(): ApiResponse<MyFollowUserModel> {
        return executeHttp { mNewsService.getMyFollowUserList() }
    }

    suspend fun getRecommendPostList(pageNumber: Int, pageSize: Int): ApiResponse<PostModel> {
        return executeHttp { mNewsService.getRecommendPostList(pageNumber, pageSize) }
    }

    /**
     * The caller builds the request body. Success yields a PraiseResultModel, while the matching
     * deletePraisePost yields an untyped Any payload.
     */
    suspend fun postPraisePost(dynamicId: String, params: RequestBody): ApiResponse<PraiseResultModel> {
        return executeHttp { mNewsService.postPraisePost(dynamicId, params) }
    }

    /**
     * Callers must cast or ignore the Any payload, because no model type is declared for it.
     */
    suspend fun deletePraisePost(dynamicId: String): ApiResponse<Any> {
        return executeHttp { mNewsService.deletePraisePost(dynamicId) }
    }

    /**
     * Both publish functions take a MultipartBody built by the caller and return a PostEntity. The
     * caller chooses this function or postPublishTextPost to pick which service endpoint receives
     * the body.
     */
    suspend fun postPublishPost(params: MultipartBody): ApiResponse<PostEntity> {
        return executeHttp { mNewsService.postPublishPost(params) }
    }

    suspend fun postPublishTextPost(params: MultipartBody): ApiResponse<PostEntity> {
        return executeHttp { mNewsService.postPublishTextPost(params) }
    }

    /**
     * When keyword is omitted, the literal text "undefined" is sent to the service, not an empty
     * or null value.
     */
    suspend fun getTopicList(pageNumber: Int, pageSize: Int, keyword: String = "undefined"): ApiResponse<TopicModel> {
        return executeHttp { mNewsService.getTopicList(pageNumber, pageSize, keyword) }
    }

    suspend fun postPraiseComment(commentId: String, params: RequestBody): ApiResponse<PraiseResultModel> {
        return executeHttp { mNewsService.postPraiseComment(commentId, params) }
    }

    suspend fun postCommentPost(dynamicId: String, params: RequestBody): ApiResponse<ReplyPostResultModel> {
        return executeHttp { mNewsService.postCommentPost(dynamicId, params) }
    }

    /**
     * Comment listing takes loginUserId next to the dynamic id and paging values, and all four are
     * forwarded in this order.
     */
    suspend fun getPostCommentList(
        dynamicId: String,
        loginUserId: String,
        pageNumber: Int,
        pageSize: Int
    ): ApiResponse<PostCommentModel> {
        return executeHttp {
            mNewsService.getPostCommentList(
                dynamicId,
                loginUserId,
                pageNumber,
                pageSize
            )
        }
    }

    suspend fun deletePraiseComment(commentId: String): ApiResponse<Any> {
        return executeHttp { mNewsService.deletePraiseComment(commentId) }
    }

    suspend fun postPraiseCommentReply(replyId: String, param: RequestBody): ApiResponse<PraiseResultModel> {
        return executeHttp { mNewsService.postPraiseCommentReply(replyId, param) }
    }

    suspend fun deletePraiseCommentReply(replyId: String): ApiResponse<Any> {
        return executeHttp { mNewsService.deletePraiseCommentReply(replyId) }
    }

    /**
     * A reply needs both the dynamic id and the comment id. The result type is the same
     * ReplyPostResultModel that postCommentPost returns.
     */
    suspend fun postReplyPostComment(
        dynamicId: String,
        commentId: String,
        params: RequestBody
    ): ApiResponse<ReplyPostResultModel> {
        return executeHttp { mNewsService.postReplyPostComment(dynamicId, commentId, params) }
    }

    suspend fun getSubjectPostList(subjectId: String, pageNumber: Int, pageSize: Int): ApiResponse<PostModel> {
        return executeHttp { mNewsService.getSubjectPostList(subjectId, pageNumber, pageSize) }
    }

    /**
     * Calls the same mService.getNewsList endpoint as getNewsList, with hideTop fixed to "1". For
     * example, getColumnList("5", 2) sends the same request as getNewsList("5", 2).
     */
    suspend fun getColumnList(columnId: String, page: Int): ApiResponse<ArticleModel> {
        return executeHttp { mService.getNewsList(columnId, page, "1") }
    }
    /**
     * The payload is declared as Any, so callers must interpret the response data themselves.
     */
    suspend fun getPostDetail(uuid: String,loginUserId:String): ApiResponse<Any> {
        return executeHttp { mNewsService.getPostDetail(uuid,loginUserId) }
    }

    suspend fun postFollowUser(userId: String): ApiResponse<Any> {
        return executeHttp { mNewsService.postFollowUser(userId) }
    }
    suspend fun deleteFollowUser(userId: String): ApiResponse<Any> {
        return executeHttp { mNewsService.deleteFollowUser(userId) }
    }
    /**
     * The response holds a List, so one call can return several UserDetailModel entries for the
     * given ids string.
     */
    suspend fun getUserDetail(ids:String): ApiResponse<List<UserDetailModel>> {
        return executeHttp { mNewsService.getUserDetail(ids) }
    }

    suspend fun getUserPostList(userId:String,loginUserId: String,pageNumber:Int,pageSize:Int): ApiResponse<PostModel> {
        return executeHttp { mNewsService.getUserPostList(userId,loginUserId,pageNumber,pageSize) }
    }

    suspend fun getSlowLiveData(columnId: String): ApiResponse<NewsMainData> {
        return executeHttp { mNewsService.getSlowLiveData(columnId) }
    }
}
