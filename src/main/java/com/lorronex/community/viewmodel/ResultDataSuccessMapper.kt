/*
 * Maps any input, null included, to a successful ResultData through ResultData.success(input,
 * true), usable as an androidx Function.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

// 定义一个映射函数，将输入的任意类型的数据转换为成功状态的ResultData对象
object ResultDataSuccessMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }
}
