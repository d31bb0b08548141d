/*
 * A stateless singleton Function, usable wherever an arch-core Function mapping is expected, that
 * always passes true as the second argument.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

// 将缓存数据包装成成功的ResultData
object SimpleRequestMapper: Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }

}
