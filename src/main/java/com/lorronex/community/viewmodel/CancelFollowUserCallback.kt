/*
 * Forwards the given result, unchanged, to the supplied callback.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

internal fun cancelFollowUserCallback(
    callback: (AppResult<*>) -> Unit,
    data: AppResult<*>
) {
    callback.invoke(data)
}
