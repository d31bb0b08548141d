/*
 * Wraps any response, null included, as a successful ResultData with the second argument true,
 * like cached results.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

object FollowUserResultMapper : Function<Any?, ResultData<Any>> {
    override fun apply(response: Any?): ResultData<Any> {
        return ResultData.success(response,true)
    }
}
