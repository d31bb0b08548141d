/*
 * Hands the result to the given save callback, discarding its return value.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 * 存储缓存
 */
fun saveCircleCache(saveData: (AppResult<*>) -> Any, result: AppResult<*>) {
    saveData(result)
}
