package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 * Writes the result through the given function and drops its return value.
 */
fun saveLikePostResult(saveCache: (AppResult<*>) -> Any?, result: AppResult<*>) {
    saveCache.invoke(result)
}
