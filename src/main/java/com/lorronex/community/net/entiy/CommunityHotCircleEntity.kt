package com.lorronex.community.net.entiy

import java.io.Serializable

/** A page of recommended (hot) circles. */
class CommunityHotCircleEntity : Serializable {
    /**
     * Same shape as CommunitySearchCircleEntity; content defaults to an empty list.
     */
    var content: List<CircleItemEntity> = ArrayList()
    var size: Int = 0
    var number: Int = 0
    var totalElements: Int = 0
    var totalPages: Int = 0
}
