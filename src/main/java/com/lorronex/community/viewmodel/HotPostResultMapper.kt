/*
 * Maps any input to a successful ResultData flagged true, as the cache path in requestHotCircle
 * does.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

internal object HotPostResultMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input:  Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }
}
