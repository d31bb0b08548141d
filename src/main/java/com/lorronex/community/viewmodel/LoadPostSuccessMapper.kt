/*
 * Wraps any input, null included, as a successful ResultData.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

/**
 * The second argument is always true.
 */
val LoadPostSuccessMapper = Function { input: Any? ->
    ResultData.success(input,true)
}
