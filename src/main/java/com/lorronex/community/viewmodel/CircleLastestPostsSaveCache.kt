/*
 * Pairs a save callback with a result so the write can run later.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 * 存储最新帖子列表的缓存
 */
internal class CircleLastestPostsSaveCache(private val saveCache: (result: AppResult<*>) -> Any, private val result: AppResult<*>) {
    fun save() {
        // The callback's return value is discarded.
        saveCache.invoke(result)
    }
}
