/*
 * Singleton Function that wraps any input, including null, as a success ResultData with the flag
 * set to true.
 */
package com.lorronex.community.view.comment

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

/** 删除回复时将缓存数据包装为成功结果 */
object DelReplyResultMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }
}
