/*
 * Passes the given result straight to the callback and does nothing else.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

private fun updateCircleCallback(
    callback: (AppResult<*>) -> Unit,
    result: AppResult<*>
) {
    callback.invoke(result)
}
