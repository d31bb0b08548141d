/*
 * Suspending wrapper that hands the result straight to the given cache-saving callback.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

suspend fun followCircleSaveCache(
    mSaveCache: (AppResult<Any>) -> Unit, result: AppResult<Any>
) {
    mSaveCache.invoke(result)
}
