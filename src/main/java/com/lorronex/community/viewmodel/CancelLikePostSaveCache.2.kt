package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 * Hands a result to the caller's cache writer.
 */
class CancelLikePostSaveCache(
    private val saveCache: (AppResult<*>?) -> Unit,
    private val result: AppResult<*>
) {
    suspend fun execute() {
        // Runs on the caller's context, and the suspend is never used.
        saveCache.invoke(result)
    }
}
