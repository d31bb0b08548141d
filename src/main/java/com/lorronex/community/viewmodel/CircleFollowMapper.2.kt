package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 * Wraps any cached input as a success flagged with true.
 */
object CircleFollowMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
       return ResultData.success(input,true)
    }

}
