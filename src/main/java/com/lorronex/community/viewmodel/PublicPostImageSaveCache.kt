/*
 * Passes the result straight to the saveCache callback; the function is suspend but never changes
 * context itself.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

internal suspend fun publicPostImageSaveCache(
    saveCache: ((AppResult<*>) -> Unit),
    result: AppResult<*>
) {
    return saveCache.invoke(result)
}
