package com.lorronex.community.viewmodel

import com.lorronex.community.viewmodel.raw.AppResult
import kotlinx.coroutines.CoroutineScope

/**
 * 在协程中将投票结果写入缓存
 */
fun saveVoteCache(save: (AppResult) -> Unit, result: AppResult): suspend CoroutineScope.() -> Unit = {
    save(result)
}
