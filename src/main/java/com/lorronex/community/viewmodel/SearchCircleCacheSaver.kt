/*
 * Hands a result to a caller-supplied cache-saving function and ignores the function's return
 * value.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 * 设置缓存
 */
suspend fun saveSearchCircleCache(function: (AppResult<*>) -> Any?, result: AppResult<*>) {
    function.invoke(result)
}
