package com.lorronex.news.network.entity

import com.lorronex.news.model.FriendModel

/**
 * A page of dynamics (动态).
 */
class DynamicsData : PageEntity<DynamicsData.DynamicsItem>() {

    /**
     * One dynamic as sent; DynamicsModelFactory copies it into a FriendModel.
     */
    class DynamicsItem(
        var uuid: String? = null,
        var authorId: String? = null,
        var nickname: String? = null,
        var username: String? = null,
        var publishTime: String? = null,
        var content: String? = null,
        var type: String? = null,
        var expandData: String? = null,
        var likeCount: Int = 0,
        var commentCount: Int = 0,
        var images: List<FriendModel.ImageModel>? = null,
        var audios: List<FriendModel.ImageModel>? = null,
        var videos: List<FriendModel.ImageModel>? = null,
        var subjectList: List<FriendModel.SubjectModel>? = null,
        var user: FriendModel.UserModel? = null,
        var activity: FriendModel.ActivityModel? = null
    ) {
        /**
         * isLiked() for Java.
         */
        @get:JvmName("isLiked")
        var liked: Boolean = false
    }
}
