package com.lorronex.community.net.entiy

import java.io.Serializable

/** The activity part of a post: the activity, its vote settings and the user's votes. */
class TopicActivity : Serializable {
    /**
     * activity and activityVote may be null; userVoteCount defaults to 0.
     */
    var activity: ActivityItem? = null
    var activityVote: ActVoteEntity? = null
    var userVoteCount: Int = 0
}
