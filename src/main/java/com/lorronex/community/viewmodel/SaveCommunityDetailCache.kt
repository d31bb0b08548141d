/*
 * Saves an AppResult by passing it to the cache callback it is given.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
更新缓存的回调
 */
fun saveCommunityDetailCache(mCache: (AppResult<*>) -> Unit, appResult: AppResult<*>) {
    mCache(appResult)
}
