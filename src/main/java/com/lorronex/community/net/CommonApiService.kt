/*
 * Declares Retrofit calls for comment lists, likes, new comments, reports and comment deletion.
 * Each call is a form-encoded POST built from a field map the caller supplies. Every method
 * suspends, so it must run in a coroutine, and its reply comes wrapped in AppResult.
 */
package com.lorronex.community.net

import com.lorronex.community.model.CommentModel
import com.lorronex.kt.common.http.base.AppResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CommonApiService {

    @FormUrlEncoded
    @POST("/api/comment/indexNew")
    suspend fun getCommentList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): AppResult<List<CommentModel>>

    @FormUrlEncoded
    @POST("/api/fav/favour")
    suspend fun postLike(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): AppResult<Any>

    @FormUrlEncoded
    @POST("/api/comment/comment")
    suspend fun postComment(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): AppResult<CommentModel>

    @FormUrlEncoded
    @POST("/api/report/report")
    suspend fun postReport(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): AppResult<Any>

    @FormUrlEncoded
    @POST("/api/comment/del")
    suspend fun postDeleteComment(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): AppResult<Any>

    @FormUrlEncoded
    @POST("/api/comment/index")
    suspend fun getCommentListPlayback(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): AppResult<ArrayList<CommentModel>?>

    @FormUrlEncoded
    @POST("/api/comment/liveList")
    suspend fun getCommentListForLive(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): AppResult<ArrayList<CommentModel>?>
}
