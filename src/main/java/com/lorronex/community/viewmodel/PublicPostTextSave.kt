package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 * 保存请求结果
 *
 * @param saveCache 缓存保存方法
 * @param result
 */
internal fun savePublicPostText(saveCache: (AppResult<Any?>) -> Any?, result: AppResult<Any?>) {
    // The value returned by saveCache is discarded.
    saveCache(result)
}
