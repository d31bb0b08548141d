package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 * Marks every cached input as a success flagged as coming from cache.
 */
object SaveCircleResultMapper : Function<Any?, ResultData<*>> {

    override fun apply(input: Any?): ResultData<*> {
        return ResultData.success(input, true)
    }
}
