package com.lorronex.community.viewmodel

import com.lorronex.community.viewmodel.raw.AppResult
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that hands the request result to the callback.
 */
class HotCircleCallback(
    private val callback: (AppResult) -> Unit,
    private val result: AppResult
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored. The stored result is passed to the callback once per invocation, on
     * whatever dispatcher the launching scope uses.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback(result)
    }
}
