package com.lorronex.news.network.entity

/**
 * The service list of a site: the service types (groups) and the services; a service belongs to
 * the type whose value equals its type.
 */
class TabServiceData(
    var types: List<ServiceType>? = null,
    var services: List<ServiceData>? = null
) {
    /**
     * A service group; index identifies it, name is shown.
     */
    class ServiceType(
        var name: String? = null,
        var value: String? = null,
        var index: Int = 0
    )

    /**
     * A service as sent. note is the short description.
     */
    class ServiceData(
        var appid: String? = null,
        var name: String? = null,
        var note: String? = null,
        var imageUrl: String? = null,
        var url: String? = null,
        var urlType: String? = null,
        var order: Int = 0,
        var type: String? = null
    )
}
