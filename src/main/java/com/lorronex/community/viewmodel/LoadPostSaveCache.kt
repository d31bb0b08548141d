/*
 * Hands a result to a caller-supplied save callback without running that callback on the caller's
 * dispatcher.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//在IO线程保存缓存
suspend fun loadPostSaveCache(saveCache: (AppResult<*>) -> Unit, result: AppResult<*>){
    // withContext suspends the caller until saveCache returns, so the save completes before this
    // function resumes.
    withContext(Dispatchers.IO){
        saveCache.invoke(result)
    }
}
