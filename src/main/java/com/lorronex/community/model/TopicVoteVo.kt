/*
 * A Serializable vote form: nullable dates, title, circle, cover and options, with multiSelect
 * starting false and votingType empty.
 */
package com.lorronex.community.model

import java.io.Serializable

class TopicVoteVo : Serializable {
    var beginDate: String? = null
    var endDate: String? = null
    var multiSelect: Boolean = false
    var votingType: String = ""
    /**
     * Starts at 1, unlike the other counts here, which start at 0.
     */
    var voteCount: Int = 1
    var votingObject: List<TopicVotingObject>? = null
    var title: String? = null
    var circleId: String? = null
    var objectType: String? = null
    var userLimit: Int = 0
    var coverImageUrl: String? = null
    var coverImageName: String? = null
}
