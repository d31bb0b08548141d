/*
 * Maps any cached value, null included, to a success ResultData with its flag set true.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.community.viewmodel.raw.ResultData

/**
 * 缓存数据 转为 成功状态的 ResultData
 */
object FavoriteActivityListMapper : Function<Any?, ResultData> {
    override fun apply(input: Any?): ResultData {
        return ResultData.success(input, true)
    }
}
