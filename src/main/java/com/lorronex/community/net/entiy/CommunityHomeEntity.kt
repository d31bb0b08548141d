package com.lorronex.community.net.entiy

import java.io.Serializable

/** The community home page: navigation, banners, recommended subjects and a page of recommended posts. */
class CommunityHomeEntity : Serializable {
    var navigations: List<NavigationEntity> = ArrayList()
    var banners: List<BannerEntity> = ArrayList()
    var recommendSubjects: List<SubjectEntity> = ArrayList()
    var recommendActivities: List<ActivityEntity> = ArrayList()
    /**
     * The only nullable field here; the lists default to empty, so check this before reading its
     * content.
     */
    var recommendTopics: PostPageEntity? = null
}
