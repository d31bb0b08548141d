/*
 * Wraps any value, such as cached result data, as a ResultData success with the flag true.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

internal object ActivityListSuccessMapper : Function<Any?, ResultData> {
    override fun apply(input: Any?): ResultData {
        return ResultData.success(input, true)
    }
}
