/*
 * Passes the given result straight to the supplied callback and does nothing else with it.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.entiy.ActivityItem
import com.lorronex.kt.common.http.base.AppResult

/**
 * 保存缓存
 */
fun saveSearchCircleActivityResult(appResult: (AppResult<List<ActivityItem>>?) -> Unit, result: AppResult<List<ActivityItem>>) {
    return appResult(result)
}
