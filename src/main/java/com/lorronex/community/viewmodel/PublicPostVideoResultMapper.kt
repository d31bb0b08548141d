package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 *@描述     转换过程：把缓存数据包装为来自缓存的成功数据
 */
object PublicPostVideoResultMapper : Function<Any?, ResultData<Any?>> {
    /**
     * Every input, null included, becomes a success flagged as coming from cache.
     */
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }
}
