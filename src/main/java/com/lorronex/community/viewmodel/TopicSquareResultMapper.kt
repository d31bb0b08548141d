/*
 * Maps any value, including null, to a success ResultData with its second flag set to true.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

object TopicSquareResultMapper : Function<Any?, ResultData<*>> {
    override fun apply(data: Any?): ResultData<*> {
        return ResultData.success(data, true)
    }
}
