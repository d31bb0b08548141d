package com.lorronex.community.net.entiy

import java.io.Serializable

/** How many signed up for a sign-up activity. */
class TopicEnrollResultCount : Serializable {
    /**
     * Stays 0 when the count is not set.
     */
    var enrollResultCount: Int = 0
}
