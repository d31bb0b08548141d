/*
 * Passes the given AppResult unchanged to the callback, on the caller's thread.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.viewmodel.raw.AppResult

internal fun invokeDeleteTopicCallback(callback: (result: AppResult) -> Unit, result: AppResult) {
    callback.invoke(result)
}
