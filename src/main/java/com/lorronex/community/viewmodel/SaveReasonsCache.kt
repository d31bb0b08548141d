/*
 * Passes a result to an optional save callback and does nothing when the callback is null.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

fun saveReasonsCache(save: ((AppResult<Any?>)->Unit)?, result: AppResult<Any?>) {
    save?.invoke(result)
}
