/*
 * Wraps any input as a success ResultData flagged true, matching the cache wrapping in
 * CircleSelectedPostsRequest.load.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 * 将缓存数据包装为成功的ResultData
 */
object CircleTopicMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }
}
