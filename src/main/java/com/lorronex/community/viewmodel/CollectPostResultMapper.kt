/*
 * Wraps any input, null included, as a successful ResultData with the flag true.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

object CollectPostResultMapper: Function<Any?, ResultData> {
    override fun apply(input: Any?): ResultData {
        return ResultData.success(input,true)
    }
}
