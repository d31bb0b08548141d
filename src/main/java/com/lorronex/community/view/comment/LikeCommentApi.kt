/*
 * Sends a like for one comment by passing its id and request body to the community API service and
 * returning the wrapped result.
 */
package com.lorronex.community.view.comment

import com.lorronex.community.model.CommonResult
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.UpBodyEntity
import com.lorronex.kt.common.http.base.AppResult

suspend fun likeCommentApi(commentId: String, upBodyEntity: UpBodyEntity) : AppResult<CommonResult> {
    return communityApiService().likeComment(commentId, upBodyEntity)
}
