/*
 * Wraps any value, null included, as a successful ResultData, with true as its second argument.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

object SearchActResultMapper:Function<Any?,ResultData>{
    override fun apply(result: Any?): ResultData {
        return ResultData.success(result,true)
    }
}
