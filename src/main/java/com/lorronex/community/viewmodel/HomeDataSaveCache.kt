/*
 * Passes result to the optional saveCache callback and does nothing when that callback is null.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

fun saveHomeDataCache(saveCache: ((AppResult<*>) -> Unit)?, result: AppResult<*>) {
    saveCache?.invoke(result)
}
