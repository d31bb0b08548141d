package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 * Marks every input as success, including null input.
 */
object LikePostResultMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> =
        ResultData.success(input, true)
}
