/*
 * Holds a save callback and one AppResult; run and execute each pass that result to the callback
 * directly.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

internal class CancelLikePostSaveCache(
    private val saveCache: (AppResult<Any?>) -> Unit,
    private val result: AppResult<Any?>
) {
    fun run() {
        saveCache.invoke(result)
    }

    suspend fun execute() {
        saveCache.invoke(result)
    }
}
