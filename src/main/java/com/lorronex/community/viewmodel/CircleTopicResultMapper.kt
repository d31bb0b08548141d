/*
 * Wraps any input as a successful ResultData flagged true, for mapping cached LiveData values.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

object CircleTopicResultMapper:Function<Any,ResultData<out Any>> {
    override fun apply(input: Any?): ResultData<out Any> =
            ResultData.success(input,true)

}
