/*
 * Pairs a stored result with its callback; execute delivers that same result, on each call.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

class EnrollResultCallback(
    private val callback: (AppResult<Any>) -> Unit,
    private val result: AppResult<Any>
) {

    fun execute() {
        callback(result)
    }
}
