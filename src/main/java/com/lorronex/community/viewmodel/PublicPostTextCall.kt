/*
 * Sends the stored circle id and post content to the community API's createPublicText and returns
 * its AppResult; each invocation makes a fresh call.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.PublicPostModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

/**
 *@描述     发布帖子
 */
internal class PublicPostTextCall(
    private val circleId: String,//圈id
    private val publicPostModel: PublicPostModel,//帖子内容
) {
    suspend operator fun invoke(): AppResult<Any> = communityApiService().createPublicText(circleId, publicPostModel)
}
