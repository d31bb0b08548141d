/*
 * Wraps any input, null included, in ResultData.success with the flag true.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

object CommunityMemberSuccessMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input,true)
    }
}
