/*
 * Declares the app's HTTP API as a Retrofit service interface, where each abstract method
 * describes one request and Retrofit builds the implementation at runtime. Each argument is placed
 * in the request by its annotation: a URL path segment, a query string, a header, a serialized
 * body, a form field or a multipart part. Nearly every call returns an RxJava Observable of
 * BaseResponse wrapping the typed payload. getQueryNews instead parses straight into SearchPage,
 * and addEvent uses a raw BaseResponse. The interface keeps no state, and it enforces no call
 * order between requests.
 */
package com.lorronex.news.network;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.news.entity.AffairsEntity;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.ActivityDataEntity;
import com.lorronex.news.network.entity.AdsData;
import com.lorronex.news.network.entity.AppChannelEntity;
import com.lorronex.news.network.entity.AppVersionData;
import com.lorronex.news.network.entity.ArticleReplayCommEntity;
import com.lorronex.news.network.entity.ChatData;
import com.lorronex.news.network.entity.CollectEntity;
import com.lorronex.news.network.entity.ColumnData;
import com.lorronex.news.network.entity.CommentEntity;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.network.entity.EmotionPackageEntity;
import com.lorronex.news.network.entity.EmotionPackageInitEntity;
import com.lorronex.news.network.entity.FollowEntity;
import com.lorronex.news.network.entity.IntegralEntity;
import com.lorronex.news.network.entity.IntegralListEntity;
import com.lorronex.news.network.entity.IntegralUpdate;
import com.lorronex.news.network.entity.InviteCodeData;
import com.lorronex.news.network.entity.JpAppVersionData;
import com.lorronex.news.network.entity.LoginData;
import com.lorronex.news.network.entity.MediaCategoryEntity;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.network.entity.MediaFollow;
import com.lorronex.news.network.entity.NewDiscussData;
import com.lorronex.news.network.entity.NewsActEntity;
import com.lorronex.news.network.entity.NewsLikeEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.NewsZanCountEntity;
import com.lorronex.news.network.entity.PageActEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.network.entity.PageFollowMedia;
import com.lorronex.news.network.entity.PageMediaEntity;
import com.lorronex.news.network.entity.ReportData;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.network.entity.SignData;
import com.lorronex.news.network.entity.SignEntity;
import com.lorronex.news.network.entity.SignItemEntity;
import com.lorronex.news.network.entity.SpecialEntity;
import com.lorronex.news.network.entity.SubscriptionColumnData;
import com.lorronex.news.network.entity.TipOffEntity;
import com.lorronex.news.network.entity.TokenEntity;
import com.lorronex.news.network.entity.TradeEntity;
import com.lorronex.news.network.entity.UserClassEntity;
import com.lorronex.news.network.entity.UserCnt;
import com.lorronex.news.network.entity.UserEntity;
import com.lorronex.news.network.entity.UserListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit turns each method into a request when it is called. With the usual RxJava call adapter,
 * nothing is sent until the returned Observable is subscribed. Paths starting with "/" resolve
 * from the host root and ignore any path in the base URL, while paths without it are appended to
 * the base URL's path. The check-update header is a compile-time concatenation, so it is sent as
 * "Cache-Control: public, max-age=1".
 */
public interface NetworkServiceI {

    //检查版本更新
    @GET("v3/api/check_update")
    @Headers("Cache-Control: public, max-age=" + 1)
    Observable<BaseResponse<AppVersionData>> checkVersionInfo();

    //获取栏目列表
    @GET("columns.json")
    Observable<BaseResponse<List<ColumnData>>> newColumnList();

    //获取子栏目列表
    @GET("columns/{column_uuid}/children.json")
    Observable<BaseResponse<List<ColumnData>>> getChildrenColumnList(@Path("column_uuid") String columnUud);

    /**
     * Fetches the first page of a column's stories from a fixed URL that has no page segment. The
     * overload below adds the page number as its own path segment.
     */
    @GET("columns/{column_id}/stories.json")
    Observable<BaseResponse<NewsMainData>> getNewsListByParams(@Path("column_id") String column_id);

    /**
     * The page is passed as a String and placed as a full path segment, so "2" gives
     * columns/{column_id}/pages/2/stories.json. Retrofit percent-encodes any slash in either
     * value, so each value stays inside its own segment.
     */
    @GET("columns/{column_id}/pages/{page}/stories.json")
    Observable<BaseResponse<NewsMainData>> getNewsListByParams(@Path("column_id") String column_id, @Path("page") String page);

    /**
     * The leading slash makes this resolve from the host root rather than under the base URL's
     * path, unlike the relative columns.json calls above.
     */
    @GET("/content/{story_id}.json")
    Observable<BaseResponse<NewsStoryEntity>> getNewsDetailById(@Path("story_id") String story_id);

    /**
     * Both ids are path segments, so the recommendations are tied to one channel and one article;
     * the result is a plain list of stories.
     */
    @GET("/channels/{channelId}/stories/{articleId}/recommends.json")
    Observable<BaseResponse<List<NewsStoryEntity>>> getNewsRecommendById(@Path("channelId") String channelId, @Path("articleId") String articleId);

    /**
     * The only search call whose payload is not wrapped in BaseResponse, so the JSON body must map
     * directly onto SearchPage. Every map entry becomes a query parameter, and Retrofit rejects a
     * null map, key or value.
     */
    @GET("cass/search/")
    Observable<SearchPage> getQueryNews(@QueryMap Map<String, String> map);

    /**
     * Hot news comes from the same endpoint family as other v3 calls, and the filters come
     * entirely from the caller's query map.
     */
    @GET("v3/api/getColumnArticle")
    Observable<BaseResponse<NewsMainData>> getHotNews(@QueryMap Map<String, String> map);



    /**
     * Page and size are primitive ints, so they are always sent; for example, page=1 and size=10
     * give "?page=1&size=10".
     */
    @GET("/cos/app/v1/ativities/apps/{channelId}/get-activity-list")
    Observable<BaseResponse<PageEntity<NewsActEntity>>> getActList(@Path("channelId") String channelId, @Query("page") int page, @Query("size") int size);

    /**
     * Takes the same channel, page and size as getActList but hits the status variant of the
     * endpoint. The response is decoded as PageActEntity instead of a generic PageEntity.
     */
    @GET("/cos/app/v1/ativities/apps/{channelId}/get-activity-list-status")
    Observable<BaseResponse<PageActEntity>> getActByStatus(@Path("channelId") String channelId, @Query("page") int page, @Query("size") int size);






    /**
     * The payload is a list of the nested ActivityDataEntity.ActivityEntity type, not the outer
     * entity.
     */
    @GET("v3/api/hotActivity")
    Observable<BaseResponse<List<ActivityDataEntity.ActivityEntity>>> getHotActivity(@QueryMap Map<String, String> map);



    /**
     * The token is passed explicitly as the Authorization header value. If the caller passes null,
     * Retrofit omits the header instead of sending an empty one.
     */
    @GET("ucs/api/v1/private/profile")
    Observable<BaseResponse<UserEntity>> getUser(@Header("Authorization") String token);

    //获取稿件点赞数量
    @GET("v3/api/article_extnum/{id}")
    Observable<BaseResponse<NewsZanCountEntity>> getNewsZanById(@Path("id") String id);

    //获取稿件讨论列表
    @GET("v3/api/article/{id}/discuss")
    Observable<BaseResponse<NewDiscussData>> getNewsDisscussById(@Path("id") String id, @QueryMap Map<String, String> map);

    //获取直播信息
    @GET("v3/api/live_info/{id}")
    Observable<BaseResponse<ChatData>> getChatListById(@Path("id") String id, @QueryMap Map<String, String> map);


    //提交讨论
    @POST("v3/api/article/{id}/comments_new")
    Observable<BaseResponse<NewDiscussData.DiscussEntity>> postDiscussById(@Path("id") String id, @QueryMap Map<String, String> map);

    //删除账号
    @DELETE("/ucs/api/v1/private/logOff")
    Observable<BaseResponse<String>> deleteAccount();

    //修改用户信息
    @PUT("/ucs/api/v1/private/profile")
    Observable<BaseResponse<String>> saveUserInfo(@Body Map<String, String> map);

    /**
     * Although this is a POST, all parameters travel in the query string, so Retrofit sends an
     * empty request body. The response carries LoginData rather than a plain string.
     */
    @POST("/ucs/api/v1/private/bindMobile")
    Observable<BaseResponse<LoginData>> bandByPhoneCode(@QueryMap Map<String, String> map);

    //发送绑定手机号验证码
    @Headers("needtoken:0")
    @POST("ucs/api/v1/user-token/bind-mobile")
    Observable<BaseResponse<String>> sendBandPhoneVerificationCode(@QueryMap Map<String, String> map);
    //修改登录密码

    @POST("/ucs/api/v1/passwords/reset")
    Observable<BaseResponse<String>> modifyPassword(@Body Map<String, String> map);

    //获取一周签到
    @GET("/ucs/api/v1/signin/weekSignin")
    Observable<BaseResponse<List<SignItemEntity>>> getWeekSign();


    //发送修改密码的验证码
    @FormUrlEncoded
    @POST("ucs/api/v1/user-token/forget-mobile")
    Observable<BaseResponse<String>> sendVerificationCodeForModifyPwd(@FieldMap Map<String, String> map);

    //用户注册
    @POST("/ucs/api/v1/register/mobile")
    Observable<BaseResponse<LoginData>> registerUser(@QueryMap Map<String, String> map);


    /**
     * Sign-in status is read through a GET whose parameters all come from the caller's map, while
     * adding a sign-in goes to a separate host-root endpoint.
     */
    @GET("v3/api/have_signin")
    Observable<BaseResponse<SignData>> getSignData(@QueryMap Map<String, String> params);

    /**
     * Takes no arguments, so the POST carries an empty body and no parameters of its own. The
     * returned SignEntity describes the result of the attempt.
     */
    @POST("/ucs/api/v1/signin/add")
    Observable<BaseResponse<SignEntity>> addSign();

    //获取商品列表
    @GET("/ucs/api/v1/trade/list")
    Observable<BaseResponse<List<TradeEntity>>> getTradeList();

    //获取晋葱币规则列表
    @GET("/ucs/api/v1/point/findMyPointsTaskWithPoint")
    Observable<BaseResponse<IntegralListEntity>> getIntegralList();

    //搜索媒体
    @GET("/mps-web/pub/v1/channels/{channelId}/publishers/{keyword}/{subjectType}/{institutionId}/{categoryId}/{page}/{size}.json")
    Observable<BaseResponse<PageMediaEntity>> searchMedia(@Path("channelId") String channelId,
                                                          @Path("keyword") String keyword,
                                                          @Path("subjectType") int subjectType,
                                                          @Path("institutionId") String institutionId,
                                                          @Path("categoryId") String categoryId,
                                                          @Path("page") int page,
                                                          @Path("size") int size);

    //获取媒体分类
    @GET("/mps-web/pub/v1/catagories/list.json")
    Observable<BaseResponse<List<MediaCategoryEntity>>> getMediaCategory();

    //获取我关注的媒体
    @GET("/mps-web/api/v1/private/channels/{channelId}/follow-publishers")
    Observable<BaseResponse<PageFollowMedia>> getMyFollowMedia(@Path("channelId") String channelId,
                                                               @QueryMap Map<String, String> map);

    //关注媒体
    @POST("/mps-web/api/v1/private/channels/{channelId}/follow-publishers")
    Observable<BaseResponse<MediaFollow>> followMedia(@Path("channelId") String channelId,
                                                      @Body Map<String, String> map);

    //取消关注媒体
    @DELETE("/mps-web/api/v1/private/channels/{channelId}/follow-publishers/{publisherId}")
    Observable<BaseResponse<MediaFollow>> cancelFollowMedia(@Path("channelId") String channelId,
                                                            @Path("publisherId") String publisherId);

    //获取媒体详情
    @GET("/mps-web/pub/v1/channels/{channelId}/publishers/codes/{code}.json")
    Observable<BaseResponse<MediaEntity>> getMediaDetail(@Path("channelId") String channelId,
                                                         @Path("code") String code);

    //获取媒体推荐稿件
    @GET("/mps-web/pub/v1/channels/{channelId}/recommend-contents/stories.json")
    Observable<BaseResponse<NewsMainData>> getMediaRecommend(@Path("channelId") String channelId);

    //分页获取媒体推荐稿件
    @GET("/mps-web/pub/v1/channels/{channelId}/recommend-contents/pages/{page}/stories.json")
    Observable<BaseResponse<NewsMainData>> getMediaRecommend(@Path("channelId") String channelId,
                                                             @Path("page") int page);


    //获取媒体的稿件列表
    @GET("/mps-web/pub/v1/channels/{channelId}/publishers/{publisherId}/contents_{page}.json")
    Observable<BaseResponse<List<NewsStoryEntity>>> getNewsByMedia(@Path("channelId") String channelId,
                                                                   @Path("publisherId") String publisherId,
                                                                   @Path("page") int page);

    //发表评论
    @POST("uis/api/v1/private/{articleId}/comments")
    Observable<BaseResponse<CommentEntity>> sendComment(@Path("articleId") String articleId,
                                                        @Body Map<String, String> map,
                                                        @QueryMap Map<String, String> map1);

    //回复评论
    @POST("/uis/api/v1/private/{article_id}/comments/{comment_id}/replies")
    Observable<BaseResponse<ArticleReplayCommEntity>> sendArticleReplyComment(@Path("article_id") String articleId,
                                                                              @Path("comment_id") String comment_id,
                                                                              @Body Map<String, String> map,
                                                                              @QueryMap Map<String, String> map1);

    //获取文章的评论
    @GET("uis/api/v1/articles/{articleId}/comments/allCommentAndReply")
    Observable<BaseResponse<CommentPageEntity>> getCommentList(@Path("articleId") String articleId,
                                                               @Header("imei") String imei,
                                                               @QueryMap Map<String, String> map
    );

    //点赞评论
    @POST("/uis/api/v1/private/likes/{comment_id}/likes")
    Observable<BaseResponse<NewsLikeEntity>> submitCommentLikes(@Path("comment_id") String articleId,
                                                                @Header("imei") String imei,
                                                                @Body Map<String, String> map,
                                                                @QueryMap Map<String, String> map1
    );

    //取消点赞评论
    @HTTP(method = "DELETE", path = "/uis/api/v1/private/likes/remove/comment/{comment_id}", hasBody = true)
    Observable<BaseResponse<NewsLikeEntity>> removeCommentLikes(@Path("comment_id") String articleId,
                                                                @Header("IMEI") String imei,
                                                                @Body Map<String, String> map,
                                                                @QueryMap Map<String, String> map1
    );

    //喜欢文章
    @POST("uis/api/v1/private/likes/articles/{articleId}")
    Observable<BaseResponse<NewsLikeEntity>> likeArticle(@Path("articleId") String articleId,
                                                         @Header("IMEI") String imei,
                                                         @Body Map<String, String> map,
                                                         @QueryMap Map<String, String> map1
    );

    //取消喜欢文章
    @DELETE("uis/api/v1/private/likes/remove/article/{articleId}")
    Observable<BaseResponse<String>> removeLikeArticle(@Path("articleId") String articleId,
                                                       @Header("IMEI") String imei,
                                                       @QueryMap Map<String, String> map
    );


    /**
     * The userIds segment is inserted as a single path segment. The server responds with an
     * Integer rather than an entity.
     */
    @POST("/ucs/api/v1/follow/{userIds}")
    Observable<BaseResponse<Integer>> followUser(@Path("userIds") String userIds);

    /**
     * Binding uses the annotation's "userIds" key, not the Java parameter name userId, so renaming
     * the parameter alone changes nothing. Renaming the annotation value without changing the path
     * template makes Retrofit fail when it parses the method.
     */
    @DELETE("/ucs/api/v1/follow/{userIds}")
    Observable<BaseResponse<Integer>> cancelFollowUser(@Path("userIds") String userId);

    /**
     * Unlike the follow and unfollow calls above, which use the ucs service, this list is read
     * from the ics-web service with no parameters.
     */
    @GET("/ics-web/api/v1/private/user-follows/all")
    Observable<BaseResponse<List<FollowEntity>>> getUserFollowsAll();

    /**
     * Returns only a list of strings for the given channel, not full media objects like
     * getMyFollowMedia, which pages through entities.
     */
    @GET("/mps-web/api/v1/private/channels/{channelId}/follow-publishers/all")
    Observable<BaseResponse<List<String>>> getMediaFollowsAll(@Path("channelId") String channelId);

    /**
     * Despite its name, this returns a single Integer count from the count endpoint, not a list.
     */
    @GET("/ics-web/api/v1/private/circle-follows/count")
    Observable<BaseResponse<Integer>> getCircleFollowsAll();


    /**
     * Paging and filtering come entirely from the map. The result shares the
     * PageEntity<UserListEntity> shape with getMyFans, so both lists can use the same handling.
     */
    @GET("/ucs/api/v1/follow/follows")
    Observable<BaseResponse<PageEntity<UserListEntity>>> getMyFollows(@QueryMap Map<String, String> map);

    /**
     * Same request and response shape as getMyFollows; only the path differs.
     */
    @GET("/ucs/api/v1/follow/users")
    Observable<BaseResponse<PageEntity<UserListEntity>>> getMyFans(@QueryMap Map<String, String> map);

    //举报稿件
    @POST("/uis/api/v1/private/create-tipoff")
    Observable<BaseResponse<TipOffEntity>> createTipOff(@Body Map<String, String> map, @QueryMap Map<String, String> map1);

    //获取举报类型
    @GET("/uis/api/v1/private/tipsoff-type")
    Observable<BaseResponse<List<ReportData>>> reportList(@QueryMap Map<String, String> map);

    //收藏稿件
    @POST("uis/api/v1/private/favorite-articles")
    Observable<BaseResponse<CollectEntity>> collectArticle(@Body Map<String, String> map,
                                                           @QueryMap Map<String, String> map1
    );

    //取消收藏稿件
    @DELETE("uis/api/v1/private/favorite-articles")
    Observable<BaseResponse<Object>> deleteCollectArticle(@QueryMap Map<String, Object> map);

    //获取收藏列表
    @GET("uis/api/v1/private/favorite-articles")
    Observable<BaseResponse<PageEntity<CollectEntity>>> getCollectArticleList(@QueryMap Map<String, String> map);


    //获取晋葱币tab列表
    @GET("/ucs/api/v1/point/private_point")
    Observable<BaseResponse<IntegralEntity>> getMineIntegral();

    /**
     * Sends login codes to the login-mobile endpoint, and sendVerificationCode below uses
     * register-mobile. Both put their parameters in the query string of a bodiless POST.
     */
    @POST("ucs/api/v1/user-token/login-mobile")
    Observable<BaseResponse<String>> sendLoginVerificationCode(@QueryMap Map<String, String> params);

    /**
     * Hits the registration code endpoint, which is separate from the bind-mobile and
     * forget-mobile code requests above.
     */
    @POST("ucs/api/v1/user-token/register-mobile")
    Observable<BaseResponse<String>> sendVerificationCode(@QueryMap Map<String, String> params);

    /**
     * This path is relative, while getToken below uses a leading slash for the same endpoint. They
     * hit the same URL only when the base URL has no path. If the base path were /app/, this would
     * become /app/ucs/api/v1/oauth/token while getToken stays at /ucs/api/v1/oauth/token.
     */
    @POST("ucs/api/v1/oauth/token")
    Observable<BaseResponse<TokenEntity>> loginByPhoneCode(@QueryMap Map<String, String> params);

    /**
     * Takes no parameters; the title returned is decoded as UserClassEntity.
     */
    @GET("/ucs/api/v1/title/getMyTitle")
    Observable<BaseResponse<UserClassEntity>> getUserClass();

    /**
     * Same token endpoint and parameter style as loginByPhoneCode, but resolved from the host root
     * because of the leading slash.
     */
    @POST("/ucs/api/v1/oauth/token")
    Observable<BaseResponse<TokenEntity>> getToken(@QueryMap Map<String, String> params);


    /**
     * Each PartMap entry becomes a multipart part named by its key, and each element of the list
     * is added as an extra part. The Multipart annotation is required for any Part parameter.
     */
    @Multipart
    @POST("/ucs/api/v1/private/avatars")
    Observable<BaseResponse<Object>> uploadUserHead(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> file);

    /**
     * Sends exactly one prebuilt part to the same avatar endpoint. MultipartBody.Part parameters
     * must carry no name in the annotation, because the part already holds its own headers.
     */
    @Multipart
    @POST("/ucs/api/v1/private/avatars")
    Observable<BaseResponse<Object>> uploadUserHead2(@Part MultipartBody.Part file);

    /**
     * FormUrlEncoded is required for Field, and the two values are sent as mobile and password in
     * the request body. A null argument is skipped by Retrofit, not sent as an empty field.
     */
    @FormUrlEncoded
    @POST("jpapp/api/login")
    Observable<BaseResponse<LoginData>> postLogin(@Field("mobile") String phone, @Field("password") String pwd);

    /**
     * Mixes three channels in one call: sig goes in the query string, params are serialized as the
     * body, and the token goes in the Authorization header.
     */
    @POST("/ucs/api/v1/oauth/thirdToken")
    Observable<BaseResponse<TokenEntity>> loginBind(@Query("sig") String sig, @Body Map<String, String> params, @Header("Authorization") String token);

    /**
     * Five form fields are sent in the body under the listed keys; any argument passed as null is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("jpapp/api/login_three")
    Observable<BaseResponse<LoginData>> postUserInfoAfterThirdpartLogin(@Field("id") String id,
                                                                        @Field("unionId") String unionId,
                                                                        @Field("access_token") String access_token,
                                                                        @Field("type") String type,
                                                                        @Field("citycode") String citycode);

    //分页获取频道所有媒体稿件
    @GET("/mps-web/pub/v1/channels/{channelId}/contents/pages/{page}/all-{size}-per-page.json")
    Observable<BaseResponse<List<NewsStoryEntity>>> getAllMediaNews(@Path("channelId") String channelId,
                                                                    @Path("page") int page,
                                                                    @Path("size") int size);

    //获取分页获取所有媒体新闻文件
    @GET("mps-web/pub/v1/channels/default/contents/pages/{page}/all-10-per-page.json")
    Observable<BaseResponse<List<NewsModel>>> getJpMediaNewsList(@Path("page") int page);

    //获取邀请码
    @GET("ucs/api/v1/invitation-code/getUcsInvitationCodeByAccount")
    Observable<BaseResponse<InviteCodeData>> getInviteCode();

    //获取服务列表
    @GET("nams-res/apps/{channelId}/services/services.json")
    Observable<BaseResponse<List<AffairsEntity>>> getService(@Path("channelId") String channelId);

    /**
     * The "devices/1" segment is fixed in the path, so only the channel varies. The payload type
     * differs from checkVersionInfo, which reads AppVersionData from another endpoint.
     */
    @GET("nams-res/apps/{channelId}/releases/devices/1/releases.json")
    Observable<BaseResponse<JpAppVersionData>> jpCheckVersionInfo(@Path("channelId") String channelId);

    /**
     * Subscription columns are searched by a GET whose query parameters all come from the caller's
     * map.
     */
    @GET("v3/api/jhh/columns/search")
    Observable<BaseResponse<SubscriptionColumnData>> getSubscriptionColumn(@QueryMap Map<String, String> params);

    /**
     * The Java parameter is named rcmSpecialId but binds to the special_id placeholder. The path
     * is relative, so it is appended to the base URL's path like columns.json.
     */
    @GET("specials/{special_id}/special.json")
    Observable<BaseResponse<SpecialEntity>> getSpecialChildrenBySpecialId(@Path("special_id") String rcmSpecialId);

    //检测用户是否填写了邀请码
    @GET("/ucs/api/v1/invitation-code/checkReferrer")
    Observable<BaseResponse<String>> checkInvite();

    //填写邀请码
    @POST("/ucs/api/v1/invitation-code/setReferrer")
    Observable<BaseResponse<Void>> bingInviteCode(@QueryMap Map<String, String> params);

    //检测签到
    @POST("ucs/api/v1/signin/checkSignin")
    Observable<BaseResponse<Integer>> checkSign(@QueryMap Map<String, String> params);

    //检测是否收藏
    @GET("uis/api/v1/private/favorite-articles/check/{articleId}")
    Observable<BaseResponse<Integer>> checkCollect(@Path("articleId") String articleId,
                                                   @QueryMap Map<String, String> map);

    //增加积分
    @FormUrlEncoded
    @POST("/ucs/api/v1/point/updateMyPoints")
    Observable<BaseResponse<IntegralUpdate>> addIntegral(@FieldMap Map<String, String> map);

    //检测是否喜欢文章
    @GET("uis/api/v1/private/likes/checkarticle/{articleId}")
    Observable<BaseResponse<Integer>> checkLike(@Path("articleId") String articleId,
                                                @Header("IMEI") String imei,
                                                @QueryMap Map<String, String> map);

    //反馈
    @FormUrlEncoded
    @POST("ucs/api/v1/feedback/add")
    Observable<BaseResponse<Object>> feedback(@FieldMap Map<String, String> map);

    //获取评论数量
    @GET("uis/api/v1/articles/{articleId}/comments")
    Observable<BaseResponse<Integer>> getCommentCnt(
            @Path("articleId") String articleId,
            @QueryMap Map<String, String> map
    );

    //获取喜爱数量
    @GET("uis/api/v1/articlelike/articles/{articleId}/likes-count")
    Observable<BaseResponse<Integer>> getLikeCnt(
            @Path("articleId") String articleId,
            @QueryMap Map<String, String> map
    );

    //获取热门评论
    @GET("uis/api/v1/articles/{articel_id}/comments/hotLike-reply-count")
    Observable<BaseResponse<List<CommentEntity>>> getHotDisscussById(@Path("articel_id") String articleId,
                                                                     @Header("IMEI") String imei,
                                                                     @QueryMap Map<String, String> map);

    //获取评论的回复列表
    @GET("uis/api/v1/articles/{articleId}/comments/{commentId}/replies")
    Observable<BaseResponse<CommentPageEntity>> getCommentReplyList(
            @Path("articleId") String articleId,
            @Path("commentId") String commentId,
            @Header("imei") String imei,
            @QueryMap Map<String, String> map
    );

    //自己获取评论列表
    @GET("/uis/api/v1/private/comments")
    Observable<BaseResponse<CommentPageEntity>> getMineComment(
            @QueryMap Map<String, String> map
    );

    /*表情评论*/
    //获取表情列表
    @GET("uis/api/v1/emotion/package/{emotionPageId}")
    Observable<BaseResponse<List<EmotionPackageEntity>>> getEmotionPageById(@Path("emotionPageId") String emotionPageId, @QueryMap Map<String, String> map);

    /**
     * Returns the initial emotion settings, as opposed to getEmotionPageById above, which fetches
     * one package by id. Both take extra parameters only through the query map.
     */
    @GET("uis/api/v1/init/setting")
    Observable<BaseResponse<EmotionPackageInitEntity>> getEmotionPageInit(@QueryMap Map<String, String> map);


    //获取个人点赞数
    @GET("/ics-web/oapi/likes/users/{userId}/total-liked-count.json")
    Observable<BaseResponse<Integer>> getZanCnt(@Path("userId") String userId);

    //获取个人粉丝数
    @GET("/ics-web/oapi/user-follows/{userId}/followed-and-fans-count.json")
    Observable<BaseResponse<UserCnt>> getFansCnt(@Path("userId") String userId);

    //统计广告点击数
    @POST("v3/api/ads_click/{id}")
    Observable<BaseResponse> addEvent(@Path("id") String adId, @QueryMap Map<String, String> map);

    //获取广告
    @GET("v3/api/ad_page")
    Observable<BaseResponse<List<AdsData>>> getAdPage(@QueryMap Map<String, String> map);

    //应用渠道配置：全局地址、底部导航、主题
    @GET("nams-res/apps/{channelId}/channel-config.json")
    Observable<BaseResponse<AppChannelEntity>> getAppChannel(@Path("channelId") String channelId);
}
