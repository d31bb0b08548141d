package com.lorronex.community.net.entiy

import java.io.Serializable

/** A page of posts that carry activities. */
class ActivityPage : Serializable {
    /**
     * content defaults to an empty list; the counts default to 0.
     */
    var content: List<ActivityEntity> = ArrayList()
    var size: Int = 0
    var number: Int = 0
    var totalElements: Int = 0
    var totalPages: Int = 0
}
