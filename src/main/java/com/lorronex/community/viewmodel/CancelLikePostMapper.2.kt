package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 * Wraps cached data as a successful ResultData for LiveData mapping.
 */
object CancelLikePostMapper : Function<Any?, ResultData<Any?>> {

    override fun apply(input: Any?): ResultData<Any?> {
        // The true flag marks the data as coming from cache.
        return ResultData.success(input, true)
    }
}
