/*
 * Hands the result straight to the caller's save function, adding nothing.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 * 可以在子线程中将相应的数据，缓存到本地数据库
 */
fun saveVideoCache(save: (AppResult<Any?>) -> Unit, data: AppResult<Any?>) {
    save(data)
}
