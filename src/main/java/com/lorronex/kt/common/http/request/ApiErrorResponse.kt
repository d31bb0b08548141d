/*
 * Marks a failed call and carries the AppException that describes it.
 */
package com.lorronex.kt.common.http.request

internal data class ApiErrorResponse<T>(val exception: AppException) : ApiResponse<T>()
