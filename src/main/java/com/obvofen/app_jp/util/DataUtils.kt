/*
 * Builds request payloads for posts, comments and praise. Each helper fills a parameter object and
 * sets a platform label. Most then turn it into JSON with Gson, either as a string or as an OkHttp
 * request body typed application/json in UTF-8.
 */
package com.obvofen.app_jp.util

import com.google.gson.Gson
import com.obvofen.app_jp.model.GodReplies
import com.obvofen.app_jp.model.PostCommentEntity
import com.obvofen.app_jp.model.PostEntity
import com.obvofen.app_jp.model.TopicEntity

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

//JsonParams
fun getJsonParams(data : Any) : RequestBody{
    return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),Gson().toJson(data))
}

fun getJsonString(data : Any) : String{
    return Gson().toJson(data)
}

//PraisePostParam
 fun getPraisePostParam(postEntity: PostEntity): PraisePostParam {

    // Returns the parameter object unserialized, unlike the other helpers, so the caller decides
    // how to send it.
    val param = PraisePostParam()
    param.itemId = postEntity.uuid
    param.platform = "Android"
    return param
}

/**
 * Platform defaults to 1 here, while the other builders default to or fix it as Android.
 */
fun getPostBlobParam(topicEntity: TopicEntity,content:String,platform:String = "1"):String{
    val param = PostBlobParam()
    // Prefixes the topic name: displayName Cats and content hi give content Cats hi, while
    // publishedContent keeps hi alone.
    param.content = topicEntity.displayName + " " + content
    param.publishedContent = content
    param.subjectIds = topicEntity.uuid
    param.platform = platform

    return getJsonString(param)
}

fun getReplyPostParams(id:String, content: String) : RequestBody {
    val params = ReplyPostParams()
    params.platform = "Android"
    params.content = content
    params.itemId = id
    return getJsonParams(params)
}

fun getPraiseCommentParams(data : PostCommentEntity) : RequestBody {
    val param = PraisePostParam()
    param.itemId = data.uuid
    param.platform = "Android"
    return getJsonParams(param)
}

fun getReplyPostCommentParams(itemId:String, commentId:String, content:String,platform:String = "Android") : RequestBody{
    val params = ReplyPostCommentParams()
    params.itemId = itemId
    params.commentId = commentId
    params.content = content
    params.platform = platform

    return getJsonParams(params)
}

/**
 * Builds the same body as the PostCommentEntity overload; only the source of uuid differs.
 */
fun getPraiseCommentParams(data : GodReplies) : RequestBody {
    val param = PraisePostParam()
    param.itemId = data.uuid
    param.platform = "Android"
    return getJsonParams(param)
}
