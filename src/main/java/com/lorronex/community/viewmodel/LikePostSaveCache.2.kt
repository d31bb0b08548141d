package com.lorronex.community.viewmodel

import com.lorronex.community.viewmodel.raw.AppResult

/**
 * Calls saveCache with result as its receiver.
 */
internal fun LikePostSaveCache(
    saveCache: (AppResult.() -> Unit),
    result: AppResult
) {
    saveCache.invoke(result)
}
