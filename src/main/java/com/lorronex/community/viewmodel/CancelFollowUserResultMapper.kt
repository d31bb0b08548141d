/*
 * Lets any value be used as an androidx Function that wraps it in a successful ResultData, with
 * true as the flag.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

object CancelFollowUserResultMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> = ResultData.success(input, true)
}
