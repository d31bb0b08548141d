/*
 * Turns any input, including null, into a successful ResultData that carries it with the flag
 * true.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

object DeleteTopicResultMapper : Function<Any?, ResultData<Any>> {
    /**
     * 删除成功
     */
    override fun apply(input: Any?): ResultData<Any> {
        // The generic type of this cast is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        return ResultData.success(input, true) as ResultData<Any>
    }
}
