/*
 * Wraps any input, null included, in a successful ResultData with its flag set to true.
 */
package com.lorronex.community.view.comment

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

object LikeReplyResultMapper : Function<Any?, ResultData<*>> {
    override fun apply(input: Any?): ResultData<*> {
        return ResultData.success(input, true)
    }
}
