/*
 * Wraps any cached circle hot-post value in a successful ResultData, passing true as its second
 * flag.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function
import com.lorronex.kt.common.http.request.ResultData

/**
 * 将圈子热帖的缓存数据包装为成功的 ResultData
 */
internal val circleHotestPostsMapper: Function<Any?, ResultData<Any?>> =
    Function<Any?, ResultData<Any?>> {
        ResultData.success(it, true)
    }
