/*
 * Holds an activity post's author, text, counts, images and linked topic data. The class is open,
 * so it can be subclassed.
 */
package com.lorronex.community.net.entiy

open class ActivityEntity {
    var uuid = ""
    var authorId = ""
    var username = ""
    var nickname = ""
    var avatar = ""
    var liked = false
    var likeCount = 0
    var title = ""
    var content = ""
    var commentCount = 0
    var activityId = ""
    var subjectList: List<SubjectEntity> = ArrayList()
    var type = ""
    var images: List<CommunityImageEntity> = ArrayList()
    var topicActivity: TopicActivity? = null
    /**
     * origin starts at -1, while the other numeric fields start at 0.
     */
    var origin = -1
    var topicEnrollResultCount: TopicEnrollResultCount? = null
}
