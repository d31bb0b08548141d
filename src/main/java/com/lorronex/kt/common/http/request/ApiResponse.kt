/*
 * Sealed result of one API call: error, empty or success.
 */
package com.lorronex.kt.common.http.request

internal sealed class ApiResponse<T> {

    companion object {
        fun <T> create(error: AppException): ApiErrorResponse<T> {
            return ApiErrorResponse(error)
        }

        /**
         * Null data maps to ApiEmptyResponse; any other value maps to ApiSuccessResponse, with
         * that value as body.
         */
        fun <T> create(data: T?): ApiResponse<T> {
            return if (data == null) {
                ApiEmptyResponse()
            } else {
                ApiSuccessResponse(body = data)
            }
        }
    }
}
