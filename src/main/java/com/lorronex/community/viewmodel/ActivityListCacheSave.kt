/*
 * Hands a transformed result to the action's optional mSaveCache callback; nothing happens when it
 * is null.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.community.viewmodel.raw.RequestAction

internal suspend fun saveActivityListCache(
    action: RequestAction,
    appResult: AppResult<Any?>
) {
    action.mSaveCache?.invoke(appResult)
}
