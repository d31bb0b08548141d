/*
 * Holds one AppResult and, when invoked from a coroutine, passes it to the stored callback without
 * using the scope.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.viewmodel.raw.AppResult

import kotlinx.coroutines.CoroutineScope

// 在协程中把请求结果交给回调
class AppResultCallback(
    private val callback: (AppResult) -> Unit,
    private val result: AppResult
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback(result)
    }
}
