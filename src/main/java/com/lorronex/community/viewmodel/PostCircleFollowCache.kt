/*
 * Passes a result unchanged to a caller-supplied cache callback.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

suspend fun MyFollowCommunityViewModel.invokeSaveCache(saveCache: (AppResult<*>) -> Unit, result: AppResult<*>) {
    saveCache(result)
}
