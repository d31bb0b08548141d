/*
 * Declares the community backend as a Retrofit interface of suspend HTTP calls for circles, posts,
 * comments and replies, likes, favorites, follows, shares, reports, activities, votes and in-app
 * messages, so every call must run inside a coroutine. Retrofit builds each URL by filling each
 * {name} segment from the matching @Path argument (URL-encoding the value) and appending @Query
 * arguments, and converts the JSON reply into the declared AppResult type. Most list calls carry
 * page and size as path segments ending in .json, and several default absent segments to the
 * literal "undefined" so the path keeps its segment count. Some methods share one URL and verb and
 * differ only in declared result type, and a few add a fixed from header through @Headers.
 */
package com.lorronex.community.net

import com.lorronex.community.model.ActVoteUpModel
import com.lorronex.community.model.CircleUserInfoModel
import com.lorronex.community.model.CommonCircleTypeModel
import com.lorronex.community.model.CommonParamModel
import com.lorronex.community.model.CommonResult
import com.lorronex.community.model.CommunityDetailModel
import com.lorronex.community.model.CommunityListChildModel
import com.lorronex.community.model.CommunityMessage
import com.lorronex.community.model.CommunityMessageItem
import com.lorronex.community.model.CommunityParentListModel
import com.lorronex.community.model.FanModel
import com.lorronex.community.model.FollowModel
import com.lorronex.community.model.JacketUserModel
import com.lorronex.community.model.LastestViewCircleModel
import com.lorronex.community.model.PageCircleMemberEntity
import com.lorronex.community.model.PersonalInfo
import com.lorronex.community.model.PostNoticeEntity
import com.lorronex.community.model.PublicCircleItemModel
import com.lorronex.community.model.PublicCircleModel
import com.lorronex.community.model.PublicPostModel
import com.lorronex.community.model.ReportModel
import com.lorronex.community.model.SignUpModel
import com.lorronex.community.model.TopicCollectRequest
import com.lorronex.community.model.TopicCollectResponse
import com.lorronex.community.model.TopicDetailModel
import com.lorronex.community.model.TopicSquareModel
import com.lorronex.community.model.UserInfoRegisterModel
import com.lorronex.community.model.UserRelevantInfo
import com.lorronex.community.net.entiy.ActivityPage
import com.lorronex.community.net.entiy.CircleFollowEntity
import com.lorronex.community.net.entiy.CommentUpEntity
import com.lorronex.community.net.entiy.CommunityCommentEntity
import com.lorronex.community.net.entiy.CommunityCommentPageEntity
import com.lorronex.community.net.entiy.CommunityHomeEntity
import com.lorronex.community.net.entiy.CommunityHotCircleEntity
import com.lorronex.community.net.entiy.CommunityHotSearchKeyEntity
import com.lorronex.community.net.entiy.CommunityPostCntEntity
import com.lorronex.community.net.entiy.CommunityReasonsEntity
import com.lorronex.community.net.entiy.CommunitySearchCircleEntity
import com.lorronex.community.net.entiy.CommunitySearchTopicEntity
import com.lorronex.community.net.entiy.CommunityUserPageEntity
import com.lorronex.community.net.entiy.EnrollResultEntity
import com.lorronex.community.net.entiy.PageActEntity
import com.lorronex.community.net.entiy.PostEntity
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.entiy.ReplyUpEntity
import com.lorronex.community.net.entiy.UpBodyEntity
import com.lorronex.community.net.entiy.UpShareEntity
import com.lorronex.kt.common.http.base.AppListResult
import com.lorronex.kt.common.http.base.AppResult

import java.util.Objects

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 社区
 */
interface CommunityApiService {

    /**查询所有常量*/
     @GET("/ics-web/oapi/common-param/all.json")
     suspend fun getCommonParam(): AppResult<List<CommonParamModel>>

    /**获取社区分类列表*/
    @GET("/ics-web/oapi/categories.json")
    suspend fun getCircleType(): AppResult<List<CommonCircleTypeModel>>

    /**
     * Same GET and URL as getCircleType just above; only the target type differs, so one
     * categories response is parsed into CommunityParentListModel items here instead of
     * CommonCircleTypeModel ones. Fields that exist in only one model come out as that model's
     * defaults when read through the other call, so a change to the server's category JSON has to
     * be checked against both models.
     */
    @GET("/ics-web/oapi/categories.json")
    suspend fun getAllCirclesCategory(): AppResult<List<CommunityParentListModel>>

    /**登录用户注册*/
    @POST("/ics-web/api/v1/users/{uuid}/save")
    suspend fun registeredLoginUser(
        @Path("uuid") uuid: String,
        @Body map: UserInfoRegisterModel
    ): AppResult<Any>

    /**
     * 点赞
     * **/
    @POST("/ics-web/oapi/likes/topics/{topicId}")
    suspend fun likePost(
        @Path("topicId") topicId: String,
        @Body entity: UpBodyEntity
    ): AppResult<Any>

    /**
     * Undoes likePost for the same topicId, but unlike likePost it sends no UpBodyEntity body;
     * only the path identifies the like. cancelLikePost further down declares the identical DELETE
     * and URL with the same result type, so both methods produce the same request.
     */
    @DELETE("/ics-web/oapi/likes/topics/{topicId}/remove")
    suspend fun delLikePost(@Path("topicId") topicId: String): AppResult<Any>


    /***
     * 精选话题
     */

    // 增加精选话题
    @POST("/ics-web/api/v1/private/topic-goods")
    suspend fun addGoodPost(@Query("topicId") topicId: String): AppResult<Any>

    //取消精选话题
    @DELETE("/ics-web/api/v1/private/topic-goods")
    suspend fun cancelGoodPost(@Query("topicId") topicId: String): AppResult<Any>

    //置顶话题
    @PUT("/ics-web/api/v1/private/circles/{circleId}/topics/{uuid}/tops")
    suspend fun topPost(
        @Path("circleId") circleId: String,
        @Path("uuid") uuid: String
    ): AppResult<Any>

    //取消置顶话题
    @DELETE("/ics-web/api/v1/private/circles/{circleId}/topics/{uuid}/tops")
    suspend fun cancelTopPost(
        @Path("circleId") circleId: String,
        @Path("uuid") uuid: String
    ): AppResult<Any>

    /**
     * 设置管理员/取消管理员
     * */
    //设置管理员
    @POST("/ics-web/api/v1/private/circle-operators")
    suspend fun postSetManager(
        @Query("circleId") circleId: String,
        @Query("type") type: String,
        @Query("userId") userId: String
    ): AppResult<Any>

    //取消管理员
    @DELETE("/ics-web/api/v1/private/circle-operators")
    suspend fun deleteSetManager(
        @Query("circleId") circleId: String,
        @Query("userId") userId: String
    ): AppResult<Any>


    /**刷新帖子信息*/
    @GET("/ics-web/oapi/topics/{uuid}/counter-info/{loginUserId}")
    suspend fun refreshPost(
        @Path("uuid") postId: String,
        @Path("loginUserId") loginUserId: String

    ): AppResult<CommunityPostCntEntity>

    /***查询评论列表*/
    @GET("/ics-web/oapi/topics/{topicId}/comments/{loginUserId}/{page}/{size}.json")
    suspend fun commentList(
        @Path("loginUserId")
        loginUserId: String = "undefined",
        @Path("page")
        page: Int,
        @Path("size")
        size: Int,
        @Path("topicId")
        topicId: String
    ): AppResult<CommunityCommentPageEntity>

    // 获取动态评论回复列表
    @GET("/ics-web/oapi/topics/{topicId}/comments/{commentId}/replies/{loginUserId}/{page}/{size}.json")
    suspend fun replyList(
        @Path("loginUserId")
        loginUserId: String = "undefined",
        @Path("page")
        page: Int,
        @Path("size")
        size: Int,
        @Path("topicId")
        topicId: String,
        @Path("commentId")
        commentId: String
    ): AppResult<CommunityCommentPageEntity>

    // 获取子评论列表
    @GET("/ics-web/oapi/topics/{topicId}/comments/{commentId}/god-replies")
    suspend fun getChildCommentList(
        @Path("topicId")
        topicId: String,
        @Path("commentId")
        commentId: String
    ): AppResult<List<CommunityCommentEntity>>

    //查询圈子ID相关信息
    @GET("/ics-web/oapi/circles/{uuid}/{loginUserId}.json")
    suspend fun getCommunityDetailData(
        @Path("loginUserId") loginUserId: String,
        @Path("uuid") uuid: String
    ): AppResult<CommunityDetailModel>

    //查询我的圈子
    @GET("/ics-web/api/v1/private/circles/mine/{status}/{displayStatus}/{loginUserId}/{page}/{size}.json")
    suspend fun getMyCommunityData(
        @Path("status") status: String,
        @Path("displayStatus") displayStatus: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<CommunityListChildModel>

    //查询子圈子
    @GET("/ics-web/oapi/circles/{categoryId}/{keyword}/{loginUserId}/{page}/{size}.json")
    suspend fun getChildCircle(
        @Path("categoryId") categoryId: String = "undefined",
        @Path("keyword") keyword: String = "undefined",
        @Path("loginUserId") loginUserId: String = "undefined",
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<CommunityListChildModel>

    //查询所有圈子
    @GET("/ics-web/oapi/circles/{categoryId}/{keyword}/{loginUserId}/{page}/{size}.json")
    suspend fun searchCircle(
        @Path("categoryId") categoryId: String = "undefined",
        @Path("keyword") keyword: String = "undefined",
        @Path("loginUserId") loginUserId: String = "undefined",
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<CommunitySearchCircleEntity>

    //查询最近浏览的圈子
    @GET("/ics-web/api/v1/private/browse/circles/{loginUserId}/{page}/{size}.json")
    suspend fun getLastestViewCircle(
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<LastestViewCircleModel>

    //圈子最新话题列表
    @GET("/ics-web/oapi/circles/{circleId}/topics/{keyword}/{loginUserId}/{page}/{size}.json")
    suspend fun getCircleLastestPosts(
        @Path("circleId") circleId: String,
        @Path("keyword") keyword: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<PostPageEntity>

    //搜索圈子帖子列表
    @GET("/ics-web/oapi/circles/{circleId}/topics/{keyword}/{loginUserId}/{page}/{size}.json")
    suspend fun getSearchCirclePosts(
        @Path("circleId") circleId: String,
        @Path("keyword") keyword: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<PostPageEntity>

    //搜索话题列表
    @GET("/ics-web/oapi/topics/{keyword}/{loginUserId}/{page}/{size}.json")
    suspend fun searchPost(
        @Path("keyword") keyword: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<PostPageEntity>

    //圈子最热话题列表
    @GET("/ics-web/oapi/circles/{circleId}/topic-recommends/{loginUserId}/{page}/{size}.json")
    suspend fun getCircleHotestPosts(
        @Path("circleId") circleId: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<PostPageEntity>

    //圈子最热话题列表
    @GET("/ics-web/oapi/circles/{circleId}/topic-recommends/{loginUserId}/{page}/{size}.json")
    suspend fun hotPost(
        @Path("circleId") circleId: String = "undefined",
        @Path("loginUserId") loginUserId: String = "undefined",
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<PostPageEntity>

    //圈子精选列表
    @GET("/ics-web/oapi/circles/{circleId}/topic-goods/{loginUserId}/{page}/{size}.json")
    suspend fun getCircleSelectedPosts(
        @Path("circleId") circleId: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<PostPageEntity>

    //圈子话题列表
    @GET("/ics-web/oapi/circles/{circleId}/subjects/{keyword}/{page}/{size}.json")
    suspend fun getCircleTopic(
        @Path("circleId") circleId: String,
        @Path("keyword") keyword: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<CommunitySearchTopicEntity>

    /***
     * 搜索圈子话题列表
     * */
    @GET("/ics-web/oapi/circles/{circleId}/subjects/{keyword}/{page}/{size}.json")
    suspend fun getSearchCircleTopic(
        @Path("circleId") circleId: String,
        @Path("keyword") keyword: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<CommunitySearchTopicEntity>

    //圈子活动列表
    @GET("/ics-web/oapi/circles/{circleId}/activites/{keyword}/{loginUserId}/{page}/{size}.json")
    suspend fun getCircleActivities(
        @Path("circleId") circleId: String,
        @Path("keyword") keyword: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<ActivityPage>

    //搜索圈子活动列表
    @GET("/ics-web/oapi/circles/{circleId}/activites/{keyword}/{loginUserId}/{page}/{size}.json")
    suspend fun getSearchCircleActivity(
        @Path("circleId") circleId: String,
        @Path("keyword") keyword: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<ActivityPage>

    //圈子推荐活动列表
    @GET("/ics-web/oapi/circles/{circleId}/topic-activity-recommends/{loginUserId}/{page}/{size}.json")
    suspend fun getALLActivityListData(
        @Path("circleId") circleId: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<ActivityPage>

    // 获取用户话题列表
    @GET("/ics-web/oapi/users/{userId}/topics/{loginUserId}/{page}/{size}.json")
    suspend fun getPostByUser(
        @Path("userId")
        userId: String,
        @Path("loginUserId")
        loginUserId: String,
        @Path("page")
        page: Int,
        @Path("size")
        size: Int
    ): AppResult<PostPageEntity>

    // 获取我的话题列表
    @GET("/ics-web/api/v1/private/mine/topics/{topicStatus}/{loginUserId}/{page}/{size}.json")
    suspend fun getPostByMine(
        @Path("topicStatus")
        topicStatus: String,
        @Path("loginUserId")
        loginUserId: String,
        @Path("page")
        page: Int,
        @Path("size")
        size: Int
    ): AppResult<PostPageEntity>

    // 获取最热话题列表
    @GET("/ics-web/oapi/subjects/{subjectId}/topic-recommends/{loginUserId}/{page}/{size}.json")
    suspend fun getHotestTopicList(
        @Path("subjectId")
        subjectId: String = "undefined",
        @Path("loginUserId")
        loginUserId: String = "undefined",
        @Path("page")
        page: Int,
        @Path("size")
        size: Int
    ): AppResult<PostPageEntity>

    // 获取最新话题列表
    @GET("/ics-web/oapi/subjects/{subjectId}/topics/{loginUserId}/{page}/{size}.json")
    suspend fun getLastestTopicList(
        @Path("subjectId")
        subjectId: String = "undefined",
        @Path("loginUserId")
        loginUserId: String = "undefined",
        @Path("page")
        page: Int,
        @Path("size")
        size: Int
    ): AppResult<PostPageEntity>


    // 获取帖子详情
    @GET("/ics-web/oapi/topics/{uuid}/{loginUserId}.json")
    suspend fun getPostDetailById(
        @Path("uuid") uuid: String,
        @Path("loginUserId") loginUserId: String,
    ): AppResult<PostEntity>

    // 获取个人信息
    @GET("/ics-web/oapi/third-user/client/users/{userId}.json")
    suspend fun getPersonalInfo(
        @Path("userId") userId: String
    ): AppResult<PersonalInfo>

    // 获取用户关注数和粉丝数
    @GET("/ics-web/oapi/user-follows/{userId}/followed-and-fans-count.json")
    suspend fun getUserPostLikes(@Path("userId") userId: String): AppResult<UserRelevantInfo>

    // 获取粉丝列表
    @GET("/ics-web/oapi/user-follows/{followId}/followers/{loginUserId}/{page}/{size}.json")
    suspend fun getFansList(
        @Path("followId") followId: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<FanModel>

    // 获取关注列表
    @GET("/ics-web/oapi/user-follows/{userId}/followed/{loginUserId}/{page}/{size}.json")
    suspend fun getFollowList(
        @Path("userId") userId: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<FanModel>

    // 获取别人的粉丝列表
    @GET("/ics-web/attention/targetfans")
    suspend fun getOtherFansList(
        @Query("target_id") target_id: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<AppListResult<FollowModel>>

    // 关注圈子
    @POST("/ics-web/api/v1/private/circle-follows/{circleId}")
    suspend fun postFollowCircle(@Path("circleId") circleId: String): AppResult<Any>

    // 关注用户
    @POST("/ics-web/api/v1/private/user-follows/{uuid}")
    @Headers("from:neusoft")
    suspend fun followUser(@Path("uuid") uuid: String): AppResult<Any>

    // 取消关注用户
    @DELETE("/ics-web/api/v1/private/user-follows/{uuid}")
    @Headers("from:neusoft")
    suspend fun cancelFollowUser(@Path("uuid") uuid: String): AppResult<Any>

    // 关注别人
    @POST("/ucs/api/v1/follow/{userIds}")
    suspend fun followByUserId(@Path("userIds") userIds: String): AppResult<Any>

    // 取消关注别人
    @DELETE("/ucs/api/v1/follow/{userIds}")
    suspend fun cancelFollowByUserId(@Path("userIds") userIds: String): AppResult<Any>


    // 取消关注
    @DELETE("/ics-web/api/v1/private/circle-follows/{circleId}")
    suspend fun cancelFollowCircle(@Path("circleId") circleId: String): AppResult<Any>

    // 查询资讯推荐主题列表
    @GET("/ics-web/oapi/subject-recommends/{page}/{size}.json")
    suspend fun getTopicSquareListData(
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<TopicSquareModel>

    // 根据主题id查询主题详情
    @GET("/ics-web/oapi/subjects/{uuid}.json")
    suspend fun getTopicDetail(@Path("uuid") uuid: String): AppResult<TopicDetailModel>

    // 我关注的圈子
    @GET("/ics-web/api/v1/private/circles/follow/{loginUserId}/{page}/{size}.json")
    suspend fun getMyFollowCommunityData(
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<CommunityListChildModel>

    // 我的活动
    @GET("/ics-web/api/v1/private/mine/activities/{loginUserId}/{page}/{size}.json")
    suspend fun getMyMineActivity(
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<ActivityPage>

    // 我参与的活动
    @GET("/ics-web/api/v1/private/join/activities/{loginUserId}/{page}/{size}.json")
    suspend fun getMyJoinActivity(
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<ActivityPage>

    // 我喜欢的帖子
    @GET("/ics-web/api/v1/private/like/topics/{loginUserId}/{page}/{size}.json")
    suspend fun myLikePost(
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<PostPageEntity>

    // 我收藏的话题
    @GET("/ics-web/api/v1/private/favorite/subjects/{loginUserId}/{page}/{size}.json")
    suspend fun collectTopic(
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<CommunitySearchTopicEntity>

    // 分享用户
    @POST("/ics-web/oapi/shares/users/{userId}")
    suspend fun shareUser(
        @Path("userId") userId: String,
        @Body map: UpShareEntity
    ): AppResult<Any>

    // 分享主题
    @POST("/ics-web/oapi/shares/subjects/{subjectId}")
    suspend fun shareSubject(
        @Path("subjectId") subjectId: String,
        @Body map: UpShareEntity
    ): AppResult<Any>

    // 分享帖子
    @POST("/ics-web/oapi/shares/topics/{topicId}")
    suspend fun sharePost(
        @Path("topicId") topicId: String,
        @Body map: UpShareEntity
    ): AppResult<Any>

    // 分享圈子
    @POST("/ics-web/oapi/shares/circles/{circleId}")
    suspend fun shareCircle(
        @Path("circleId") circleId: String,
        @Body map: UpShareEntity
    ): AppResult<Any>

    // 发布圈子公告
    @POST("/ics-web/api/v1/private/circles/{uuid}/notices")
    suspend fun postNotice(
        @Path("uuid") uuid: String,
        @Body map: PostNoticeEntity
    ): AppResult<Any>

    // 评论点赞
    @POST("/ics-web/oapi/likes/comments/{commentId}")
    suspend fun likeComment(@Path("commentId") commentId: String, @Body map: UpBodyEntity): AppResult<CommonResult>

    // 取消评论点赞
    @DELETE("/ics-web/oapi/likes/comments/{commentId}/remove")
    suspend fun unLikeComment(@Path("commentId") commentId: String): AppResult<CommonResult>

    // 回复点赞
    @POST("/ics-web/oapi/likes/replies/{replyId}")
    suspend fun likeReply(@Path("replyId") replyId: String, @Body map: UpBodyEntity): AppResult<CommonResult>

    // 取消回复点赞
    @DELETE("/ics-web/oapi/likes/replies/{replyId}/remove")
    suspend fun unlikeReply(@Path("replyId") replyId: String): AppResult<CommonResult>

    //发表公共图片话题
    @POST("/ics-web/api/v1/private/circles/{circleId}/image/topics")
    suspend fun createPublicImage(
        @Path("circleId") circleId: String,
        @Body map: PublicPostModel
    ): AppResult<Any>


    //发表公共视频话题
    @POST("/ics-web/api/v1/private/circles/{circleId}/video/topics")
    suspend fun createPublicVideo(
        @Path("circleId") circleId: String,
        @Body map: PublicPostModel
    ): AppResult<Any>


    //修改公共话题视频
    @PUT("/ics-web/api/v1/private/circles/{circleId}/video/topics/{uuid}")
    suspend fun updatePublicVideo(
        @Path("circleId") circleId: String,
        @Path("uuid") uuid: String,
        @Body map: PublicPostModel
    ): AppResult<Any>


    //发表公共文字
    @POST("/ics-web/api/v1/private/circles/{circleId}/text/topics")
    suspend fun createPublicText(
        @Path("circleId") circleId: String,
        @Body map: PublicPostModel
    ): AppResult<Any>

    //修改公共话题文字
    @PUT("/ics-web/api/v1/private/circles/{circleId}/text/topics/{uuid}")
    suspend fun updatePublicText(
        @Path("circleId") circleId: String,
        @Path("uuid") uuid: String,
        @Body map: PublicPostModel
    ): AppResult<Any>

    //修改公共话题图片
    @PUT("/ics-web/api/v1/private/circles/{circleId}/image/topics/{uuid}")
    suspend fun updatePublicImage(
        @Path("circleId") circleId: String,
        @Path("uuid") uuid: String,
        @Body map: PublicPostModel
    ): AppResult<Any>

    //删除公共话题
    @DELETE("/ics-web/api/v1/private/circles/{circleId}/topics/{uuid}")
    suspend fun deleteTopic(
        @Path("circleId") circleId: String,
        @Path("uuid") uuid: String
    ): AppResult<Any>

    //创建圈子
    @Headers("from:neusoft")
    @POST("/ics-web/api/v1/private/circles")
    suspend fun createCircle(@Body map: PublicCircleModel): AppResult<PublicCircleItemModel>

    //修改圈子
    @PUT("/ics-web/api/v1/private/circles/{uuid}")
    suspend fun updateCircle(
        @Path("uuid") uuid: String,
        @Body map: PublicCircleModel
    ): AppResult<PublicCircleItemModel>

    //取消收藏帖子
    @DELETE("/ics-web/api/v1/private/favorite-topics")
    suspend fun delCollectPost(@Query("topicId") topicId: String): AppResult<CommonResult>

    //收藏帖子
    @POST("/ics-web/api/v1/private/favorite-topics")
    suspend fun collectPost(@Body map: UpBodyEntity): AppResult<CommonResult>

    //删除评论
    @DELETE("/ics-web/api/v1/private/topics/{topicId}/comments/{commentId}")
    suspend fun delComment(
        @Path("commentId") commentId: String,
        @Path("topicId") topicId: String
    ): AppResult<CommonResult>

    //删除回复
    @DELETE("/ics-web/api/v1/private/topics/{topicId}/comments/{commentId}/replies/{replyId}")
    suspend fun delReply(
        @Path("commentId") commentId: String,
        @Path("replyId") replyId: String,
        @Path("topicId") topicId: String
    ): AppResult<CommonResult>

    //获取我收藏的帖子
    @GET("/ics-web/api/v1/private/favorite/topics/{loginUserId}/{page}/{size}.json")
    suspend fun myCollectPost(
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<PostPageEntity>

    //获取我的消息列表
    @GET("/ics-web/api/v1/push-station-infos")
    suspend fun getMessageList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<CommunityMessage>

    //设置消息已读
    @PUT("/ics-web/api/v1/push-station-infos/read")
    suspend fun putReadMessageInfo(): AppResult<String>

    //获取未读消息数量
    @GET("/ics-web/api/v1/push-station-infos/unread")
    suspend fun getUnReadMessageUnmber(): AppResult<Int>

    //获取未读消息列表
    @GET("/ics-web/api/v1/push-station-infos/new")
    suspend fun getUnReadMessageList(): AppResult<CommunityMessageItem>

    //获取用户获赞总数
    @GET("/ics-web/oapi/likes/users/{userId}/total-liked-count.json")
    suspend fun getTotalLiked(@Path("userId") userId: String): AppResult<Int>

    //收藏话题
    @POST("/ics-web/api/v1/private/favorite-subjects")
    suspend fun postCollectTopic(@Body param: TopicCollectRequest): AppResult<TopicCollectResponse>

    //取消收藏话题
    @DELETE("/ics-web/api/v1/private/favorite-subjects")
    suspend fun deleteCollectTopic(@Query("subjectId") subjectId: String): AppResult<TopicCollectResponse>


    // 发送回复
    @Headers("from:neusoft")
    @POST("/ics-web/api/v1/private/topics/{topicId}/comments/{commentId}/replies")
    suspend fun sendReply(
        @Path("topicId") topicId: String,
        @Path("commentId") commentId: String,
        @Body map: ReplyUpEntity
    ): AppResult<CommunityCommentEntity>

    // 发送评论
    @Headers("from:neusoft")
    @POST("/ics-web/api/v1/private/topics/{topicId}/comments")
    suspend fun sendComment(
        @Path("topicId") topicId: String,
        @Body map: CommentUpEntity
    ): AppResult<CommunityCommentEntity>

    //获取圈子用户详情
    @GET("/ics-web/api/v1/users/{uuid}")
    suspend fun getCircleUserDetail(
        @Path("uuid") uuid: String
    ): AppResult<CircleUserInfoModel>

    //获取虚拟用户信息
    @GET("/ics-web/oapi/user-virtuals/{uuid}")
    suspend fun getJacketUserInfo(
        @Path("uuid") uuid: String
    ): AppResult<JacketUserModel>


    /**
     * 社区话题举报
     * */
    @POST("/ics-web/api/v1/private/tip-offs-topics")
    suspend fun reportPost(
        @Body model: ReportModel
    ): AppResult<Any>

    /**
     * 社区举报原因列表
     * */
    @GET("/ics-web/oapi/tip-offs-reasons/{type}.json")
    suspend fun getReasons(@Path("type") type: String): AppResult<List<CommunityReasonsEntity>>

    /**
     * 社区用户举报
     * */
    @POST("/ics-web/api/v1/private/tip-offs-users")
    suspend fun reportUser(
        @Body model: ReportModel
    ): AppResult<Any>

    /**
     * 搜索热词列表
     * */
    @GET("/ics-web/oapi/forum-search-terms/{page}/{size}.json")
    suspend fun getHotSearchKey(
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<CommunityHotSearchKeyEntity>

    /**搜索推荐圈子*/
    @GET("/ics-web/oapi/circle-recommends/{loginUserId}/{page}/{size}.json")
    suspend fun searchHotCircle(
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<CommunityHotCircleEntity>

    /**社区主页*/
    @GET("/ics-web/oapi/home/index/{loginUserId}/{page}/{size}.json")
    suspend fun getHomeData(
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<CommunityHomeEntity>

    /**查询报名结果*/
    @GET("/ics-web/api/v1/enroll/enrollResultList/{activityId}")
    suspend fun getEnrollResult(
        @Path("activityId") activityId: String
    ): AppResult<EnrollResultEntity>

    /**报名取消*/
    @POST("/ics-web/api/v1/enroll/enroll-cancel/{activityId}/{memberId}")
    suspend fun enrollCancel(
        @Path("activityId") activityId: String,
        @Path("memberId") memberId: String
    ): AppResult<AppResult<Any>>

    /**活动报名*/
    @POST("/ics-web/api/v1/enroll/extract")
    suspend fun signUp(@Body map: SignUpModel): AppResult<AppResult<Any>>

    /**根据关键字搜索活动*/
    @GET("/ics-web/oapi/activities/{keyword}/{loginUserId}/{page}/{size}.json")
    suspend fun searchActivity(
        @Path("keyword") keyword: String,
        @Path("loginUserId") loginUserId: String = "undefined",
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<ActivityPage>

    /**获取活动列表*/
    @GET("/cos/app/v1/ativities/apps/{channelId}/get-activity-list")
    suspend fun getActivityList(
        @Path("channelId") channelId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<PageActEntity>

    /**获取我的活动*/
    @GET("/cos/app/v1/ativities/apps/{channelId}/my-activity-list")
    suspend fun getMineAct(
        @Path("channelId") channelId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<PageActEntity>

    /**根据关键字搜索活动*/
    @GET("/cos/app/v1/ativities/apps/{channelId}/search-activity-list")
    suspend fun searchAct(
        @Path("channelId") channelId: String,
        @Query("keywords") keywords: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<PageActEntity>

    /**投票*/
    @POST("/ics-web/api/v1/voting/activity/voteSave")
    suspend fun saveVote(@Body map: ActVoteUpModel): AppResult<AppResult<Any>>

    /**圈子成员列表*/
    @GET("/ics-web/oapi/circle-follows/circles/{circleId}/followers/{loginUserId}/{page}/{size}.json")
    suspend fun getCircleMemberList(
        @Path("circleId") circleId: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<PageCircleMemberEntity>

    /**搜索用户*/
    @GET("/ics-web/api/v1/users")
    suspend fun searchUser(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): AppResult<CommunityUserPageEntity>

    /**搜索圈子成员*/
    @GET("/ics-web/oapi/circle-follows/circles/{circleId}/followers/{keyword}/{loginUserId}/{page}/{size}.json")
    suspend fun searchCircleMember(
        @Path("circleId") circleId: String,
        @Path("keyword") keyword: String,
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<PageCircleMemberEntity>

    /**圈子关注状态*/
    @GET("/ics-web/api/v1/private/circle-follows/status")
    suspend fun getCircleFollows(@Query("circleIds") circleIds: String): AppResult<List<CircleFollowEntity>>

    /**我收藏的活动*/
    @GET("/ics-web/api/v1/private/favorite/activities/{loginUserId}/{page}/{size}.json")
    suspend fun getMyFavoriteActivity(
        @Path("loginUserId") loginUserId: String,
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<ActivityPage>

    // Calls that the view models make, declared in the style of the ones above

    /**搜索热词（首页搜索框轮播）*/
    @GET("/ics-web/oapi/forum-search-terms/hot-words.json")
    suspend fun getHotSearch(): AppResult<List<String>>

    /**取消点赞帖子*/
    @DELETE("/ics-web/oapi/likes/topics/{topicId}/remove")
    suspend fun cancelLikePost(@Path("topicId") topicId: String): AppResult<Any>

    /**圈子详情（未登录）*/
    @GET("/ics-web/oapi/circles/{uuid}.json")
    suspend fun getCommunityDetail(@Path("uuid") uuid: String): AppResult<CommunityDetailModel>

    /**我关注的圈子*/
    @GET("/ics-web/api/v1/private/circle-follows/mine/{page}/{size}.json")
    suspend fun getMyFollowCircle(
        @Path("page") page: Int,
        @Path("size") size: Int
    ): AppResult<CommunityListChildModel>

    /**社区用户举报原因列表*/
    @GET("/ics-web/oapi/tip-offs-reasons/user.json")
    suspend fun getReportReasons(): AppResult<List<CommunityReasonsEntity>>

    /**社区用户资料*/
    @GET("/ics-web/oapi/users/{userId}.json")
    suspend fun getUserInfo(@Path("userId") userId: String): AppResult<com.lorronex.common.base.UserInfoModel>

    /**用户获赞数*/
    @GET("/ics-web/oapi/likes/users/{userId}/liked-count.json")
    suspend fun getUserLikes(@Path("userId") userId: String): AppResult<Int>

    /**关注圈子*/
    @POST("/ics-web/api/v1/private/circle-follows/{circleId}")
    suspend fun postCircleFollow(@Path("circleId") circleId: String): AppResult<Any>

    /**取消关注用户*/
    @DELETE("/ics-web/api/v1/private/user-follows/{uuid}")
    @Headers("from:neusoft")
    suspend fun unFollowUser(@Path("uuid") uuid: String): AppResult<Any>
}
