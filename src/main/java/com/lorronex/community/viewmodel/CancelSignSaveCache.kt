/*
 * Invoking passes the stored result to saveCache, ignoring whatever saveCache returns.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

class CancelSignSaveCache(private val saveCache: (AppResult<*>) -> Any?, private val result: AppResult<*>) {
    suspend operator fun invoke() {
        saveCache(result)
    }
}
