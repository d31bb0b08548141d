/*
 * Wraps any input, null included, in a successful ResultData with the flag set to true.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

object FollowUserMapper : Function<Any?, ResultData<in Any?>>{
    override fun apply(input: Any?): ResultData<in Any?> {
        return  ResultData.success(input, true)
    }
}
