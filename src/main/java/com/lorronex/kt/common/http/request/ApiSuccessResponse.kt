/*
 * Marks a call that returned non-null data, held in body.
 */
package com.lorronex.kt.common.http.request

internal data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
