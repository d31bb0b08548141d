/*
 * Wraps any input in a success ResultData marked as cached, for LiveData mapping.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.community.viewmodel.raw.ResultData

object SaveVoteResultMapper : Function<Any?, ResultData> {
    override fun apply(input: Any?): ResultData {
        return ResultData.success(input, true)
    }

}
