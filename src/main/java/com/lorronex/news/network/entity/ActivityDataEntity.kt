package com.lorronex.news.network.entity

/**
 * Holder of the hot activity entry (v3/api/hotActivity answers a list of ActivityEntity).
 */
class ActivityDataEntity {

    class ActivityEntity(
        var id: String? = null,
        var title: String? = null,
        var imagePath: String? = null
    )
}
