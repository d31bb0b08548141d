/*
 * Maps a cached value to a success ResultData whose flag argument is true, for requestData's cache
 * hits.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

object LoadInlinedSuccessMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(any: Any?): ResultData<Any?> = ResultData.success(
            any,
            true
    )
}
