/*
 * Wraps any input, null included, in a success ResultData whose flag is true.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.community.viewmodel.raw.ResultData

/**
 *备注说明：把缓存数据包装为成功结果
 */
object TopicResultMapper : Function<Any?, ResultData> {
    override fun apply(input: Any?): ResultData {
        return ResultData.success(input, true)
    }
}
