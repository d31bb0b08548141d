/*
 * Passes the result unchanged to the supplied save callback.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

fun searchPostSaveCache(save: (AppResult<*>) -> Unit, result: AppResult<*>) {
    save(result)
}
