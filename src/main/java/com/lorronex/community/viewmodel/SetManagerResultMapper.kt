/*
 * Maps any input to a successful ResultData.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

internal object SetManagerResultMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        // The input, including null, goes into ResultData.success unchanged with the flag true.
        return ResultData.success(input, true)
    }
}
