/*
 * Holds one page of list results with total count and page number.
 */
package com.lorronex.kt.common.http.base

data class AppListResult<T>(
        var returnData: ArrayList<T>,
        var count: Int,
        var page: Int,
        var request_time: Int?
)
