package com.lorronex.community.model

/**
 * A post as the lists and the detail screen show it (EntityHelper's basePostCovert fills it from
 * a PostEntity). like and collected are 1 or 0; isLike and isCollected read them.
 */
class CommunityPostModel : BaseCommunityModel {
    override var itemType = CommunityType.POST
    override var spanSize = 1

    var postId: String = ""
    var type: String = ""
    var activityType: Int = 0
    /** "1" published, "0" draft, "2" awaiting review */
    var publishStatus: String = "1"
    var title: String = ""
    var text: String = ""
    var author: AuthorModel = AuthorModel()
    var circle: CommunityCircleModel = CommunityCircleModel()
    var topicList: MutableList<CommunityTopicModel> = ArrayList()
    var imgList: ArrayList<ImageModel>? = null
    var videoUrl: String? = null
    var videoImg: String? = null
    var location: String? = null
    var publicTime: String = ""
    var publicTimeLong: Long = 0
    var zanCnt: Int = 0
    var showCnt: Int = 0
    var commentCnt: Int = 0
    var like: Int = 0
    var collected: Int = 0
    var top: Boolean = false
    var good: Boolean = false
    var manager: Boolean = false
    var showCircle: Boolean = true
    var showFollow: Boolean = true
    var showOther: Boolean = false
    var showEditButton: Boolean = false
    var actModel: CommunityActivityModel? = null
    /** The hot list's tag (hot, new, burst); NULL carries no label. */
    var status: TagType = TagType.NULL

    /**
     * The same value as postId, under the name that other models use.
     */
    val uuid: String get() = postId

    /**
     * The JvmName gives Java getIsLike(), because the default getter name would clash with the
     * isLike() function below.
     */
    @get:JvmName("getIsLike")
    val isLike: Int get() = like

    @get:JvmName("getIsCollected")
    val isCollected: Int get() = collected

    /**
     * Returns the same value as the property; both read like, so they cannot drift apart.
     */
    fun isLike(): Int = like

    fun isCollected(): Int = collected

    /**
     * Equality and hashCode use only postId. Two models of the same post are equal whatever their
     * counts, and every post whose postId is still "" equals every other one.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return if (other !is CommunityPostModel) false else postId == other.postId
    }

    override fun hashCode(): Int = postId.hashCode()
}
