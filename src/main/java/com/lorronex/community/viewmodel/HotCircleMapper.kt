/*
 * Wraps any input, null included, as a successful ResultData, always passing true as its flag.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

object HotCircleMapper : Function<Any, ResultData> {

    override fun apply(result: Any?): ResultData {
        return ResultData.success(result, true)
    }
}
