/*
 * Nullable certification record with status, type and info fields, all defaulting to null.
 */
package com.lorronex.community.model

data class UCert(
    val cert_status: Int? = null,
    val cert_type: Int? = null,
    val info: String? = null
)
