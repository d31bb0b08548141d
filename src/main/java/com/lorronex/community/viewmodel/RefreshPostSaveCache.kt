/*
 * Hands a result to the given cache-saving callback and returns nothing itself.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

fun refreshPostSaveCache(saveCache: (result: AppResult<*>) -> Unit, result: AppResult<*>) {
    saveCache(result)
}
