package com.lorronex.news.network.entity

/**
 * A service icon of the service pages, converted from TabServiceData.ServiceData. isAuthentication
 * carries the service's note.
 */
class ServiceData(
    var id: String? = null,
    var name: String? = null,
    var url: String? = null,
    var urlType: String? = null,
    var order: Int = 0,
    var iconPath: String? = null,
    var icon: String? = null
) {
    @get:JvmName("getIsAuthentication")
    @set:JvmName("setIsAuthentication")
    var isAuthentication: String? = null
}
