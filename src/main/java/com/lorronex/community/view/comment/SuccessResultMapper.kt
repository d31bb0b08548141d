/*
 * Wraps any value, null included, in a success ResultData with the second flag true.
 */
package com.lorronex.community.view.comment

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

object SuccessResultMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(value: Any?): ResultData<Any?> = ResultData.success(value, true)
}
