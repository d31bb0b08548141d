/*
 * Declares the HTTP endpoints of a news and community backend as Retrofit suspend functions, each
 * returning its payload wrapped in ApiResponse. Retrofit builds each request by putting @Path
 * arguments into the URL template by name, so their order in a signature need not match the
 * template. Most calls default the Authorization header to "Bearer " plus the "token" entry read
 * from RxDataStoreUtil, and Kotlin evaluates that default on every call, so a token saved after
 * login is picked up without recreating the service. Several list calls default a path part such
 * as keyword or loginUserId to the literal text "undefined" when nothing is passed. Every method
 * is suspend, so callers must invoke them from a coroutine.
 */
package com.obvofen.app_jp.network.service

import com.obvofen.app_jp.model.MyFollowUserModel
import com.obvofen.app_jp.model.NewsMainData
import com.obvofen.app_jp.model.PostCommentModel
import com.obvofen.app_jp.model.PostEntity
import com.obvofen.app_jp.model.PostModel
import com.obvofen.app_jp.model.PraiseResultModel
import com.obvofen.app_jp.model.ReplyPostResultModel
import com.obvofen.app_jp.model.TopicModel
import com.obvofen.app_jp.model.UserDetailModel
import com.network.entity.ApiResponse
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.coremodel.utils.RxDataStoreUtil
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit creates the implementation of this interface at runtime, and each method maps to
 * exactly one request with no body of its own. GET and DELETE calls carry only path, query and
 * header values. The POST calls take a RequestBody or MultipartBody built by the caller, so the
 * caller decides how likes, comments and published posts are encoded. Calls whose reply has no
 * model, such as post detail and the unlike and unfollow DELETEs, declare ApiResponse<Any>, so
 * their payload comes back untyped.
 */
interface NewsApiService {
    /**
     * A companion object on an interface holds constants that can be read as
     * NewsApiService.BASE_URL without creating the service.
     */
    companion object {
        /**
         * When this is used as the Retrofit base URL, it meets Retrofit's rule that a base URL
         * must end in "/". Relative paths such as "columns/x/stories.json" are then appended after
         * it. Paths that start with "/", like the follow endpoints, resolve from the host root,
         * which is the same place here because the base has no further path.
         */
        const val BASE_URL = "https://news.example/"
    }

    /**
     * Fetches a column's stories. columnId replaces {columnId}, so "abc" gives
     * columns/abc/stories.json relative to the base URL. Retrofit URL-encodes the value by
     * default, so a "/" inside columnId becomes %2F and stays a single path segment. Unlike most
     * methods here, it sends no Authorization header, and the result is parsed into NewsMainData
     * inside ApiResponse.
     */
    @GET("columns/{columnId}/stories.json")
    suspend fun getSlowLiveData(
        @Path("columnId") columnId: String
    ): ApiResponse<NewsMainData>

    /*
      获取话题列表
      keyword: 搜索关键字
      pageNumber: 页码
      pageSize: 每页数量
      */
    @GET("dt-ics-web/oapi/subjects/{status}/{keyword}/{pageNumber}/{pageSize}")
    suspend fun getTopicList(
        @Path("pageNumber") pageNumber: Int,
        @Path("pageSize") pageSize: Int,
        @Path("keyword") keyword: String = "undefined",
        @Path("status") status: Int = 1
    ): ApiResponse<TopicModel>

    /*
获取用户信息
*/
    @GET("ucs/api/v1/private/userList")
    suspend fun getUserDetail(
        @Query("ids") ids: String, @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<List<UserDetailModel>>

    /*
       获取话题下帖子列表
       */
    @GET("dt-ics-web/oapi/subjects/{subjectId}/dynamics/{loginUserId}/{pageNumber}/{pageSize}.json")
    suspend fun getSubjectPostList(
        @Path("subjectId") subjectId: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("pageSize") pageSize: Int,
        @Path("loginUserId") loginUserId: String = if (ResourcePreloadUtil.getPreload().userInfoModel != null) ResourcePreloadUtil.getPreload().userId else "undefined",
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<PostModel>

    /**
     * Pages through recommended posts for the signed-in user. The loginUserId default reads the
     * preload object: when a userInfoModel is present it uses that model's id, and otherwise it
     * sends "undefined". For example, page 1 of size 20 with no user requests
     * dt-ics-web/oapi/dynamic-recommends/undefined/1/20.json. The subject post list takes its
     * default from the preload's userId instead, so the two defaults draw on different fields. The
     * token header defaults as elsewhere and is read at call time.
     */
    @GET("dt-ics-web/oapi/dynamic-recommends/{loginUserId}/{pageNumber}/{pageSize}.json")
    suspend fun getRecommendPostList(
        @Path("pageNumber") pageNumber: Int,
        @Path("pageSize") pageSize: Int,
        @Path("loginUserId") loginUserId: String = if (ResourcePreloadUtil.getPreload().userInfoModel != null) ResourcePreloadUtil.getPreload().userInfoModel!!.id else "undefined",
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<PostModel>

    /*
  获取用户动态列表
  */
    @GET("dt-ics-web/oapi/users/{userId}/dynamics/{loginUserId}/{pageNumber}/{pageSize}")
    suspend fun getUserPostList(
        @Path("userId") userId: String,
        @Path("loginUserId") loginUserId: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("pageSize") pageSize: Int,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<PostModel>


    /*
获取动态详情
*/
    @GET("dt-ics-web/oapi/dynamics/{uuid}/{loginUserId}")
    suspend fun getPostDetail(
        @Path("uuid") uuid: String,
        @Path("loginUserId") loginUserId: String,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<Any>

    /*
      获取动态评论列表

      @param dynamicId    动态id
      @param loginUserId  登录用户id
      @param pageNumber   页码
      @param pageSize     每页数量
    */
    @GET("dt-ics-web/oapi/dynamics/{dynamicId}/comments/{loginUserId}/{pageNumber}/{pageSize}.json")
    suspend fun getPostCommentList(
        @Path("dynamicId") dynamicId: String,
        @Path("loginUserId") loginUserId: String,
        @Path("pageNumber") pageNumber: Int,
        @Path("pageSize") pageSize: Int,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<PostCommentModel>


    /*
    点赞动态接口

    @param dynamicId  点赞动态id

    */
    @POST("dt-ics-web/api/v1/private/likes/dynamics/{dynamicId}")
    suspend fun postPraisePost(
        @Path("dynamicId") dynamicId: String, @Body params: RequestBody,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<PraiseResultModel>

    /*
    取消点赞动态接口
    */

    @DELETE("dt-ics-web/api/v1/private/likes/remove/dynamics/{dynamicId}")
    suspend fun deletePraisePost(
        @Path("dynamicId") dynamicId: String,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<Any>


    /*
    点赞评论接口

    @param commentId  点赞评论id

    */
    @POST("dt-ics-web/api/v1/private/likes/comments/{commentId}")
    suspend fun postPraiseComment(
        @Path("commentId") commentId: String,
        @Body params: RequestBody,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<PraiseResultModel>

    /*
    取消点赞评论接口
    */
    @DELETE("dt-ics-web/api/v1/private/likes/remove/comments/{commentId}")
    suspend fun deletePraiseComment(
        @Path("commentId") commentId: String,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<Any>


    /*
    点赞回复评论接口

    @param replyId  点赞回复评论id
    */
    @POST("dt-ics-web/api/v1/private/likes/replies/{replyId}")
    suspend fun postPraiseCommentReply(
        @Path("replyId") replyId: String,
        @Body param: RequestBody,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<PraiseResultModel>

    /*
    取消点赞回复评论接口
    */
    @DELETE("dt-ics-web/api/v1/private/likes/remove/replies/{replyId}")
    suspend fun deletePraiseCommentReply(
        @Path("replyId") replyId: String,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<Any>


    /*
    评论动态接口

     @param dynamicId  动态id

    */
    @POST("dt-ics-web/api/v1/private/dynamics/{dynamicId}/comments")
    suspend fun postCommentPost(
        @Path("dynamicId") dynamicId: String, @Body params: RequestBody,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<ReplyPostResultModel>

    /*
    回复评论

     @param commentId  评论id
     @param dynamicId  动态id

    */
    @POST("dt-ics-web/api/v1/private/dynamics/{dynamicId}/comments/{commentId}/replies")
    suspend fun postReplyPostComment(
        @Path("dynamicId") dynamicId: String, @Path("commentId") commentId: String,
        @Body params: RequestBody,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<ReplyPostResultModel>

    /*
    获取关注用户列表
    */
    @GET("ucs/api/v1/follow/follows")
    suspend fun getMyFollowUserList(
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<MyFollowUserModel>

    /*
    关注用户
    */
    @POST("/ucs/api/v1/follow/{userId}")
    suspend fun postFollowUser(
        @Path("userId") userIds: String,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<Any>

    /*
    取消关注用户
    */
    @DELETE("/ucs/api/v1/follow/{userId}")
    suspend fun deleteFollowUser(
        @Path("userId") userIds: String,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<Any>

    /*
    发表文字动态
    */
    @POST("dt-ics-web/api/v1/private/circles/default/text/dynamics")
    suspend fun postPublishTextPost(
        @Body params: MultipartBody,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<PostEntity>

    /*
    发表图片动态
    */
    @POST("dt-ics-web/api/v1/private/circles/default/image/dynamics")
    suspend fun postPublishPost(
        @Body params: MultipartBody,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<PostEntity>

    /*
        获取推荐话题列表
    pageNumber: 页码
    pageSize: 每页数量
    */
    @GET("dt-ics-web/oapi/subject-recommends/{pageNumber}/{pageSize}")
    suspend fun getRecommendTopicList(
        @Path("pageNumber") pageNumber: Int, @Path("pageSize") pageSize: Int,
        @Header("Authorization") token: String = "Bearer " + RxDataStoreUtil.rxDataStoreUtil
            .getString("token", "")
    ): ApiResponse<TopicModel>

}
