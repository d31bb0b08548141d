/*
 * Hands the receiver, unchecked-cast to AppResult<T>, to a save callback on the IO dispatcher,
 * suspending until it returns.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> AppResult<*>.saveCacheResult(saveCache: (app: AppResult<T>) -> Unit) {
    withContext(Dispatchers.IO) {
        saveCache(this@saveCacheResult as AppResult<T>)
    }
}
