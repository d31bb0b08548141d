/*
 * Both helpers pass a request result straight to a caller-supplied save-cache callback; the second
 * discards whatever the callback returns.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

suspend fun CommunityBaseListViewModel<*>.likePostSaveCache(
    saveCache: (AppResult<Any?>) -> Unit,
    result: AppResult<Any?>
) {
    saveCache.invoke(result)
}


fun saveLikePostResult(saveCache: (AppResult<*>) -> Any?, result: AppResult<*>) {
    saveCache.invoke(result)
}
