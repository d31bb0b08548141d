/*
 * Wraps any input unchanged as a success ResultData, passing true as the flag.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 * 最新帖子的包装
 */
internal object CircleLastestPostsResultMapper : Function<Any?, ResultData<*>> {
    /**
     * Null input is not rejected; it yields a success with null data.
     */
    override fun apply(input: Any?): ResultData<*> {
        return ResultData.success(input, true)
    }
}
