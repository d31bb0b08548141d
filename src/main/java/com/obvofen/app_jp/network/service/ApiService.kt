/*
 * Declares the app's HTTP endpoints as a Retrofit interface whose every method is a suspend
 * function returning an ApiResponse wrapper, so callers must invoke them from a coroutine.
 * Retrofit builds the requests: @Path fills URL segments, @Query adds query parameters on GET
 * calls, and @Field writes form-encoded bodies on POST calls. Several methods default their token
 * argument to the value stored under the "token" key in RxDataStoreUtil. On GET requests that
 * token travels as a query parameter, and on POST requests as a form field.
 */
package com.obvofen.app_jp.network.service

import com.obvofen.app_jp.model.ArticleModel
import com.obvofen.app_jp.model.AskDetailModel
import com.obvofen.app_jp.model.AskModel
import com.obvofen.app_jp.model.Extnum
import com.obvofen.app_jp.model.LiveInfo
import com.obvofen.app_jp.model.SearchAskModel
import com.obvofen.app_jp.model.ServicesModel
import com.obvofen.app_jp.model.UserModel
import com.network.entity.ApiResponse
import com.lorronex.coremodel.utils.RxDataStoreUtil
import java.util.ArrayList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * 接口根地址
     */
    companion object {
        /**
         * Retrofit requires a base URL that ends in "/". The relative paths below have no leading
         * slash, so they are appended after the api/ segment; for example, getExtnum with id "42"
         * requests article_extnum/42 under that segment.
         */
        const val BASE_URL = "https://news-api.example/app/api/"
    }

    /**
     * 获取服务列表
     * @return ApiResponse<ArrayList<ServicesModel>>
     */
    @GET("services")
    suspend fun getServices(): ApiResponse<ArrayList<ServicesModel>>

    /**
     * 获取文章列表
     * @return ApiResponse<ArticleModel>
     */
    @GET("articles")
    suspend fun getNewsList(
        @Query("column_id") column_id:String,
        @Query("page") page :Int=1,
        @Query("hide_top") hide_top:String="1",
    ): ApiResponse<ArticleModel>

    /**
     * 获取话题列表
     * @return ApiResponse<AskModel>
     */
    @GET("topic")
    suspend fun getAskList(
        @Query("page") page :Int,
    ): ApiResponse<AskModel>

    /**
     * 获取话题详情
     * @return ApiResponse<AskDetailModel>
     */
    @GET("topic_question/{id}")
    suspend fun getAskDetail(
        @Path("id") id: String,
        @Query("page") page :Int,
        @Query("askUserId") askUserId :String="",
        @Query("token") token :String=RxDataStoreUtil.rxDataStoreUtil.getString("token",""),
    ): ApiResponse<AskDetailModel>

    /**
     * 搜索
     * @return ApiResponse<SearchAskModel>
     */
    @GET("search")
    suspend fun getSearchAsk(
        @Query("keyword") keyword: String,
        @Query("page") page :Int,
        @Query("type") type :Int,
    ): ApiResponse<SearchAskModel>

    /**
     * 获取文章扩展数据
     * @return ApiResponse<Extnum>
     */
    @GET("article_extnum/{id}")
    suspend fun getExtnum(
        @Path("id") id: String,
    ): ApiResponse<Extnum>

    /**
     * 赞话题
     * @return ApiResponse<String>
     */
    @FormUrlEncoded
    @POST("praise/{id}")
    suspend fun postPraiseAsk(
        @Path("id") id: String,
        @Field("type") type :Int,
        @Field("token") token: String = RxDataStoreUtil.rxDataStoreUtil.getString("token","")
    ): ApiResponse<String>

    /**
     * 问话题
     * @return ApiResponse<String>
     */
    @FormUrlEncoded
    @POST("topic_question")
    suspend fun postAskQuestion(
        @Field("topic_id") topic_id: String,
        @Field("content") content: String,
        @Field("topic_category_id") topic_category_id: String,
        @Field("token") token: String = RxDataStoreUtil.rxDataStoreUtil.getString("token", "")
    ): ApiResponse<String>

    /**
     * 注册
     * @return ApiResponse<UserModel>
     */
    @FormUrlEncoded
    @POST("register")
    suspend fun postRegister(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("confirm_password") confirm_password: String
        ): ApiResponse<UserModel>

    /**
     * 注销账户
     * @return ApiResponse<String>
     */
    @GET("user_cancel")
    suspend fun getLogOff(
        @Query("token") token: String = RxDataStoreUtil.rxDataStoreUtil.getString("token","")
    ): ApiResponse<String>

    /**
     * 修改密码
     * @return ApiResponse<String>
     */
    @FormUrlEncoded
    @POST("reset_pwd")
    suspend fun postResetPassword(
        @Field("password") password: String,
        @Field("passwordConfirm") passwordConfirm: String,
        @Field("token") token: String = RxDataStoreUtil.rxDataStoreUtil.getString("token","")
    ): ApiResponse<String>

    /**
     * 找回密码
     * @return ApiResponse<Any>
     */
    @FormUrlEncoded
    @POST("find_pwd")
    suspend fun postFindPassword(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("confirm_password") confirm_password: String
    ): ApiResponse<Any>

    /**
     * 获取直播信息
     * @param id 主播文章ID
     * @return ApiResponse<LiveInfo>
     */
    @GET("articles/{anchorId}")
    suspend fun getLiveInfo(
        @Path("anchorId") id: String,
        @Query("columnId") columnId: String,
        @Query("preview") preview: Int
    ): ApiResponse<LiveInfo>

}
