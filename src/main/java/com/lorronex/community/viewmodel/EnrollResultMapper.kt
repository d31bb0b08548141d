/*
 * Maps any input, null included, to a successful ResultData, always passing true as success's
 * second argument.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

object EnrollResultMapper : Function<Any?, ResultData<Any?>> {

    override fun apply(value: Any?): ResultData<Any?> {
        return ResultData.success(value,true)
    }


}
