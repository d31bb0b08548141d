/*
 * Wraps any input, null included, in a success ResultData, with true passed as the second
 * argument.
 */
package com.lorronex.community.view.comment

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

object LikeCommentResultMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }
}
