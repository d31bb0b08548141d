/*
 * Carries a response's status code, message and timestamp as immutable values.
 */
package com.lorronex.community.model

data class CommonResult(val code: Int, val message: String, val timestamp: Long)
