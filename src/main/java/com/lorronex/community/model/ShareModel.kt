/*
 * Serializable share payload; every field is nullable and defaults to null.
 */
package com.lorronex.community.model

import java.io.Serializable

data class ShareModel(
    var title: String? = null,
    var des: String? = null,
    var icon: String? = null,
    var url: String? = null,
    var zServiceId: Int? = null
) : Serializable
