/*
 * Holds a callback and the result it should receive, and hands the result over when run is called.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

internal class CollectPostCallback(
    private val function: (AppResult<*>) -> Unit,
    private val result: AppResult<*>
) {
    fun run() {
        function.invoke(result)
    }
}
