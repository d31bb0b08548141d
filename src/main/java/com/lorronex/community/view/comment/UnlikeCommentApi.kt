/*
 * Suspends on the community API service's unlike call for one comment id and returns its wrapped
 * result.
 */
package com.lorronex.community.view.comment

import com.lorronex.community.model.CommonResult
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

internal suspend fun unlikeCommentApi(commentId:String): AppResult<CommonResult> {
    return communityApiService().unLikeComment(commentId)
}
