/*
 * Wraps any input, null included, as ResultData.success(input, true).
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

object SearchPostResultMapper : Function<Any, ResultData> {
    override fun apply(input: Any?): ResultData = ResultData.success(input, true)
}
