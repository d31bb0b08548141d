package com.lorronex.community.view.comment

import com.lorronex.kt.common.http.base.AppResult

/**
 * Hands the result straight to the supplied save callback, inlined at the caller.
 */
internal inline fun unlikeReplySaveCache(save:(AppResult<*>)->Unit,result: AppResult<*>) = save(result)
