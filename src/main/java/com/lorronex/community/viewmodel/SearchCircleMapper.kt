/*
 * Maps any successful response value to a ResultData success, passing true as the second argument.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 * 请求成功转换
 */
 val SearchCircleMapper = Function<Any, ResultData<*>> {
    ResultData.success(it, true)
}
