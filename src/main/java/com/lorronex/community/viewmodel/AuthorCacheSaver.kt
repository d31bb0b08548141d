/*
 * Pairs a result with a callback and hands the result over on save.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

class AuthorCacheSaver(private val saver: (AppResult<*>) -> (Unit), val result: AppResult<*>) {
    fun save() {
        saver.invoke(result)
    }
}
