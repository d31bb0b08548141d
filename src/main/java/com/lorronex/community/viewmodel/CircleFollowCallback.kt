/*
 * Suspend block that, run in any coroutine scope, passes its stored AppResult to the stored
 * callback.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult
import kotlinx.coroutines.CoroutineScope

class CircleFollowCallback(private val callback: (AppResult<Any?>) ->Unit, private val result: AppResult<Any?>): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
           callback.invoke(result)
    }

}
