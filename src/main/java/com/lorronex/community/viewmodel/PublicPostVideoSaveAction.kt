/*
 * Holds a result and its save function, and passes that result to the function when invoked.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 *@描述     保存请求结果
 */
class PublicPostVideoSaveAction(
    private val save: (it: AppResult<*>) -> Unit,
    private val result: AppResult<*>
) {
    operator fun invoke() {
        //数据持久化
        save(result)
    }
}
