/*
 * Wraps any value, including null, in a success ResultData flagged true.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

val SearchCircleSuccessMapper = Function<Any?, ResultData?> { obj: Any? ->
    ResultData.success(obj, true)
}
