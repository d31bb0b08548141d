/*
 * Runs the given cache-saving callback with a request result on Dispatchers.IO and suspends the
 * caller until it finishes.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程保存圈子热帖的请求结果
 */
internal suspend fun saveHotestPostsCache(
    saveCache: (AppResult<*>) -> Unit,
    result: AppResult<*>
) {
    withContext(Dispatchers.IO) {
        saveCache.invoke(result)
    }
}
