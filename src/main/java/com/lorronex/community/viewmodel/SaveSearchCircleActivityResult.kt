package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 * 保存缓存
 */
fun saveSearchCircleActivityResult(appResult: (AppResult<List<SearchCircleActivityEntity>>?) -> Unit, result: AppResult<List<SearchCircleActivityEntity>>) {
    // Forwards the result unchanged to the given save callback.
    return appResult(result)
}
