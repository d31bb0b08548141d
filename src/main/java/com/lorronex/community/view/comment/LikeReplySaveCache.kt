/*
 * Hands a result to the given cache callback and discards whatever it returns.
 */
package com.lorronex.community.view.comment

import com.lorronex.kt.common.http.base.AppResult

fun likeReplySaveCache(callback: (AppResult<Any>) -> Any?, result: AppResult<Any>) {
    callback.invoke(result)
}
