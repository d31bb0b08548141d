/*
 * Passes a result straight to the given cache-saving callback.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

private fun runSaveCache(cache: (AppResult<Any>) -> Unit, result: AppResult<Any>) {
    cache.invoke(result)

}
