/*
 * Passes the result, possibly null, to the save callback and drops its return value.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.entiy.PageActEntity
import com.lorronex.kt.common.http.base.AppResult

suspend fun saveStartActivityCache(
    save: (AppResult<PageActEntity>?) -> Any,
    result: AppResult<PageActEntity>?
) {
    save(result)
}
