/*
 * Runs the given save callback on an AppResult from a suspend context.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

suspend fun saveCancelFollowUserResult(save: (AppResult<*>) -> Unit, result: AppResult<*>) {
    save(result)
}
