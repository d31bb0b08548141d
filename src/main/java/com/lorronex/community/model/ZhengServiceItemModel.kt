/*
 * Serializable service link entry whose fields are all mutable and nullable and default to null,
 * so it can be built from partial data.
 */
package com.lorronex.community.model

import java.io.Serializable

/**
 * As a data class, its equality and copy cover all seven fields.
 */
data class ZhengServiceItemModel(var zal_id: Int? = null,
                                 var zal_type: Int? = null,
                                 var zal_name: String?= null,
                                 var zal_icon: String?= null,
                                 var zal_link: String?= null,
                                 var zal_description: String? = null,
                                 var share_title: String? = null) : Serializable
