package com.lorronex.community.model

import java.io.Serializable

class TopicVoteVo : Serializable {
    var beginDate: String? = null
    var endDate: String? = null
    var multiSelect: Boolean = false
    var votingType: Int = 0
    var voteCount: Int = 1
    var votingObjects: List<TopicVotingObject>? = null
}
