/*
 * Serializable tab entry with uuid, integer type and title, all non-null.
 */
package com.lorronex.community.model

import java.io.Serializable

data class Tabs(
    val uuid: String,
    val type: Int,
    val title: String
) : Serializable
