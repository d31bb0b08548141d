/*
 * Marks a call whose data was null, as chosen by ApiResponse.create.
 */
package com.lorronex.kt.common.http.request

internal class ApiEmptyResponse<T> : ApiResponse<T>()
