/*
 * Maps any input to a success ResultData with true as its flag, usable as an androidx Function.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

object SaveCircleResultMapper : Function<Any,ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input,true)
    }
}
