package com.lorronex.community.view

import com.lorronex.community.model.CommunityTopicModel

/**
 * Told which topic was tapped in a post's text.
 */
interface TopicClickListener {
    /**
     * Called once per tap on a marked topic, with the topic that span was built for.
     */
    fun click(topic: CommunityTopicModel)
}
