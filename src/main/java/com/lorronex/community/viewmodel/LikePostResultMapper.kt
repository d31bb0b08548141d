/*
 * Wraps any value, null included, in a success ResultData with the flag true, as a Function that
 * Transformations.map can take.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

object LikePostResultMapper : Function<Any?, ResultData<Any?>> {

    override fun apply(appResult: Any?): ResultData<Any?> {
        return ResultData.success(appResult, true)
    }
}
