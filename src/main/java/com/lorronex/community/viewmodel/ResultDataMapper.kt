/*
 * Maps any input to ResultData.success with the cache flag set, for use with Transformations.map.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

object ResultDataMapper : Function<Any, ResultData> {
    override fun apply(input: Any?): ResultData {
        return ResultData.success(input, true)
    }
}
