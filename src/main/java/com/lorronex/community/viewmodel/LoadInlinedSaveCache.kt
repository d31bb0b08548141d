/*
 * Applies a cache-save function to a loaded result, inlined at its call site.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

internal suspend inline fun <T> loadInlinedSaveCache(function: (AppResult<T>) -> Unit, loadDataResult: AppResult<T>) =
        function(loadDataResult)
