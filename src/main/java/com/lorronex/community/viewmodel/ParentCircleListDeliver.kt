/*
 * Hands the given result straight to the supplied callback, unchanged.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

internal suspend fun deliverParentCircleList(
    deliver: (AppResult<Any?>) -> Unit,
    dataSet: AppResult<Any?>,
) {
    deliver(dataSet)
}
