/*
 * Wraps any input in ResultData.success with the flag true, for use as a LiveData map function.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

object CircleFollowMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {

            return ResultData.success(input, true)


    }
}
