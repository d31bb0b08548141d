package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

/**
 * Wraps any response, including null, as a successful result; nothing is ever reported as a
 * failure.
 */
object CollectPostResultMapper :
    Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }
}
