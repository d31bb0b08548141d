package com.lorronex.community.view.comment

import com.lorronex.kt.common.http.base.AppResult
import kotlinx.coroutines.CoroutineScope

/**
 * The block that DelReplyRequest runs on the IO dispatcher: hands the result to the save-cache hook.
 */
internal class SaveCacheBlock(private val saveCache: (AppResult<Any?>) -> Unit, private val result: AppResult<Any?>) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The hook runs in the caller's context.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        saveCache(result)
    }
}
