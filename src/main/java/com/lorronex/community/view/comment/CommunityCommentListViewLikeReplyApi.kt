/*
 * Exposes a suspend call that forwards a reply id and request body to the community API service's
 * likeReply and returns its result.
 */
package com.lorronex.community.view.comment

import com.lorronex.community.model.CommonResult
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.UpBodyEntity
import com.lorronex.kt.common.http.base.AppResult

suspend fun likeReplyApi(replyId: String, body: UpBodyEntity): AppResult<CommonResult> {
    return communityApiService().likeReply(replyId, body)
}
