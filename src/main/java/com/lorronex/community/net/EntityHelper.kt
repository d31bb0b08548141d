/*
 * Converts community API response entities into the UI models used by lists and detail screens:
 * home sections, posts, topics, circles, activities, comments, users and sign-up results. Most
 * public functions take one page or list entity and return a new list or CommunityPageModel. They
 * hand per-item work to shared private converters such as basePostCovert and baseCommentCovert, so
 * every post or comment gets the same field mapping. Some converters also read app state while
 * mapping: the logged-in user, the local follow-state database and a server-configured edit
 * window. The home-page helpers append into a caller-owned ArrayList, so the order in which they
 * are called is the order the sections appear.
 */
package com.lorronex.community.net

import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.community.Constant
import com.lorronex.community.model.ActResultKey
import com.lorronex.community.model.ActSignResultModel
import com.lorronex.community.model.ActVoteItemModel
import com.lorronex.community.model.ActivityStatus
import com.lorronex.community.model.ActivityType
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityActivityModel
import com.lorronex.community.model.CommunityAuthorModel
import com.lorronex.community.model.CommunityBannerModel
import com.lorronex.community.model.CommunityBannerType
import com.lorronex.community.model.CommunityBaseBannerModel
import com.lorronex.community.model.CommunityCircleModel
import com.lorronex.community.model.CommunityFunctionalActivityModel
import com.lorronex.community.model.CommunityFunctionalModel
import com.lorronex.community.model.CommunityFunctionalTopicModel
import com.lorronex.community.model.CommunityNavModel
import com.lorronex.community.model.CommunityPageModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.model.CommunityTopicModel
import com.lorronex.community.model.CommunityType
import com.lorronex.community.model.HotTopicModel
import com.lorronex.community.model.ImageModel
import com.lorronex.community.model.NavModel
import com.lorronex.community.model.NavType
import com.lorronex.community.model.TopicSquareModel
import com.lorronex.community.model.VoteType
import com.lorronex.community.net.entiy.ActivityItem
import com.lorronex.community.net.entiy.ActivityEntity
import com.lorronex.community.net.entiy.ActivityExtfielEntity
import com.lorronex.community.net.entiy.ActivityPage
import com.lorronex.community.net.entiy.BannerEntity
import com.lorronex.community.net.entiy.CommunityCommentEntity
import com.lorronex.community.net.entiy.CommunityCommentPageEntity
import com.lorronex.community.net.entiy.CommunityHomeEntity
import com.lorronex.community.net.entiy.CommunityHotCircleEntity
import com.lorronex.community.net.entiy.CommunityHotSearchKeyEntity
import com.lorronex.community.net.entiy.CommunitySearchCircleEntity
import com.lorronex.community.net.entiy.CommunitySearchTopicEntity
import com.lorronex.community.net.entiy.CommunityUserPageEntity
import com.lorronex.community.net.entiy.CommunityVideoEntity
import com.lorronex.community.net.entiy.EnrollResultEntity
import com.lorronex.community.net.entiy.NavigationEntity
import com.lorronex.community.net.entiy.PostEntity
import com.lorronex.community.net.entiy.SubjectEntity
import com.lorronex.community.view.comment.CommunityCommentModel
import com.lorronex.coremodel.utils.StateDatabaseFactory
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.utils.formatTime
import com.lorronex.kt.common.utils.getLongTime
import com.lorronex.kt.common.utils.getStringByNetTime
import com.lorronex.kt.common.utils.getStringTimeByString
import com.lorronex.kt.common.utils.getTimeStamp
import me.drarebex.utils.ktx.equalsIgnoreCase

import java.text.SimpleDateFormat

/**
 * Builds the home header sections in display order: the navigation bar model first, then the
 * banner model, then the recommended-topic block. Each helper adds nothing when its source list is
 * empty, so the result holds zero to three entries.
 */
fun communityHomeEntityToModel(entity: CommunityHomeEntity): List<BaseCommunityModel> {
    val data = ArrayList<BaseCommunityModel>()
    // 首页顶部导航bar
    homeNavConvert(entity.navigations, data)
    // 首页banner
    homeBannerConvert(entity.banners, data)
    //首页功能区域
    if (entity.recommendSubjects?.isNotEmpty()==true) {
        // The null-safe check guards against a missing recommendSubjects list; inside the helper a
        // non-empty list is capped at seven topics.
        homeFunctionalTopicConvert(entity.recommendSubjects, data)
    }

    return data
}

//首页活动
fun communityHomeActivityEntityToModel(entity: CommunityHomeEntity): List<BaseCommunityModel> {
    // Returns a new, empty list for any input. communityHomePostEntityToModel inserts the first
    // element of this list into the post feed when one is present.
    val data: MutableList<BaseCommunityModel> = ArrayList()
    return data
}

//首页帖子
fun communityHomePostEntityToModel(entity: CommunityHomeEntity): CommunityPageModel {
    // 首页帖子
    val mode = CommunityPageModel()
    // Paging fields and posts are filled only when recommendTopics is present; otherwise the page
    // model keeps its defaults and an empty data list.
    entity.recommendTopics?.let {
        mode.number = it.number
        mode.size = it.size
        mode.totalElements = it.totalElements
        mode.totalPages = it.totalPages
        // The cast requires CommunityPageModel.data to be an ArrayList at runtime and throws
        // ClassCastException otherwise; posts are appended in server order.
        homePostConvert(it.content, mode.data as ArrayList<BaseCommunityModel>)

        //插入3的位置
        val insertedData = communityHomeActivityEntityToModel(entity)
        // With more than three posts, the first activity item goes at index 3 and becomes the
        // fourth row: with 5 posts the order is post0, post1, post2, activity, post3, post4. With
        // three or fewer posts it is appended at the end.
        if (insertedData.size > 0) {
            if (mode.data.size > 3) {
                mode.data.add(3, insertedData[0])
            } else {
                mode.data.add(insertedData[0])
            }
        }

    }
    return mode
}

/**
 *  #################################################### 主题广场 ##############  #######################################
 */

//主题广场
fun communityTopicToModel(it: TopicSquareModel): CommunityPageModel {
    // Topic square content arrives as one unpaged list, so the page is marked as page 1 of 1 and
    // both size and totalElements equal the list length. A null content list leaves an empty page.
    val mode = CommunityPageModel()
    mode.number = 1
    mode.totalPages = 1
    val data = mode.data as ArrayList<BaseCommunityModel>

    it.content?.let { list ->
        mode.size = list.size
        mode.totalElements = list.size
        for (topic in list) {
            val topicMode = CommunityTopicModel()
            topicMode.displayName = topic.displayName
            topicMode.topicContent = topic.name
            topicMode.topicId = topic.uuid
            mode.data.add(topicMode)
        }
    }
    return mode
}

//根据关键词搜索主题
fun communitySearchTopicToModel(keyWord: String, entity: CommunitySearchTopicEntity): CommunityPageModel {
    // Copies the server paging fields unchanged and maps each subject with the search keyword
    // attached, so every row carries keyWord.
    val mode = CommunityPageModel()
    mode.number = entity.number
    mode.size = entity.size
    mode.totalElements = entity.totalElements
    mode.totalPages = entity.totalPages
    communityTopicConvert(keyWord, entity.content, mode.data as ArrayList<BaseCommunityModel>)
    return mode
}

//热点搜索词接口
fun communitySearchWordToModel(entity: CommunityHotSearchKeyEntity): List<String> {
    // Collects only the word of each hot-search entry, in server order; an empty content list
    // yields an empty result.
    val data: MutableList<String> = ArrayList()
    if (entity.content.isNotEmpty()) {
        for (subject in entity.content) {
            data.add(subject.word)
        }
    }
    return data
}

//主题列表
fun communityTopicConvert(
    keyWord: String,
    topics: List<SubjectEntity>,
    modelList: ArrayList<BaseCommunityModel>
) {
    // Appends to modelList instead of returning a new list, so rows already in the list stay ahead
    // of these topics. The same keyWord is stored on every topic.
    if (topics.isNotEmpty()) {
        for (topic in topics) {
            val model = CommunityTopicModel()
            model.displayName = topic.displayName
            model.topicContent = topic.name
            model.topicId = topic.uuid
            model.keyword = keyWord
            modelList.add(model)
        }
    }
}

//首页的帖子转换
private fun homePostConvert(
    recommendTopics: List<PostEntity>, modelList: ArrayList<BaseCommunityModel>
) {
    // Each post goes through postCovert, so home feed posts carry showCircle = false.
    if (recommendTopics.isNotEmpty()) {
        for (post in recommendTopics) {
            modelList.add(postCovert(post))
        }
    }
}

//用户自己的帖子列表
fun postListByUserCovert(
    topicStatus: String,
    postList: List<PostEntity>
): List<CommunityPostModel> {
    // postListCovert maps one model per entity in the same order, which lets index below point at
    // the matching PostEntity for each model.
    val mPostList = postListCovert(postList)
    val iterator = mPostList.iterator()
    var index = 0
    while (iterator.hasNext()) {
        val model = iterator.next()
        model.showOther = true
        model.publishStatus = topicStatus
        // Status "1" is treated as published, "0" as draft and "2" as awaiting review. Any other
        // value only gets showOther = true and publishStatus set.
        if ("1" == topicStatus) {
            //已发布的帖子
            //获取时间间隔
            var timeDetail = Constant.getCommonParamString(Constant.CommonParamType.TOPIC_ALLOWED_MODIFICATION_TIME)
            //用正则表达式验证出来是数字还是字符串
            if (!timeDetail.matches("^[1-9]\\d*|0$".toRegex())) {
                // The configured value must be a non-negative integer without leading zeros, such
                // as "0", "30" or "3600". Anything else, such as "1.5" or an empty value, falls
                // back to the parameter's built-in detailValue.
                timeDetail = Constant.CommonParamType.TOPIC_ALLOWED_MODIFICATION_TIME.detailValue
            }
            //允许的修改时间间隔
            val interval = timeDetail.toLong() * 1000
            // Editing is allowed only inside the window after publishing: a post published at time
            // T ms with an interval of 3,600,000 shows the button while now < T + 3,600,000. The
            // first check hides the button when publicTimeLong is 0 after a failed parse, and
            // whenever publicTimeLong is not larger than the interval.
            if (model.publicTimeLong > interval && System.currentTimeMillis() < (model.publicTimeLong + interval)) {
                model.showEditButton = true
            } else {
                model.showEditButton = false
            }
        } else if ("0" == topicStatus) {
            //草稿
            model.showOther = false
            // Drafts show their submit time. basePostCovert already used submitTime for
            // unpublished posts, and this parses it again so that a failure leaves an empty
            // display time.
            val post = postList[index]
            if (!post.submitTime.isNullOrEmpty()) {
                try {
                    model.publicTime = getStringTimeByString(post.submitTime)
                } catch (e:Exception){
                    model.publicTime = ""
                }
            }
        } else if ("2" == topicStatus) {// 待审核
            model.showOther = true
            // Posts awaiting review keep the edit button and the extra controls visible regardless
            // of time.
            model.showEditButton = true
            val post = postList[index]
            if (!post.submitTime.isNullOrEmpty()) {
                try {
                    model.publicTime = getStringTimeByString(post.submitTime)
                } catch (e: Exception) {
                    model.publicTime = ""
                }
            }
        }
        // index advances for every model, which keeps it in step with postList.
        index++
    }
    return mPostList
}

/*
* 未通过的帖子列表
* */
fun unPassPostListByUserCovert(
    topicStatus: String,
    postList: List<PostEntity>
): List<CommunityPostModel> {
    // Builds rejected-post rows directly instead of through basePostCovert. Only the title, the
    // rejection reason and the author fields are filled; counts, images and times keep the model
    // defaults.
    val mPostList: MutableList<CommunityPostModel> = ArrayList()

    if (postList.isNotEmpty()) {
        for (post in postList) {
            val model = CommunityPostModel()
            // POST_UN_PASS marks these rows apart from normal posts, and the rejection reason is
            // placed in the text field.
            model.itemType = CommunityType.POST_UN_PASS
            model.title = post.title
            model.text = post.reason
            model.author.userId = post.authorId
            model.author.userName = post.nickname
            model.author.headImg = post.avatar
            model.author.attention = post.authorFollowed
            // The cert object is stored whenever it is present, but the tag text only when its
            // info is non-empty.
            post.authorCert?.let {
                if (it.info.isNotEmpty()) {
                    model.author.tag = it.info
                }
                model.author.cert = post.authorCert
            }

            // showFollow is set only when the author id is known. It is false on the user's own
            // posts and true otherwise, including when getUserInfo() returns null and the
            // comparison is against null.
            if(post.authorId != null){
                model.showFollow = post.authorId != getUserInfo()?.id
            }
            mPostList.add(model)
        }
    }
    return mPostList
}

//我发布的帖子
fun postListByMyPosted(postList: List<PostEntity>): List<CommunityPostModel> {
    // Rows on the user's own list hide both the extra controls and the follow button.
    val mPostList = postListCovert(postList)
    val iterator = mPostList.iterator()
    while (iterator.hasNext()) {
        val model = iterator.next()
        model.showOther = false
        model.showFollow = false
    }
    return mPostList
}

//帖子列表转换
fun postListCovert(postList: List<PostEntity>): List<CommunityPostModel> {
    // Maps posts one to one in input order; an empty input gives an empty list.
    val mPostList: MutableList<CommunityPostModel> = ArrayList()
    if (postList.isNotEmpty()) {
        for (post in postList) {
            mPostList.add(postCovert(post))
        }
    }
    return mPostList
}

//帖子转换
fun postCovert(post: PostEntity): CommunityPostModel {
    // Shares all field mapping with basePostCovert and only hides the circle label, which
    // basePostCovert turns on. postDetailCovert keeps the label on.
    val basePostConver = basePostCovert(post)
    basePostConver.showCircle = false
    return basePostConver
}


/**
 * Maps one PostEntity to a CommunityPostModel. The display time comes from publishTime, but for
 * unpublished posts a non-empty submitTime replaces it at the end, so that final block must stay
 * after the publishTime block.
 */
private fun basePostCovert(post: PostEntity): CommunityPostModel {
    val basePostConver = CommunityPostModel()
    // publishStatus uses the same "1"/"0" strings that postListByUserCovert compares against.
    basePostConver.publishStatus = if (post.published) "1" else "0"
    basePostConver.activityType = post.activityType
    basePostConver.postId = post.uuid //帖子的id
    basePostConver.type = post.type
    basePostConver.author.userId = post.authorId
    basePostConver.author.userName = post.nickname
    basePostConver.author.headImg = post.avatar
    // Counts locally stored FOLLOW records from the preloaded current user to this author. Any
    // record forces attention to true, so a locally recorded follow wins over the server value;
    // with no record, the server's authorFollowed is used.
    val userFollowStateList = (StateDatabaseFactory.getITEM().queryByStateModel(
                StateDatabaseFactory.ModuleType.USER_FOLLOW, ResourcePreloadUtil.getPreload().userId, post.authorId, StateDatabaseFactory.StateType.FOLLOW)).size
    if (userFollowStateList > 0) {
        basePostConver.author.attention = true
    } else {
        basePostConver.author.attention = post.authorFollowed
    }
    post.authorCert?.let {
        if (it.info.isNotEmpty()) {
            basePostConver.author.tag = it.info
        }
        basePostConver.author.cert = it
    }

    if(post.authorId != null){
        basePostConver.showFollow = post.authorId != getUserInfo()?.id
    }
    basePostConver.circle.circleName = post.circle.name //圈子的名字
    // A parse failure resets both the display string and the timestamp, so publicTimeLong is 0
    // when the time is unknown. postListByUserCovert relies on that value to hide the edit button.
    if (post.publishTime.isNotEmpty()) {
        try {
            basePostConver.publicTime = getStringTimeByString(post.publishTime)
            basePostConver.publicTimeLong = getLongTime(post.publishTime)
        } catch (e:Exception){
            basePostConver.publicTime = ""
            basePostConver.publicTimeLong = 0
        }
    }
    basePostConver.circle.circleImg = post.circle.avatarUrl
    basePostConver.circle.uuid = post.circle.uuid
    basePostConver.circle.categoryId = post.categoryId //帖子分类id

    basePostConver.circle.circleAdminType = post.circle.circleAdminType // 圈子管理员类型，0 表示非管理员
    // Any non-zero circleAdminType counts as a manager. manager is never set to false here, so
    // otherwise it keeps the model default.
    if (basePostConver.circle.circleAdminType != 0) {
        basePostConver.manager = true // 发帖人是否为圈主或管理员 true：管理员 false：其他
    }
    // Only topFlag 1 counts as pinned; any other value gives false.
    basePostConver.top = post.topFlag == 1 // 是否置顶 true：置顶 false ：没有置顶
    basePostConver.good = post.good // 是否加精 true：加精 false：不是加精
    basePostConver.title = post.title //帖子的标题

    basePostConver.text = post.content //正文内容
    basePostConver.zanCnt = post.likeCount //赞的数量
    basePostConver.showCnt = post.browseCount //浏览数量
    basePostConver.commentCnt = post.commentCount //留言的数量
    // Negative counts from the server are clamped to 0, so a likeCount of -1 is shown as 0.
    if (basePostConver.zanCnt < 0) {
        basePostConver.zanCnt = 0
    }
    if (basePostConver.showCnt < 0) {
        basePostConver.showCnt = 0
    }
    if (basePostConver.commentCnt < 0) {
        basePostConver.commentCnt = 0
    }
    basePostConver.location = post.location //发布地点
    // The booleans become 0/1 ints to match the model's collected and like fields.
    basePostConver.collected = if (post.favorited) 1 else 0 //收藏状态,0表示没收藏，1表示已经收藏
    basePostConver.like = if (post.liked) 1 else 0 //点赞状态 0:没点赞 1：已经点赞
    basePostConver.showCircle = true

    // Each linked subject becomes a topic with the same id, name and display-name mapping that
    // communityTopicConvert uses.
    if (post.subjectList.isNotEmpty()) { //帖子关联的主题集合
        for (subject in post.subjectList) {
            val topicModel = CommunityTopicModel()
            topicModel.topicId = subject.uuid //主题id
            topicModel.topicContent = subject.name //主题内容
            topicModel.displayName = subject.displayName
            basePostConver.topicList.add(topicModel)
        }
    }
    //图文帖子
    if (post.images.isNotEmpty()) {
        for (image in post.images) {
            // imgList is created on the first image, so a post without images keeps whatever
            // imgList the model starts with.
            if (basePostConver.imgList == null) {
                basePostConver.imgList = java.util.ArrayList()
            }
            basePostConver.imgList?.add(
                ImageModel(
                        image.smallUrl.let {
                            // The small and large URLs fall back to the original image url when
                            // they are null or empty.
                            if (it.isNullOrEmpty()) image.url else it
                        },
                        image.largeUrl.let {
                            if (it.isNullOrEmpty()) image.url else it
                        },
                        0,
                    0
                )
            )
        }
    }

    //视频帖子,只取第一个视频
    if (post.videos.isNotEmpty()) {
        // Only the first video is used. The cast requires that element to be a
        // CommunityVideoEntity and throws ClassCastException otherwise.
        basePostConver.videoUrl = (post.videos[0] as CommunityVideoEntity).url
        basePostConver.videoImg = (post.videos[0] as CommunityVideoEntity).firstFrameUrl
    }

    // For drafts and other unpublished posts, a non-empty submitTime overrides the publish time
    // set above; a parse failure again resets both fields.
    if ("1" != basePostConver.publishStatus) {
        if (post.submitTime.isNotEmpty()) {
            try {
                basePostConver.publicTime = getStringTimeByString(post.submitTime)
                basePostConver.publicTimeLong = getLongTime(post.submitTime)
            } catch (e:Exception){
                basePostConver.publicTime = ""
                basePostConver.publicTimeLong = 0
            }
        }

    }
    return basePostConver
}

/**
 * Builds one combined functional block with up to seven recommended subjects and every recommended
 * activity. Unlike the two split helpers below, it adds the block even when both lists are empty.
 */
private fun homeFunctionalConvert(
    recommendSubjects: List<SubjectEntity>,
    recommendActivities: List<ActivityEntity>,
    modelList: ArrayList<BaseCommunityModel>
) {
    val functionalModel = CommunityFunctionalModel()
    if (recommendSubjects.isNotEmpty()) {
        functionalModel.topicList = mutableListOf()
        var index = 0
        for (subject in recommendSubjects) {
            // The check runs before each add, so indices 0 to 6 are kept and 10 subjects give 7
            // topics.
            if (index > 6) {
                break
            }
            val hotTopic = HotTopicModel()
            hotTopic.title = subject.name
            hotTopic.id = subject.uuid
            functionalModel.topicList?.add(hotTopic)
            index++
        }
    }

    if (recommendActivities.isNotEmpty()) {
        functionalModel.functionList = mutableListOf()
        for (activity in recommendActivities) {
            val functionModel = CommunityBaseBannerModel(CommunityBannerType.POST)
            functionModel.title = activity.title
            functionModel.id = activity.uuid
            // The cover image is set only when the whole topicActivity.activity.coverImageUrl
            // chain is present; otherwise covImg keeps its default.
            activity.topicActivity?.activity?.coverImageUrl?.let {
                functionModel.covImg = it
            }
            functionalModel.functionList?.add(functionModel)
        }
    }
    modelList.add(functionalModel)
}

/**
 * Topic-only variant called by communityHomeEntityToModel. It adds a CommunityFunctionalTopicModel
 * with at most seven topics, and nothing at all for an empty list.
 */
private fun homeFunctionalTopicConvert(
    recommendSubjects: List<SubjectEntity>,
    modelList: ArrayList<BaseCommunityModel>
) {
    if (recommendSubjects.isNotEmpty()) {
        val functionalModel = CommunityFunctionalTopicModel()
        functionalModel.topicList = mutableListOf()
        var index = 0
        for (subject in recommendSubjects) {
            if (index > 6) {
                break
            }
            val hotTopic = HotTopicModel()
            hotTopic.title = subject.name
            hotTopic.id = subject.uuid
            functionalModel.topicList?.add(hotTopic)
            index++
        }
        modelList.add(functionalModel)
    }

}

/**
 * Activity-only variant: every activity becomes a POST-type banner entry with no count limit, and
 * the block is added only for a non-empty list.
 */
private fun homeFunctionalActivityConvert(
    recommendActivities: List<ActivityEntity>,
    modelList: ArrayList<BaseCommunityModel>
) {
    if (recommendActivities.isNotEmpty()) {
        val functionalModel = CommunityFunctionalActivityModel()
        functionalModel.functionList = mutableListOf()
        for (activity in recommendActivities) {
            val functionModel = CommunityBaseBannerModel(CommunityBannerType.POST)
            functionModel.title = activity.title
            functionModel.id = activity.uuid
            activity.topicActivity?.activity?.coverImageUrl?.let {
                functionModel.covImg = it
            }
            functionalModel.functionList?.add(functionModel)
        }
        modelList.add(functionalModel)
    }
}

// 首页的导航栏处理
private fun homeNavConvert(
    navigations: List<NavigationEntity>,
    modelList: ArrayList<BaseCommunityModel>
) {
    // The nav model is added only for a non-empty list, and it is added even if the loop keeps no
    // entries.
    if (navigations.isNotEmpty()) {
        val navModel = CommunityNavModel()
        navModel.navList = mutableListOf()

        for (navigation in navigations) {
            var navbar: NavModel
            // The break in the else branch leaves the whole for loop, not just this item. With
            // types [CIRCLE, unknown, POST] only the CIRCLE entry is kept, and the nav model is
            // still added with the entries collected so far.
            when (navigation.type) {
                NavType.CIRCLE.value -> {
                    navbar = NavModel(NavType.CIRCLE)
                }
                NavType.POST.value -> {
                    navbar = NavModel(NavType.POST)
                }
                NavType.URL.value -> {
                    navbar = NavModel(NavType.URL)
                }
                NavType.ARTICLE.value -> {
                    navbar = NavModel(NavType.ARTICLE)
                }
                NavType.MORE.value -> {
                    navbar = NavModel(NavType.MORE)
                }
                else -> {
                    //没有匹配类型
                    break
                }
            }
            navbar.id = navigation.uuid
            navbar.imgUrl = navigation.logoUrl //导航栏logo
            navbar.name = navigation.title //显示的导航栏标题
            navbar.toUrl = navigation.url // 跳转url
            navModel.navList?.add(navbar)
        }
        modelList.add(navModel)
    }
}

//首页banner处理
private fun homeBannerConvert(
    banners: List<BannerEntity>,
    modelList: ArrayList<BaseCommunityModel>
) {
    // Follows the same pattern as the navigation bar: an unrecognised banner type ends the loop,
    // so that banner and every later one are left out, while earlier banners are kept.
    if (banners.isNotEmpty()) {
        val bannerModel = CommunityBannerModel()
        bannerModel.bannerList = mutableListOf()
        for (banner in banners) {
            val bannerBase: CommunityBaseBannerModel
            when (banner.type) {
                CommunityBannerType.ARTICLE.value -> {
                    bannerBase = CommunityBaseBannerModel(CommunityBannerType.ARTICLE)
                }
                CommunityBannerType.URL.value -> {
                    bannerBase = CommunityBaseBannerModel(CommunityBannerType.URL)
                }
                CommunityBannerType.POST.value -> {
                    bannerBase = CommunityBaseBannerModel(CommunityBannerType.POST)
                }
                CommunityBannerType.CIRCLE.value -> {
                    bannerBase = CommunityBaseBannerModel(CommunityBannerType.CIRCLE)
                }
                else -> {
                    //没有匹配类型
                    break
                }
            }
            bannerBase.id = banner.uuid
            bannerBase.title = banner.title
            bannerBase.covImg = banner.coverUrl
            bannerBase.url = banner.url
            bannerModel.bannerList?.add(bannerBase)
        }
        modelList.add(bannerModel)
    }
}

//帖子详情
fun postDetailCovert(entity: PostEntity): CommunityPostModel {
    // The detail view starts from basePostCovert, so the circle label stays visible. activityType
    // 0 means a plain post and leaves actModel untouched.
    val basePostConver = basePostCovert(entity)
    if (0 != entity.activityType) {
        val voteBean: CommunityActivityModel?
        when {
            // Types 1 and 2 are votes: 1 gives image voting and 2 text voting. The condition needs
            // topicActivity.activity to be non-null, or the !! throws, and a non-empty beginDate;
            // without a begin date, a null activity model is attached.
            entity.activityType == 1 || entity.activityType == 2 -> {
                // 文字投票 图片投票
                if (entity.topicActivity != null && !entity.topicActivity!!.activity!!.beginDate.isNullOrEmpty()) {
                    // isExpire：0 进行中，1 已结束，其余为未开始
                    var actState =ActivityStatus.BEFORE
                    // isExpire "0" means running and "1" finished; any other value, including
                    // null, counts as not started.
                    if("0"==entity.topicActivity?.activity?.isExpire){
                        actState = ActivityStatus.NOW
                    }else  if("1"==entity.topicActivity?.activity?.isExpire){
                        actState = ActivityStatus.AFTER
                    }
                    voteBean = CommunityActivityModel(ActivityType.VOTE,actState)
                    voteBean.voteType = if (entity.activityType == 1) VoteType.IMAGE else VoteType.TEXT
                    // The total is set before the items are built so that each item can copy it.
                    // activityVote must be non-null from here on because of the !! calls.
                    voteBean.totalVoteCnt = entity.topicActivity!!.activityVote!!.voteInitCount // 初始票数

                    // votingType "1" means multiple choice; any other value means single choice.
                    voteBean.isMultiSelect = "1" == entity.topicActivity!!.activityVote!!.votingType /*投票类型*/
                    if (entity.topicActivity!!.activityVote!!.votingObject != null && entity.topicActivity!!.activityVote!!.votingObject!!.size > 0) {
                        for (voteItem in entity.topicActivity!!.activityVote!!.votingObject!!) {
                            val voteItemModel =
                                if (entity.activityType == 1) {
                                    // Image items take the option's cover image URL when it is
                                    // present; text items carry only the name.
                                    val itemModel = ActVoteItemModel(VoteType.IMAGE)
                                    if (voteItem.coverImageUrl != null) {
                                        itemModel.url = (voteItem.coverImageUrl)
                                    }
                                    itemModel
                                } else {
                                    ActVoteItemModel(VoteType.TEXT)
                                }
                            voteItemModel.uuid = (voteItem.uuid)
                            voteItemModel.initCount = (voteItem.initCount)
                            voteItemModel.voteCount = (voteItem.voteCount)
                            voteItemModel.index = voteItem.number//显示序号

                            // Each item gets a copy of the vote total as it was set above.
                            voteItemModel.totalVoteCnt = voteBean.totalVoteCnt
                            voteItemModel.context = voteItem.name /// 内容

                            voteBean.voteList += voteItemModel
                        }
                    }
                    // 是否已经投票
                    voteBean.isParticipant = entity.topicActivity!!.activity!!.isVote == "1"
                    // 参与度
                    voteBean.participantCnt = entity.topicActivity!!.activityVote!!.voteResultCount
                    // 用户已经投票的票数
                    voteBean.userVoteCount = entity.topicActivity!!.userVoteCount
                    // 投票的用户额度
                    voteBean.userLimit = entity.topicActivity!!.activityVote!!.userLimit
                    // 总票数
                    voteBean.totalVoteCnt = entity.topicActivity!!.activityVote!!.voteInitCount
                } else {
                    voteBean = null
                }
            }
            // Type 3 is sign-up. This branch uses safe calls throughout, so a missing
            // topicActivity still yields a SIGN model with BEFORE status and default counts.
            entity.activityType == 3 -> {
                // 报名
                // isExpire：0 进行中，1 已结束，其余为未开始
                var actState = ActivityStatus.BEFORE
                if("0"==entity.topicActivity?.activity?.isExpire){
                    actState = ActivityStatus.NOW
                }else  if("1"==entity.topicActivity?.activity?.isExpire){
                    actState = ActivityStatus.AFTER
                }
                voteBean = CommunityActivityModel(ActivityType.SIGN,actState)
                if (entity.topicActivity?.activity?.tactivityExtfieldRel != null) {
                    // The cast requires the extension field list to be a MutableList at runtime.
                    voteBean.exfieldRel =
                        entity.topicActivity?.activity?.tactivityExtfieldRel as MutableList<ActivityExtfielEntity>
                }
                if (entity.topicActivity?.activity?.isVote != null) {
                    voteBean.isParticipant = "1" == entity.topicActivity?.activity?.isVote // 是否已经投票
                }
                // The participant count comes from the separate enroll-result count, not from the
                // activity.
                if (entity.topicEnrollResultCount != null) {
                    voteBean.participantCnt =
                        entity.topicEnrollResultCount!!.enrollResultCount // 参与人数
                }
            }
            else -> {
                // Unknown activity types attach a null actModel.
                voteBean = null
            }
        }

        // Dates are filled only when endDate is non-empty, and beginDate must then be non-null as
        // well because of the !! below. With a null voteBean, the safe-call assignments skip their
        // right-hand sides, so nothing is parsed.
        if (!entity.topicActivity?.activity?.endDate.isNullOrEmpty()) {
            // finishTime is a year-month-day display string, while endDate and startDate are
            // millisecond values from getLongTime.
            voteBean?.finishTime = entity.topicActivity?.activity?.endDate!!.let {
                getStringByNetTime(
                    it,
                    SimpleDateFormat("yyyy年MM月dd日")
                )
            }
            voteBean?.endDate = entity.topicActivity?.activity?.endDate!!.let {
                getLongTime(
                    it
                )
            }
            voteBean?.startDate = entity.topicActivity?.activity?.beginDate!!.let {
                getLongTime(
                    it
                )
            }
        }

        // uuid and the background image are copied only when both the source value and the model
        // exist; otherwise the model keeps its defaults.
        if (entity.topicActivity != null && entity.topicActivity!!.activity != null && entity.topicActivity!!.activity!!.uuid != null && voteBean != null) {
            voteBean.uuid = entity.topicActivity?.activity?.uuid ?: ""
        }


        if (entity.topicActivity?.activity?.coverImageUrl != null && voteBean != null) {
            voteBean.bgImg = entity.topicActivity?.activity?.coverImageUrl ?: ""
        }
        // actModel can be null here, for vote posts without a begin date and for unknown activity
        // types.
        basePostConver.actModel = voteBean
    }
    return basePostConver
}

//热门圈子
fun communitySearchHotCircle(entity: CommunityHotCircleEntity): List<CommunityCircleModel> {
    // Hot circles are tagged HOT_CIRCLE, and every entry in content is mapped without filtering.
    val communityCircleModels: MutableList<CommunityCircleModel> = ArrayList()
    for (circle in entity.content) {
        val circleModel = CommunityCircleModel(CommunityType.HOT_CIRCLE)
        circleModel.uuid = (circle.uuid)
        circleModel.circleImg = (circle.avatarUrl)
        circleModel.circleName = (circle.name)
        circleModel.isAttention = (circle.followed)
        circleModel.attentionCnt = (circle.followerCount)
        circleModel.postCnt = (circle.publishedTopicCount)
        communityCircleModels.add(circleModel)
    }
    return communityCircleModels
}

//搜索圈子
fun communitySearchSearchCircle(entity: CommunitySearchCircleEntity,
                                isShowFollowButton:Boolean = true): List<CommunityCircleModel> {
    // Search results use the default item type and also carry categoryId. isShowFollowButton is
    // applied to every row and defaults to true.
    val communityCircleModels: MutableList<CommunityCircleModel> = ArrayList()
    for (circle in entity.content) {
        val circleModel = CommunityCircleModel()
        circleModel.uuid = (circle.uuid)
        circleModel.circleImg = (circle.avatarUrl)
        circleModel.circleName = (circle.name)
        circleModel.isAttention = (circle.followed)
        circleModel.attentionCnt = (circle.followerCount)
        circleModel.postCnt = (circle.publishedTopicCount)
        circleModel.categoryId = (circle.categoryId)
        circleModel.isShowFollowButton = isShowFollowButton
        communityCircleModels.add(circleModel)
    }
    return communityCircleModels
}

//热门帖子
fun communityHotPostCovert(postList: List<PostEntity>): List<CommunityPostModel> {
    // Each post goes through postCovert, which hides the circle label, and is then tagged
    // HOT_POST.
    val mPostList: MutableList<CommunityPostModel> = java.util.ArrayList()
    if (postList.isNotEmpty()) {
        for (post in postList) {
            val basePostConver = postCovert(post)
            basePostConver.itemType = CommunityType.HOT_POST
            mPostList.add(basePostConver)
        }
    }
    return mPostList
}

//活动
fun communityActCovert(entity: ActivityPage): List<CommunityActivityModel> {
    val actList: MutableList<CommunityActivityModel> = java.util.ArrayList()
    // A null or empty content list returns an empty list early.
    if(entity.content == null || entity.content.isEmpty()){
        return actList
    }
    for(chaItem in entity.content) {
        // Items without topicActivity or without its activity are skipped entirely.
        chaItem.topicActivity?.let { topicActivity ->
            topicActivity.activity?.let {activityItem ->
                // isExpire：0 进行中，1 已结束，其余为未开始
                var actState = ActivityStatus.BEFORE
                if ("0" == activityItem.isExpire) {
                    actState = ActivityStatus.NOW
                } else if ("1" == activityItem.isExpire) {
                    actState = ActivityStatus.AFTER
                }
                var actType = ActivityType.SIGN
                // A type of "vote" in any letter case gives a vote activity; any other value,
                // including null, is treated as sign-up.
                if (equalsIgnoreCase("vote", activityItem.type ?: "")) {
                    actType = ActivityType.VOTE
                }
                // Every item uses VoteType.TEXT here, and the last argument is true only when
                // origin is 1.
                val actBean: CommunityActivityModel = CommunityActivityModel(
                    actType, actState, VoteType.TEXT,
                    chaItem.origin == 1
                )
                actBean.uuid = chaItem.uuid ?: ""
                actBean.bgImg = activityItem.coverImageUrl ?: ""
                actBean.title = chaItem.title ?: ""
                // Votes take their participant count from the vote result count and sign-ups from
                // the enroll-result count; if the source object is missing, the model's default
                // count stays.
                if (actType == ActivityType.VOTE) {
                    chaItem.topicActivity?.let { topicActivity ->
                        topicActivity.activityVote?.let { voteItem ->
                            actBean.participantCnt = voteItem.voteResultCount //参与人数
                        }
                    }
                } else {
                    chaItem.topicEnrollResultCount?.let { topicEnroll ->
                        actBean.participantCnt = topicEnroll.enrollResultCount
                    }
                }
                // Times are filled last; a null begin or end date leaves the matching field
                // untouched.
                getActivityTime(actBean, activityItem)
                actList.add(actBean)
            }
        }
    }
    return actList
}

//圈子详情活动
fun communityDetailActCovert(entity: ActivityPage): List<CommunityActivityModel> {
    // Repeats communityActCovert step for step, so both functions produce identical models for the
    // same page.
    val actList: MutableList<CommunityActivityModel> = java.util.ArrayList()
    if(entity.content == null || entity.content.isEmpty()){
        return actList
    }
    for(chaItem in entity.content) {
        chaItem.topicActivity?.let { topicActivity ->
            topicActivity.activity?.let {activityItem ->
                // isExpire：0 进行中，1 已结束，其余为未开始
                var actState = ActivityStatus.BEFORE
                if ("0" == activityItem.isExpire) {
                    actState = ActivityStatus.NOW
                } else if ("1" == activityItem.isExpire) {
                    actState = ActivityStatus.AFTER
                }
                var actType = ActivityType.SIGN
                if (equalsIgnoreCase("vote", activityItem.type ?: "")) {
                    actType = ActivityType.VOTE
                }
                val actBean: CommunityActivityModel = CommunityActivityModel(
                    actType, actState, VoteType.TEXT,
                    chaItem.origin == 1
                )
                actBean.uuid = chaItem.uuid ?: ""
                actBean.bgImg = activityItem.coverImageUrl ?: ""
                actBean.title = chaItem.title ?: ""
                if (actType == ActivityType.VOTE) {
                    chaItem.topicActivity?.let { topicActivity ->
                        topicActivity.activityVote?.let { voteItem ->
                            actBean.participantCnt = voteItem.voteResultCount //参与人数
                        }
                    }
                } else {
                    chaItem.topicEnrollResultCount?.let { topicEnroll ->
                        actBean.participantCnt = topicEnroll.enrollResultCount
                    }
                }
                getActivityTime(actBean, activityItem)
                actList.add(actBean)
            }
        }
    }
    return actList
}

/**
 * Parses the begin and end dates with a pattern whose Z part stands for a numeric zone offset. It
 * then formats the parsed end timestamp as "yyyy-MM-dd HH:mm" for display; a null date leaves the
 * matching field unchanged.
 */
private fun getActivityTime(activityModel:CommunityActivityModel ,activityItem: ActivityItem) {
    activityItem.beginDate?.let {
        activityModel.startDate = getTimeStamp(it , "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    }
    activityItem.endDate?.let {
        activityModel.endDate = getTimeStamp(it, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // finishTime depends on endDate having been parsed on the line above.
        activityModel.finishTime = formatTime(activityModel.endDate, "yyyy-MM-dd HH:mm")
    }
    if (activityModel.startDate != 0L) {
        activityModel.startDate
        activityModel.endDate
    }
}

//评论分页
fun communityCommentPageCovert(entity: CommunityCommentPageEntity): List<CommunityCommentModel> {
    // Top-level comments are built with CommunityCommentModel(0); a null content list gives an
    // empty result.
    val mCommentList: MutableList<CommunityCommentModel> = java.util.ArrayList()
    if (entity.content != null) {
        for (comment in entity.content) {
            mCommentList.add(communityCommentCovert(comment))
        }
    }
    return mCommentList
}

//回复分页
fun communityReplyPageCovert(entity: CommunityCommentPageEntity, commentId:String): List<CommunityCommentModel> {
    // Replies are built with CommunityCommentModel(1), and each records commentId as its root.
    val mCommentList: MutableList<CommunityCommentModel> = java.util.ArrayList()
    if (entity.content != null) {
        for (comment in entity.content) {
            mCommentList.add(communityReplyCovert(comment,commentId))
        }
    }
    return mCommentList
}

//回复转换
fun  communityReplyCovert(entity: CommunityCommentEntity,commentId:String): CommunityCommentModel {
    // When the reply targets another reply, that target is converted as a nested model, and its
    // nickname is kept for display, defaulting to "" when null.
    val commentModel = baseCommentCovert(entity, CommunityCommentModel(1))
    entity.reply?.let {
        commentModel.reply = baseCommentCovert(it, CommunityCommentModel(1))
        commentModel.replyNickName = entity.reply?.nickname?:""
    }
    commentModel.rootId = commentId
    return commentModel
}

//发布回复转换
fun  sendReplyCovert(entity: CommunityCommentEntity, commentId:String): CommunityCommentModel {
    val commentModel = baseCommentCovert(entity, CommunityCommentModel(1))
    entity.reply?.let {
        commentModel.reply = baseCommentCovert(it, CommunityCommentModel(1))
        commentModel.replyNickName = entity.reply?.nickname?:""
    }
    // A freshly sent reply shows "刚刚" instead of the parsed server time. It must be set after
    // baseCommentCovert, because that function writes publishTime.
    commentModel.publishTime = "刚刚"
    commentModel.rootId = commentId
    return commentModel
}

//评论转换
fun communityCommentCovert(entity: CommunityCommentEntity): CommunityCommentModel {
    // The list is assigned to replies before it is filled; because the model holds the same list
    // object, the additions below are visible through it.
    val imglistIterator: MutableList<CommunityCommentModel> = java.util.ArrayList()
    val commentModel = baseCommentCovert(entity, CommunityCommentModel(0))
    // showMore is true only when there is more than one reply: replyCount 1 gives false and 3
    // gives true. The god replies become type-1 models in the replies list.
    commentModel.showMore = entity.replyCount > 1
    commentModel.replyCount = entity.replyCount
    commentModel.replies = imglistIterator
    for (godReply in entity.godReplies) {
        imglistIterator.add(baseCommentCovert(godReply, CommunityCommentModel(1)))
    }
    return commentModel
}

/**
 * Fills the passed model in place and returns it, so callers choose the kind by constructing
 * CommunityCommentModel(0) or (1). location and userId are copied only when non-null, keeping the
 * model's defaults otherwise.
 */
private fun baseCommentCovert(entity: CommunityCommentEntity, model:CommunityCommentModel):CommunityCommentModel{
    model.uuid = entity.uuid
    if (null != entity.location) {
        model.location = entity.location // 位置
    }
    if (null != entity.userId) {
        model.userId = entity.userId
    }
    model.published = entity.published
    model.nickName = entity.nickname
    model.avatar = entity.avatar ?: ""
    model.publishTime = getStringTimeByString(entity.publishTime)
    model.liked = entity.liked // 点赞的状态
    model.likeCnt = entity.likeCount
    model.content = entity.content
    model.isVirtualUser = entity.isVirtualUser
    model.cert = entity.authorCert
    // isMine is computed only for a logged-in user; otherwise it keeps the model default.
    if (isLogin()) {
        model.isMine = entity.userId == getUserInfo()?.id
    }
    return model
}

//发布评论转换
fun sendCommentCovert(entity: CommunityCommentEntity): CommunityCommentModel {
    // Builds the just-posted comment directly. It is always marked as the user's own and timed
    // "刚刚", with no like, cert or reply data copied.
    val commentModel = CommunityCommentModel(0)
    commentModel.uuid = entity.uuid
    commentModel.userId = entity.userId
    commentModel.nickName = entity.nickname
    commentModel.location = entity.location
    commentModel.content = entity.content
    commentModel.avatar = entity.avatar
    commentModel.isMine = true
    commentModel.publishTime = "刚刚"
    return commentModel
}

// 粉丝、关注列表
fun communityUserCovert(entity: CommunityUserPageEntity): List<CommunityAuthorModel>{
    // Maps each follower or followee to an author model, in server order; a null content list
    // yields an empty list.
    val imglistIterator: MutableList<CommunityAuthorModel> = java.util.ArrayList()
    if (entity.content != null) {
        for (user in entity.content) {
           val authorModel =  CommunityAuthorModel(user.nickname)
            authorModel.authorId = user.uuid
            authorModel.authorImg = user.avatarUrl
            authorModel.isAttention = user.followed
            authorModel.tag = user.userTag
            authorModel.postCnt = user.publishedTopicCount //帖子数
            authorModel.attentionCnt = user.followerCount //关注数
            user.uuid
            imglistIterator.add(authorModel)
        }
    }
    return imglistIterator
}

/**
 * Builds one ActSignResultModel for each enrollment from its extension fields. typeCode 1 fills
 * userName, 3 fills phone and 13 fills signImg; other codes are ignored. A null data list returns
 * an empty list.
 */
fun communityEnrollResultCovert(entity:EnrollResultEntity, resultKey: ActResultKey): List<ActSignResultModel> {
    val resultList: MutableList<ActSignResultModel> = java.util.ArrayList()
    entity.data?.let {
        for (enroll in it) {
            val signResultModel =
                    ActSignResultModel()
            for(extField in enroll.tactivityUserExtfield){
                // Blank codes are skipped. Any other code must parse as an integer, because toInt
                // throws NumberFormatException otherwise.
                if(extField.typeCode.isNullOrEmpty() || extField.typeCode.length <=0){
                    continue
                }
                // If several fields share a code, the last one wins.
                when(extField.typeCode.toInt()){
                    1 ->{
                        signResultModel.userName = extField.extfieldVal
                    }
                    3-> {
                        signResultModel.phone = extField.extfieldVal
                    }
                    13 ->{
                        signResultModel.signImg = extField.extfieldVal
                    }
                }
            }
            resultList.add(signResultModel)
        }
    }
    return resultList
}
