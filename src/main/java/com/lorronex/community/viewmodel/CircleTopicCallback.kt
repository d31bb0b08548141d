/*
 * Binds a result to a callback so that a later suspend invoke() passes it through.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 * 以结果调用回调
 */
class CircleTopicCallback(
    private val callback: ((AppResult<Any?>) -> Unit),
    private val result: AppResult<Any?>
) {
    suspend operator fun invoke() {
        return callback(result)
    }
}
