/*
 * Maps any input, null included, to a success ResultData carrying it, with the second flag set to
 * true.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 * 发送文字 映射方法
 *
 */
internal object PublicPostTextMapper : Function<Any?, ResultData<Any?>> {
    override fun apply(input: Any?): ResultData<Any?> {
        return ResultData.success(input, true)
    }
}
