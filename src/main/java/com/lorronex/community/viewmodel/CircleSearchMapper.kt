package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 * Wraps a cached value in a successful ResultData.
 */
val CircleSearchMapper = Function<Any?, ResultData<Any?>> { input -> ResultData.success<Any?>(input, true) }
