/*
 * Groups a post's topic, image list, video list and optional enroll or vote data, all nullable.
 */
package com.lorronex.community.model

class PublicPostModel {
    var forumTopicWithBLOBs: PublicModel?=null
    var forumTopicImages:List<TopicImage>?=null
    var forumTopicVideos:List<TopicVideo>? = null
    var enrollVo:TopicEnrollVo? = null
    var voteVo:TopicVoteVo? = null
}
