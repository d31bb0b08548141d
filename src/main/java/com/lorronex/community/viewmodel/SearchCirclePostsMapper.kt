/*
 * Wraps any input, null included, as a success ResultData with its flag set to true; the request
 * applies it to cached data.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

object SearchCirclePostsMapper :
    Function<Any?, ResultData<*>> {
    override fun apply(input: Any?): ResultData<*> {
        return ResultData.success(input, true)
    }
}
