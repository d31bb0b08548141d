/*
 * Holds a cache-saving callback and one result, and passes the result to it when invoked.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

class UpdateFollowSaveCache (private val saveCache: (AppResult<*>) -> Unit, private  val result: AppResult<*>) {

    operator fun invoke() {
        saveCache.invoke(result)
    }
}
