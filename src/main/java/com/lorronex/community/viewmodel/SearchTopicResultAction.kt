/*
 * Binds a callback to one AppResult so a later invoke delivers exactly that result.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

class SearchTopicResultAction(private val callback: (AppResult<*>) -> Unit, private val result: AppResult<*>) {

    operator fun invoke() = callback(result)
}
