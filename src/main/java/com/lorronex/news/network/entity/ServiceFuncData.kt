package com.lorronex.news.network.entity

/**
 * A named row of services.
 */
class ServiceFuncData(
    var name: String? = null,
    var services: List<ServiceData>? = null
)
