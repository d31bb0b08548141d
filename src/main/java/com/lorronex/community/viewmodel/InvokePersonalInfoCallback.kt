package com.lorronex.community.viewmodel

import com.lorronex.community.model.UserRelevantInfo
import com.lorronex.kt.common.http.base.AppResult

/**
 * 调用执行结果方法
 * @param block (resultData: AppResult<T>) -> Unit
 * @param resultData AppResult<T>
 */
suspend fun CircleUserDetailViewModel.invokePersonalInfoCallback(
    block: (resultData: AppResult<UserRelevantInfo>) -> Unit,
    resultData: AppResult<UserRelevantInfo>
) {
    // The block runs directly on the caller's coroutine and thread. Nothing here switches
    // dispatcher.
    block.invoke(resultData)
}
