/*
 * Casts any input to a nullable list of activity items and wraps it as a successful ResultData,
 * passing true as the flag.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.entiy.ActivityItem
import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 * 数据转化
 */
object SearchCircleActivityMapper : Function<Any, ResultData<List<ActivityItem>>> {
    override fun apply(input: Any?): ResultData<List<ActivityItem>> {
        // A null input passes the cast, but a non-list input throws ClassCastException.
        return ResultData.success(
            input as List<ActivityItem>?,true)
    }
}
