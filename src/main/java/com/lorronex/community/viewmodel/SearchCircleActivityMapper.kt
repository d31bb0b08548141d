package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 * 数据转化
 */
object SearchCircleActivityMapper : Function<Any, ResultData<List<SearchCircleActivityEntity>>> {
    /**
     * An unchecked cast: input of another type fails only later, when the list's elements are
     * read. A null input becomes a success with null data.
     */
    override fun apply(input: Any?): ResultData<List<SearchCircleActivityEntity>> {
        return ResultData.success(
            input as List<SearchCircleActivityEntity>?,true)
    }
}
