/*
 * Wraps any input, null included, as a successful ResultData flagged as coming from cache.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

/**
 * 将缓存数据包装为成功结果
 */
object FollowCircleMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }
}
