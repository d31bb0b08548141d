/*
 * A suspend function object that withContext can run, calling saveCache with the captured result
 * and ignoring the scope it receives.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult
import kotlinx.coroutines.CoroutineScope

internal class JoinSaveCacheTask(
    private val saveCache: (AppResult<Any?>) -> Unit,
    private val result: AppResult<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveCache(result)
    }
}
