/*
 * Wraps any input as a successful ResultData flagged as cached, for mapping loaded cache data.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

/**
 * 数据转换，和重置状态
 */
object LoadDataResultMapper: Function<Any?, ResultData> {
    override fun apply(input: Any?): ResultData {
        return ResultData.success(data = input,isCache = true) /**内容成功*/
    }
}
