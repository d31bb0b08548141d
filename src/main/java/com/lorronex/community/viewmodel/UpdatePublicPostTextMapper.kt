/*
 * Adapts any input, null included, into ResultData.success with the flag true, as a Function.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

object UpdatePublicPostTextMapper : Function<Any?, ResultData<Any?>> {

    override fun apply(input: Any?): ResultData<Any?> =
        ResultData.success(input, true)
}
