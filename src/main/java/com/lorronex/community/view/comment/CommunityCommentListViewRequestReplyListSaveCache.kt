/*
 * Invokes the given block exactly once with the paged result passed in; the function does nothing
 * beyond that.
 */
package com.lorronex.community.view.comment

import com.lorronex.kt.common.http.base.AppResult

fun requestReplyListSaveCache(block:(result: AppResult<PagingResponseData<CommunityCommentModel>>) -> Unit,result:AppResult<PagingResponseData<CommunityCommentModel>>){
    block(result)
}
