/*
 * Wraps any input, null included, in a success ResultData with the flag set to true.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

val PublicPostVideoMapper= Function<Any?, ResultData<Any?>> { input ->
    ResultData.success(input, true)
}
