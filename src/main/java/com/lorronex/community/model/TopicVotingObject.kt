package com.lorronex.community.model

import java.io.Serializable

class TopicVotingObject : Serializable {
    var uuid: String? = null
    var content: String? = null
    var imgUrl: String? = null
    var voteCount: Int = 0
    var sort: Int = 0
}
