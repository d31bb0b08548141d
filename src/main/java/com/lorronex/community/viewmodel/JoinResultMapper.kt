/*
 * Wraps any value, null included, in a success ResultData whose second flag is true.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

internal object JoinResultMapper : Function<Any?, ResultData?> {
    override fun apply(data: Any?): ResultData {
        return ResultData.success(data, true)
    }
}
