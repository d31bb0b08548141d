package com.lorronex.community.view.comment

import com.lorronex.kt.common.http.base.AppResult

/**
 * Hands a like-comment result to the request's save-cache hook.
 */
internal fun likeCommentSaveCache(saveCache: (AppResult<Any?>) -> Unit, result: AppResult<Any?>) = saveCache(result)
