/*
 * Hands the result to the given function, discarding its return value.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 *备注说明：保存请求结果到缓存
 */
fun topicSaveCacheBlock(function: (AppResult<*>) -> Any, result: AppResult<*>) {
    function.invoke(result)
}
