package com.lorronex.community.net.entiy

import java.io.Serializable

/** The activity of a post (vote or sign-up): its kind, dates and state. isExpire: "0" running, "1" ended. */
class ActivityItem : Serializable {
    var uuid: String? = null
    var type: String? = null
    var title: String? = null
    var coverImageUrl: String? = null
    var beginDate: String? = null
    var endDate: String? = null
    /**
     * A string flag that may be null: compare it to "0" or "1" rather than parsing it.
     */
    var isExpire: String? = null
    var isVote: String? = null
    var tactivityExtfieldRel: List<ActivityExtfielEntity>? = null
}
