/*
 * Maps any input, null included, to a success ResultData flagged true, unlike the false used for
 * fresh results in SearchPostRequestData.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

object SearchTopicSuccessMapper: Function<Any?, ResultData> {
    override fun apply(input: Any?): ResultData {
        return ResultData.success(input, true)
    }
}
