/*
 * Passes a like response straight to the given callback on the caller's coroutine, without
 * changing the dispatcher.
 */
package com.lorronex.community.view.comment

import com.lorronex.kt.common.http.base.AppResult

suspend fun CommunityCommentListView.notifyLikeResult(
    callback: (response: AppResult<Any?>) -> Unit,
    response: AppResult<Any?>
) {
    callback.invoke(response)
}
