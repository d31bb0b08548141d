/*
 * Maps any input, null included, to a success ResultData flagged true, for use as a LiveData map
 * function.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

object SuccessResultMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }
}
