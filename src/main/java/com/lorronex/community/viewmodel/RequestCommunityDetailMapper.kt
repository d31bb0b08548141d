/*
 * Turns any cached value into a ResultData through ResultData.success, passing true as the second
 * argument.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.community.viewmodel.raw.ResultData

/**
 * 将缓存数据包装为成功状态的ResultData
 */
object RequestCommunityDetailMapper : Function<Any?, ResultData> {
    override fun apply(cacheResult: Any?): ResultData {
        return ResultData.success(cacheResult,true)
    }
}
