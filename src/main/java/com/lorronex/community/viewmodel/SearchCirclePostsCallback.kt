/*
 * Holds a callback and a result so that execute can later pass that stored result to the callback.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

class SearchCirclePostsCallback(
    private val callback: (AppResult<*>) -> Unit,
    val result: AppResult<*>
) {
    fun execute() {
        callback.invoke(result)
    }


}
