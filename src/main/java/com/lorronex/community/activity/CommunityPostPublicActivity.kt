/*
 * Composes a community post made of a title, a body with inline topics, either images or one
 * video, a circle, a location and at most one attached activity (a sign-up, an image vote or a
 * text vote), then creates the post, or updates it when launched with a post id. initParams reads
 * the word, image and video limits and the launch extras; initData and initViewObservable load an
 * existing post and copy it into publicModel and the views. initView wires the editors and the
 * image grid, while onClick and onActivityResult gather media, topics, circle and activity data
 * from other screens, matched by request code. publishType selects which of the three activity
 * models applies, and opening or removing an activity clears the other two. submit validates
 * everything, then calls savePost or updatePost.
 */
package com.lorronex.community.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Application
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lorronex.common.base.BaseApplication
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.console.ProgressListener
import com.lorronex.common.network.entity.UpdateEntity
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.adapter.AddImgAdapter
import com.lorronex.community.adapter.ImageTouchCallback
import com.lorronex.community.adapter.PostVoteAdapter
import com.lorronex.community.databinding.ActivityCommunityPostPublicBinding
import com.lorronex.community.interf.ItemChildClickListner
import com.lorronex.community.interf.ItemClickListner
import com.lorronex.community.model.ActVoteItemModel
import com.lorronex.community.model.ActivityStatus
import com.lorronex.community.model.ActivityType
import com.lorronex.community.model.CommunityActivityModel
import com.lorronex.community.model.CommunityCircleModel
import com.lorronex.community.model.CommunityDetailModel
import com.lorronex.community.model.CommunityListChildEntity
import com.lorronex.community.model.CommunityTopicModel
import com.lorronex.community.model.ImageEditFileModel
import com.lorronex.community.model.ParamsModel
import com.lorronex.community.model.PublicImageModel
import com.lorronex.community.model.PublicModel
import com.lorronex.community.model.PublicSignUpModel
import com.lorronex.community.model.PublicTextModel
import com.lorronex.community.model.TopicImage
import com.lorronex.community.model.TopicVideo
import com.lorronex.community.model.VoteItemModel
import com.lorronex.community.model.VoteType
import com.lorronex.community.model.getTestImg
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.pictureBrowsing
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.utils.updateFile
import com.lorronex.community.utils.getStringPaths
import com.lorronex.community.utils.getGifPaths
import com.lorronex.community.utils.goCommunitySelectPics
import com.lorronex.community.utils.showNormalDialog
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.community.utils.toastShort
import com.lorronex.community.utils.location.LocationActivityUtil
import com.lorronex.community.view.CoummunityGridDecoration
import com.lorronex.community.view.DividerItem
import com.lorronex.community.viewmodel.CommunitPublicViewModel
import com.lorronex.community.viewmodel.CommunityPostViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.ext.dp
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.ext.visible
import com.lorronex.kt.common.utils.KeyBoardUtils

import me.drarebex.utils.ktx.checkPermissions
import me.drarebex.utils.ktx.colorOf
import me.drarebex.utils.ktx.onDebouncedClick
import me.drarebex.utils.ktx.toast
import me.drarebex.utils.stability.L

/**
 * 发布
 */
@Route(path = "/post/public/aty")
class CommunityPostPublicActivity :
    BaseActivity<CommunitPublicViewModel, ActivityCommunityPostPublicBinding>() {


    /**
     * When a single edit in the body inserts exactly this text, the topic picker opens. After a
     * topic is picked, updateTopicInfo(true) deletes this character from before the cursor.
     */
    private val TAG_SPLIT = "#"
    /**
     * Names the one activity a post can carry; publishType is null while none is attached.
     */
    enum class PublishType {
        PUBLIC_IMAGE,// 图片投票
        PUBLIC_TEXT,// 文字投票
        PUBLIC_SIGN_UP// 报名，
    }

    /**
     * Request codes that route picker and editor results into the matching branch of
     * onActivityResult. Only the REQUESTCODE_LOCAL branch also requires RESULT_OK before reading
     * its data.
     */
    private val REQUESTCODE_ADDIMG = 1
    private val REQUESTCODE_ADDMEDIA = 2
    private val REQUESTCODE_LOCAL = 4
    private val REQUESTCODE_EDIT_IMG = 16

    /**
     * Codes for the activity, topic and circle windows opened through ShowWindowUtil. Each window
     * returns its choice in the "model" extra.
     */
    private val REQUESTCODE_SIGN_UP = 33
    private val REQUESTCODE_TEXT_PUBLIC = 34
    private val REQUESTCODE_IMAGE_PUBLIC = 35
    private val REQUESTCODE_TOPIC_PUBLIC = 36
    private val REQUESTCODE_CIRCLE_PUBLIC = 37
    private val REQUESTCODE_TOPIC_TAG_PUBLIC = 38

    /**
     * Holds everything that is sent. initView builds the title hint, the length filters and the
     * image adapter from the limits stored here, so initParams has to fill those limits in first.
     */
    var publicModel = PublicModel()//圈子主题内容
    /**
     * Only the model that matches publishType is kept. showActivityWindowByType and initVoteLayout
     * null the other two. All three are still passed to savePost and updatePost.
     */
    var publicSignUpModel: PublicSignUpModel? = null//报名活动数据
    var publicTextModel: PublicTextModel? = null//文字投票数据
    var publicImageModel: PublicImageModel? = null //图文投票
    /**
     * The topic picked last. Its displayName is inserted at the body cursor. When the activity is
     * launched with a CommunityTopicModel extra, initData inserts that topic straight away.
     */
    var topicModel: CommunityTopicModel? = null
    /**
     * Set when the activity is launched from a circle's detail model. After that, the circle
     * selector only shows a refusal.
     */
    private var createFormCircle: Boolean = false
    /**
     * Either ONLY_IMAGE or ONLY_VIDEO. It selects the picker mode and its limits in
     * showSelectPhoto, the branch taken when an upload completes, and which media submit keeps.
     */
    var type = Constant.MediaType.ONLY_IMAGE
    /**
     * Video duration bounds and topic validation rules read from the common params in initParams.
     */
    private val sysParams = ParamsModel()
    /**
     * Evaluated once, when the activity object is constructed, so a login made afterwards does not
     * update it.
     */
    var userT: UserInfoModel? = if (isLogin()) getUserInfo() else null

    /**
     * 添加图片的adapter
     */
    lateinit var adapter: AddImgAdapter
    /**
     * Rewritten every time the picker opens: 1 for video, publicModel.maxImageNum for images.
     */
    private var maxCount = 1// 图片数量 默认为1

    /**
     * Null means no activity is attached. It is set from a loaded post, from an activity window's
     * result, or cleared by the remove dialog.
     */
    var publishType: PublishType? = null
    private var editPos = 0
    /**
     * The activity of the post being edited, stored when the loaded post arrives.
     */
    var editActivityModel: CommunityActivityModel? = null
    /**
     * Non-null only when the launch intent carries a String "model_uuid". The code treats its
     * presence as edit mode, which locks the circle, location and activity and makes submit call
     * updatePost.
     */
    var communityPostsViewModel: CommunityPostViewModel? = null
    private var locationActivityUtil: LocationActivityUtil<CommunityPostPublicActivity>? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_community_post_public)
    }

    /**
     * Runs before the views are set up. It fills publicModel and sysParams from Constant's common
     * params and the intent extras.
     */
    override fun initParams() {
        super.initParams()
        // Any extra that is not a String leaves the screen in create mode.
        if (intent.hasExtra("model_uuid")) {
            val modelId = intent.getSerializableExtra("model_uuid")
            if (modelId != null && modelId is String) {
                // The view model is built directly and given the post id here, so that the later
                // loadPost call in initData knows which post to fetch.
                communityPostsViewModel =
                    CommunityPostViewModel(BaseApplication.getInstance() as Application)
                communityPostsViewModel?.postModel?.postId = modelId
            }
        }
        // A range comes back as [min, max]. When a parameter is absent, the defaults already in
        // the model stay in place.
        Constant.getCommonParamRange(Constant.CommonParamType.TOPIC_TITLE_WORD_NUM_RANGE)?.let {
            publicModel.titleMinSize = it[0]
            publicModel.titleMaxSize = it[1]
        }
        // The body maximum feeds both the input length filter and the "n/max" counter.
        publicModel.contextSize =
            Constant.getCommonParamInt(Constant.CommonParamType.TOPIC_CONTENT_MAX_WORD_NUM)

        // Caps the number of tiles the image adapter accepts and the number of remaining picks
        // offered by showSelectPhoto.
        publicModel.maxImageNum =
            Constant.getCommonParamInt(Constant.CommonParamType.TOPIC_WITH_PIC_MAX_NUM)
        // Used only when type is ONLY_VIDEO. For images, showSelectPhoto passes fixed values
        // instead.
        Constant.getCommonParamRange(Constant.CommonParamType.TOPIC_WITH_VIDEO_DURATION)
            ?.let {
                sysParams.minVideoTime = it[0]
                sysParams.maxVideoTime = it[1]
            }
        Constant.getCommonParamRange(Constant.CommonParamType.TOPIC_WITH_VIDEO_RECORD_DURATION)
            ?.let {
                sysParams.minRecordVideoTime = it[0]
                sysParams.maxRecordVideoTime = it[1]
            }
        // submit checks the length of every inline topic against these bounds.
        Constant.getCommonParamRange(Constant.CommonParamType.SUBJECT_NAME_WORD_NUM_RANGE)
            ?.let {
                sysParams.subjectMin = it[0]
                sysParams.subjectMax = it[1]
            }
        // The largest number of inline topics submit accepts.
        sysParams.subjectSize =
            Constant.getCommonParamInt(Constant.CommonParamType.TOPIC_SUBJECT_MAX_COUNT)

        // submit rejects a topic whose text contains any element of this value.
        sysParams.subjectInalid =
            Constant.getCommonParamAsString(Constant.CommonParamType.SUBJECT_NAME_INVALID_CHAR)

        // The trim check in submit runs only when this value equals the literal "true".
        sysParams.subjectTitleTrim =
            Constant.getCommonParamString(Constant.CommonParamType.SUBJECT_NAME_TRIM)
        // A CommunityDetailModel fixes the circle, and a CommunityTopicModel queues a topic for
        // insertion. Any other type is ignored.
        if (intent.hasExtra("model")) {
            val modeltObject = intent.getSerializableExtra("model")
            if (modeltObject != null) {
                if (modeltObject is CommunityDetailModel) {
                    publicModel.circleId = modeltObject?.uuid
                    publicModel.circleTitle = modeltObject?.name
                    publicModel.categoryId = modeltObject?.categoryId
                    createFormCircle = true
                } else if (modeltObject is CommunityTopicModel) {
                    this.topicModel = modeltObject
                }
            }
        }
    }

    /**
     * Only in edit mode does the safe call trigger loadPost. Its data is handled by the observer
     * registered in initViewObservable.
     */
    override fun initData() {
        super.initData()
        communityPostsViewModel?.loadPost()
        // The circle row is filled only when id, title and category are all present, which happens
        // when the screen is launched from a circle.
        if (!publicModel.circleId.isNullOrEmpty() &&
            !publicModel.circleTitle.isNullOrEmpty() &&
            !publicModel.categoryId.isNullOrEmpty()
        ) {
            updateCircle()
        }
        // Has no effect unless initParams stored a topic from the launch extra.
        updateTopicInfo()

    }


    /**
     * The observer is registered only in edit mode. Each dataEvent copies the loaded post into
     * publicModel and the views.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        communityPostsViewModel?.let { viewModel ->
            viewModel.dataEvent?.observe(this) {
                // This uuid is the one submit later passes, with !!, to updatePost.
                publicModel.uuid = viewModel.postModel.postId
                publicModel.title = viewModel.postModel.title
                publicModel.content = viewModel.postModel.text
                publicModel.authorId = viewModel.postModel.author.userId
                publicModel.nickname = viewModel.postModel.author.userName
                // The loaded author has a single userName, so it fills both nickname and username.
                publicModel.username = viewModel.postModel.author.userName
                publicModel.avatar = viewModel.postModel.author.headImg

                mBinding.editTitle.setText(viewModel.postModel.title)
                mBinding.editContent.setText(viewModel.postModel.text)

                // Replaces any circle taken from the launch extras with the post's own circle.
                viewModel.postModel.circle?.apply {
                    publicModel.circleTitle = circleName
                    publicModel.circleId = uuid
                    publicModel.categoryId = categoryId
                    updateCircle()
                }
                // An empty location string leaves the location row untouched.
                viewModel.postModel.location?.let {
                    if (it.isNotEmpty()) {
                        publicModel.location = it
                        updateLocation()
                    }
                }
                // 图文情况
                viewModel.postModel.imgList?.let {
                    // Each loaded image keeps only its large URL. Width, height and size are 0 and
                    // the filename is empty until submit derives the filename from the URL.
                    var list: ArrayList<TopicImage> = arrayListOf<TopicImage>()
                    for (imgModel in it) {
                        list.add(TopicImage(imgModel.largeUrl, 0, 0, 0, ""))
                    }
                    // adapter is lateinit, so this needs initView to have run before the first
                    // event arrives.
                    adapter.addPics(list)
                    mBinding.rv.visible()
                    type = Constant.MediaType.ONLY_IMAGE
                }
                // This runs after the image block, so a post that carries both images and a video
                // ends up with type ONLY_VIDEO.
                viewModel.postModel.videoUrl?.let {
                    publicModel.topicVoide = TopicVideo(it, "")
                    mBinding.videoLayout.visible()
                    type = Constant.MediaType.ONLY_VIDEO
                }
                // The cover URL is stored only when a video was set just above, because of the
                // safe call on topicVoide.
                viewModel.postModel.videoImg?.let { url ->
                    // 视频封面
                    publicModel.topicVoide?.firstFrameUrl = url
                    Glide.with(this)
                        .load(url)
                        .into(mBinding.ivVideoView)
                }
                // Rebuilds the matching activity model so that initVoteLayout can draw the
                // activity card.
                viewModel.postModel.actModel?.let {
                    editActivityModel = it
                    // SIGN becomes a sign-up and VOTE becomes an image or text vote. Any other
                    // type leaves publishType unchanged, so the card stays hidden.
                    when (it.type) {
                        ActivityType.SIGN -> {
                            publishType = PublishType.PUBLIC_SIGN_UP
                            publicSignUpModel = PublicSignUpModel()
                            publicSignUpModel?.backgroundUrl = it.bgImg
                            publicSignUpModel?.startDate = it.startDate
                            publicSignUpModel?.endDate = it.endDate
                            publicSignUpModel?.isUpdateFile = it.isUploadFile
                            publicSignUpModel?.exfieldRel = it.exfieldRel


                        }
                        ActivityType.VOTE -> {

                            // An IMAGE vote copies each item's index, text and URL. Any other vote
                            // type becomes a text vote whose items all get index 1 and no URL.
                            if (VoteType.IMAGE == it.voteType) {
                                publishType = PublishType.PUBLIC_IMAGE
                                publicImageModel = PublicImageModel()
                                publicImageModel?.backgroundUrl = it.bgImg
                                publicImageModel?.startDate = it.startDate
                                publicImageModel?.endDate = it.endDate
                                publicImageModel?.multipleChoice = it.isMultiSelect

                                it.voteList?.let {
                                    for (votemodel in it) {
                                        val itemModel = VoteItemModel()
                                        itemModel.index = votemodel.index
                                        itemModel.context = votemodel.context
                                        itemModel.url = votemodel.url
                                        publicImageModel?.asItem?.add(itemModel)
                                    }
                                }

                            } else {
                                publishType = PublishType.PUBLIC_TEXT
                                publicTextModel = PublicTextModel()
                                publicTextModel?.backgroundUrl = it.bgImg
                                publicTextModel?.startDate = it.startDate
                                publicTextModel?.endDate = it.endDate
                                publicTextModel?.multipleChoice = it.isMultiSelect
                                it.voteList?.let {
                                    for (votemodel in it) {
                                        val itemModel = VoteItemModel()
                                        itemModel.index = 1
                                        itemModel.context = votemodel.context
                                        publicTextModel?.asItem?.add(itemModel)
                                    }
                                }
                            }

                        }
                        else -> {
                        }
                    }
                    // Draws the card, then hides its close icon so an activity cannot be removed
                    // while a post is being edited.
                    initVoteLayout()
                    mBinding.ivVoteClose.gone()
                }
            }
        }
    }

    /**
     * Sets up the toolbar, the title and body editors, and the image grid with its click, delete
     * and touch handling, then binds publish to submit.
     */
    override fun initView() {
        // An empty title with the back arrow enabled.
        setTitle("", true)
        // A tap on empty space in the scroll area puts the cursor in the body.
        mBinding.scrollRootLayout.setOnClickListener {
            mBinding.editContent.requestFocus()
        }
        /**
         * 标题设置
         */
        mBinding.editTitle.hint =
            "请输入标题文字 (" + publicModel.titleMinSize + "-" + publicModel.titleMaxSize + "个字)"
        // The filter cuts typed or pasted title text at titleMaxSize. The minimum is checked only
        // in submit, e.g. a hint of "(5-30个字)" for limits 5 and 30.
        mBinding.editTitle.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(publicModel.titleMaxSize.toInt()))
        // This watcher changes nothing. Title limits come from the filter above and from submit.
        mBinding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                L.d("beforeTextChanged:$s")

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                L.d("onTextChanged:$s")

            }


            override fun afterTextChanged(s: Editable?) {
                L.d("afterTextChanged:$s")
                var editCount = s?.length ?: 0
                if (editCount < publicModel.titleMaxSize) {
                }
            }
        })

        /**
         * 正文设置
         */
        mBinding.editContent.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(publicModel.contextSize.toInt()))
        // Starts at "0/max". afterTextChanged rewrites it after every edit, e.g. 12 characters
        // with a limit of 500 shows "12/500".
        mBinding.countTv.text = "0/" + publicModel.contextSize
        mBinding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                L.d("beforeTextChanged:$s")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                L.d("onTextChanged:$s")
                // subSequence(start, start + count) is exactly the text inserted by this edit. The
                // picker opens only when that text is TAG_SPLIT by itself: a deletion gives an
                // empty string, and pasting "#abc" does not match.
                if (TAG_SPLIT == (s?.subSequence(start, count + start)?.toString() ?: "")) {
                    // The result comes back under REQUESTCODE_TOPIC_TAG_PUBLIC, so the typed
                    // TAG_SPLIT is removed before the topic is inserted.
                    ShowWindowUtil.show(
                        this@CommunityPostPublicActivity,
                        Constant.ShowFragment.SELECT_TOPIC_FRAGMENT,
                        REQUESTCODE_TOPIC_TAG_PUBLIC
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
                L.d("afterTextChanged:$s")
                var editCount = s?.length ?: 0
                if (editCount < publicModel.contextSize) {
                } else {

                }
                // The counter shows the current length, which the filter above keeps at or below
                // contextSize.
                mBinding.countTv.text = StringBuilder().append(s?.length).append('/')
                    .append(publicModel.contextSize).toString()
            }
        })

        // A fresh list is put in place before the adapter is built over publicModel.asImages.
        publicModel.asImages = arrayListOf<TopicImage>()
        adapter = AddImgAdapter(publicModel.asImages, publicModel.maxImageNum, true, true, true)
        // Attaches the touch callback to the image grid. Its five-argument listener does nothing
        // here.
        ItemTouchHelper(ImageTouchCallback(adapter) { _, _, _, _, _ -> })
            .attachToRecyclerView(mBinding.rv)
        adapter.setOnItemChildClickListener(object : ItemChildClickListner {
            override fun onItemChildClicked(view: View, pos: Int) {
                when (view.id) {
                    R.id.btn_delete -> { //删除
                        // The tile is removed only after the user confirms. The whole grid is then
                        // refreshed, so later tiles shift down by one.
                        showNormalDialog(
                            this@CommunityPostPublicActivity,
                            "确定要删除该资源吗？"
                        ) {
                            adapter.data?.removeAt(pos)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
        adapter.setOnItemClickListener(object : ItemClickListner {
            override fun onItemClicked(view: View, pos: Int) {
                // The tile one past the last image is the "add" tile. It opens the picker only
                // while the count is still below publicModel.maxImageNum; any other position
                // previews the images starting at that index.
                if (pos == adapter.data!!.size && pos < publicModel.maxImageNum) {
                    showSelectPhoto()
                } else {
                    if (pos > -1 && adapter.data!!.size > 0) {
                        // URLs are collected in grid order, with a null URL becoming an empty
                        // string. For example, with 3 images a tap on position 1 opens the browser
                        // at the second image.
                        val list: ArrayList<String> = arrayListOf()
                        if (adapter.data.isNullOrEmpty()) return
                        for (image in adapter.data!!) {
                            list.add(image.url ?: "")
                        }
                        this@CommunityPostPublicActivity.pictureBrowsing(list, pos)
                    }
                }
            }
        })

        // Debounced so that a double tap does not start two submits. submit also returns early
        // while loading is shown.
        mBinding.txtPublish.onDebouncedClick { submit() }
        mBinding.rv.adapter = adapter


    }

    /**
     * Dispatches taps by view id. Most branches that change the circle, location or activity
     * refuse with a toast while communityPostsViewModel is set, i.e. in edit mode.
     */
    fun onClick(v: View) {
        when (v.id) {
            // Topics go only into the body. When the title has focus, the user gets a toast
            // instead of the picker.
            R.id.button_talk -> { //插入话题 标题内不能插入
                if (mBinding.editTitle.hasFocus()) {
                    toast("标题内不可插入话题")
                } else {
                    ShowWindowUtil.show(
                        this@CommunityPostPublicActivity,
                        Constant.ShowFragment.SELECT_TOPIC_FRAGMENT,
                        REQUESTCODE_TOPIC_PUBLIC
                    )
                }

            }

            // Images and video exclude each other: images can be added only while no video is set.
            R.id.button_image -> {
                if (publicModel.topicVoide == null) {
                    type = Constant.MediaType.ONLY_IMAGE
                    showSelectPhoto()
                } else {
                    toast("当前状态不能插入图片")
                }
            }

            // A video can be picked only while the image list is null or empty.
            R.id.button_video -> {
                if (publicModel.asImages.isNullOrEmpty()) {
                    type = Constant.MediaType.ONLY_VIDEO
                    showSelectPhoto()
                } else {
                    toast("当前状态不能插入视频")
                }

            }

            // Drops the video and hides its preview. type is left unchanged.
            R.id.iv_video_close -> {
                publicModel.topicVoide = null
                mBinding.videoLayout.visibility = View.GONE
            }

            R.id.iv_video_view -> {
                (publicModel.topicVoide)?.apply {
                }
            }
            R.id.iv_video_close -> {
                publicModel.topicVoide = null
                mBinding.videoLayout.visibility = View.GONE
                mBinding.ivVideoView.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
            }
            //文字投票
            R.id.button_post_text -> {
                //编辑时不可添加
                if (this.communityPostsViewModel == null) {
                    // 已经存在活动 在编辑创建中显示
                    when (publishType) {
                        // The text vote window opens when no activity is attached yet, or when the
                        // attached one is already a text vote, which reopens it for editing. Any
                        // other activity type is refused, so a post keeps a single activity.
                        PublishType.PUBLIC_TEXT,
                        null,
                        -> {
                            showActivityWindowByType(PublishType.PUBLIC_TEXT)
                        }
                        else -> {
                            toastShort("帖子中已添加活动")
                        }
                    }
                } else {
                    toastShort("编辑状态不可修改活动")
                }
            }
            // 图文投票
            R.id.button_post_image -> {
                //编辑时不可添加
                if (this.communityPostsViewModel == null)
                    // Same rule for the image vote: it opens when nothing is attached or an image
                    // vote is already attached.
                    when (publishType) {
                        PublishType.PUBLIC_IMAGE,
                        null,
                        -> {
                            showActivityWindowByType(PublishType.PUBLIC_IMAGE)
                        }
                        else -> {
                            toastShort("帖子中已添加活动")
                        }
                    }
                else {
                    toastShort("编辑状态不可修改活动")

                }
            }
            //报名活动
            R.id.button_post_sign_up -> {
                if (this.communityPostsViewModel == null)
                    // Same rule for the sign-up activity.
                    when (publishType) {
                        PublishType.PUBLIC_SIGN_UP,
                        null,
                        -> {
                            showActivityWindowByType(PublishType.PUBLIC_SIGN_UP)
                        }
                        else -> {
                            toastShort("帖子中已添加活动")
                        }
                    }
                else {
                    toastShort("编辑状态不可修改活动")

                }
            }
            R.id.location_layout -> {// 定位
                //编辑时不可修改
                if (this.communityPostsViewModel != null)
                    toastShort("编辑状态不可修改位置")
            }

            // The circle picker opens only in create mode, and only when the screen was not
            // launched from a circle. Its result arrives under REQUESTCODE_CIRCLE_PUBLIC.
            R.id.type_layout -> {// 选择圈子类型
                if (this.communityPostsViewModel == null) {
                    if (this.createFormCircle)
                        toastShort("当前圈子不可修改")
                    else
                        ShowWindowUtil.show(
                            this@CommunityPostPublicActivity,
                            Constant.ShowFragment.SELECT_CIRCLE_FRAGMENT,
                            REQUESTCODE_CIRCLE_PUBLIC
                        )
                } else toastShort("编辑状态不可修改圈子")
            }

            // Does nothing when no activity is attached. The dialog names the current type through
            // getPublicType. Confirming sets publishType to null, which makes initVoteLayout clear
            // all three models and hide the card.
            R.id.iv_vote_close -> {
                //删除活动
                this.publishType?.apply {
                    showNormalDialog(
                        this@CommunityPostPublicActivity,
                        "确认删除${getPublicType()}吗？删除后已填写内容不可恢复!"
                    ) {
                        publishType = null
                        initVoteLayout()
                    }
                }

            }
            // In create mode a tap on the card reopens the window for the attached type with its
            // current model. In edit mode the tap is ignored.
            R.id.cl_vote -> {
                //编辑时不可点击
                if (this.communityPostsViewModel == null)
                    publishType?.apply {
                        //编辑状态
                        if (publishType != null)
                            showActivityWindowByType(this)
                    }
            }
        }
    }

    /**
     * 发布
     */
    private fun submit() {
        // Loading is also shown during media uploads, so this guard blocks submitting while an
        // upload or an earlier submit is still running.
        if (isShowLoading()) {
            return
        }
        showLoading()
        // Title and body are read from the editors only at submit time.
        publicModel.title = mBinding.editTitle.text.toString()
        publicModel.content = mBinding.editContent.text.toString()
        // A missing user, or one with an empty id, closes the screen with a login toast.
        val user = if (checkLogin(this@CommunityPostPublicActivity)) getUserInfo() else null

        if (user == null || user?.id?.length == 0) {
            hideLoading()
            finish()
            toast("请先进行登录")
            return
        }
        //正文中话题处理
        val tObjectsList = mBinding.editContent.tObjectsList
        if (tObjectsList != null) {
            // For example, with subjectSize 3 a body holding 4 topics is refused.
            if (tObjectsList.size > sysParams.subjectSize) {//超过最大话题数
                hideLoading()
                toast("帖子中最多可以设置${sysParams.subjectSize}个话题")
                return
            } else {
                for (tObject in tObjectsList) {
                    if (tObject != null) {
                        tObject?.objectText?.let {
                            // Inclusive bounds: with min 2 and max 10, a topic of 11 characters is
                            // refused.
                            if (!(sysParams.subjectMin <= it.length && it.length <= sysParams.subjectMax)) {
                                hideLoading()
                                toast("话题字数在${sysParams.subjectMin}-${sysParams.subjectMax}字之间")
                                return
                            }
                            // Triggers when trimming changes the length, e.g. " tag" has length 4
                            // but trims to 3.
                            if ("true" == sysParams.subjectTitleTrim && it.length != it.trim().length) {
                                hideLoading()
                                toast("话题两端不能有空格")
                                return
                            }
                            if (!sysParams.subjectInalid.isNullOrEmpty()) {
                                // Each element of the invalid list is tested with contains against
                                // the topic text. The first hit stops the submit.
                                for (inalid in sysParams.subjectInalid!!) {
                                    if (it.contains(inalid)) {
                                        hideLoading()
                                        toast("话题中不能包含${inalid}字符")
                                        return
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }

        // These media changes are written into publicModel before the field checks below, so they
        // remain even when a later check refuses the submit.
        if (type == Constant.MediaType.ONLY_IMAGE) {
            publicModel.topicVoide = null
            // The adapter's list: a refused earlier submit without pictures left the field null.
            publicModel.asImages = adapter.data
            val asImages = publicModel.asImages
            if (asImages != null) {
                // An empty list is sent as null rather than as an empty array.
                if (asImages.size == 0) //如果之前图片数量为0 再次置为null
                    publicModel.asImages = null
                else {
                    // The filename is the last "/" segment of the URL, e.g. ".../a/b/c.jpg"
                    // becomes "c.jpg". A URL without "/" is used whole, and a null URL gives an
                    // empty name.
                    asImages.forEach {
                        it.authorId = user.id
                        var imgs = (it.url ?: "").split("/")
                        it.filename = imgs[imgs.size - 1]
                    }
                }

            }

        } else {
            // In video mode images are never sent. An existing video is stamped with the current
            // user as author.
            publicModel.asImages = null
            if (publicModel.topicVoide != null) {
                publicModel.topicVoide?.let {
                    it.authorId = user.id
                }
            }
        }

        // Checks run in this order: title empty, trimmed title length, blank body, no circle,
        // incomplete circle. The first failure toasts, hides loading and stops.
        if (publicModel?.title.isNullOrEmpty()) {
            toast("请输入标题")
            // Scrolls the title's screen position into view through scrollByDistance before
            // focusing it.
            val out = intArrayOf(0, 0)
            mBinding.editTitle.getLocationOnScreen(out);
            scrollByDistance(out[1])
            mBinding.editTitle.requestFocus()
            hideLoading()
            return
        } else if (!(publicModel.titleMinSize <= publicModel.title.toString().trim().length && publicModel.titleMaxSize >= publicModel.title.toString().trim().length)) {
            toast("标题${publicModel?.titleMinSize}至${publicModel?.titleMaxSize}个字符")
            val out = intArrayOf(0, 0)
            mBinding.editTitle.getLocationOnScreen(out);
            scrollByDistance(out[1])
            mBinding.editTitle.requestFocus()
            hideLoading()
            return
        } else if ((publicModel?.content?.trim()?.length ?: 0) == 0) {
            toast("请输入正文（${publicModel?.contextSize}字以内）")
            hideLoading()
            return
        } else if (publicModel?.circleId.isNullOrEmpty()) {
            toast("请选择圈子")
            hideLoading()
            return
        } else if ((publicModel?.circleTitle.isNullOrEmpty()) || publicModel?.categoryId.isNullOrEmpty()) {
            toast("当前圈子信息不合法")
            hideLoading()
            return
        }

        // In create mode the author fields come from the current user. In edit mode the author
        // copied from the loaded post is kept.
        if (communityPostsViewModel == null) {
            publicModel?.apply {
                authorId = user.id
                nickname = user.nickName
                username = user.nickName
                avatar = user?.icon
            }
            // The !! cannot throw here, because the checks above return when circleId is null or
            // empty. On success the circle detail screen opens and this one closes. On failure
            // loading is hidden and the screen stays open for another try.
            mViewModel.savePost(publicModel!!.circleId!!, publicModel!!,
                publicSignUpModel,
                publicImageModel,
                publicTextModel,
                {
                    startCommunityDetailActivity(
                        publicModel.circleId!!
                    ) // 跳往圈子详情页
                    hideLoading()
                    toast("创建成功，待审核")
                    finish()
                },
                {
                    hideLoading()
                    val msg = it?.errorMsg ?: "创建失败"
                    toast(msg)
                })
        } else {
            // uuid is the post id copied from the loaded post in initViewObservable. The callbacks
            // behave as in create mode, with edit texts.
            mViewModel.updatePost(publicModel!!.circleId!!,
                publicModel!!.uuid!!,
                publicModel!!,
                publicSignUpModel,
                publicImageModel,
                publicTextModel,
                {
                    startCommunityDetailActivity(
                        publicModel.circleId!!
                    ) // 跳往圈子详情页
                    hideLoading()
                    toast("修改成功，待审核")
                    finish()
                },
                {
                    hideLoading()
                    val msg = it?.errorMsg ?: "修改失败"
                    toast(msg)
                })
        }

    }

    /**
     * 根据activity的类型
     */
    private fun showActivityWindowByType(publicType: PublishType) {
        when (publicType) {
            PublishType.PUBLIC_SIGN_UP -> {
                publicImageModel = null
                publicTextModel = null
                //与图文投票互斥
                ShowWindowUtil.show(
                    Constant.ShowWindow.PUBLIC_POST_SIGN_UP_ATY,
                    this,
                    REQUESTCODE_SIGN_UP,
                    publicSignUpModel
                )

            }
            PublishType.PUBLIC_IMAGE -> {
                publicSignUpModel = null
                publicTextModel = null
                //与报名活动互斥
                ShowWindowUtil.show(
                    Constant.ShowWindow.PUBLIC_POST_IMAGE_ATY,
                    this,
                    REQUESTCODE_IMAGE_PUBLIC,
                    publicImageModel
                )
            }
            PublishType.PUBLIC_TEXT -> {
                publicSignUpModel = null
                publicImageModel = null
                //与报名活动互斥
                ShowWindowUtil.show(
                    Constant.ShowWindow.PUBLIC_POST_TEXT_ATY,
                    this,
                    REQUESTCODE_TEXT_PUBLIC,
                    publicTextModel
                )
            }
        }
    }

    /**
     * Maps publishType to the label shown on the card and in the remove dialog. Null gives an
     * empty string.
     */
    private fun getPublicType(): String {
        return this.publishType?.let {
            when (it) {
                PublishType.PUBLIC_SIGN_UP -> {
                    "报名"
                }
                PublishType.PUBLIC_IMAGE -> {
                    "图文投票"
                }
                PublishType.PUBLIC_TEXT -> {
                    "文字投票"
                }
                else -> {
                    ""
                }
            }
        } ?: ""
    }

    /**
     * Switches the icon to the selected-circle drawable and shows publicModel.circleTitle.
     */
    private fun updateCircle() {
        Glide.with(this)
            .load(R.drawable.icon_select_circle)
            .into(mBinding.iconCircle);
        mBinding.type.setText(publicModel.circleTitle)

    }

    /**
     * The text and the blue icon tint change only when a location is set. A null location leaves
     * the row as it was.
     */
    private fun updateLocation() {
        this.publicModel?.apply {
            if (location != null) {
                mBinding.local.setText(location)
                mBinding.iconSex.imageTintList =
                    ColorStateList.valueOf(
                        colorOf(
                            R.color.color_blue
                        )
                    )
            }
        }

    }

    /**
     * The picker call sits in the callback passed to checkPermissions, together with two request
     * codes.
     */
    fun showSelectPhoto() {
        checkPermissions(
            this,
            {
                // maxCount is refreshed on every open with the limit for the current media type.
                maxCount =
                    if (type == Constant.MediaType.ONLY_VIDEO) 1 else publicModel.maxImageNum
                // For images the count offered is what is left, e.g. maxImageNum 9 with 4 tiles
                // offers 5. For video it is 1. The request code selects the onActivityResult
                // branch, and video uses the configured durations while images pass fixed values.
                goCommunitySelectPics(
                    if (type == Constant.MediaType.ONLY_VIDEO) REQUESTCODE_ADDMEDIA else REQUESTCODE_ADDIMG,
                    if (type == Constant.MediaType.ONLY_VIDEO) SelectMimeType.ofVideo() else SelectMimeType.ofImage(),
                    if (type == Constant.MediaType.ONLY_VIDEO) maxCount else maxCount - adapter.data!!.size,
                    false,
                    0,
                    0,
                    if (type == Constant.MediaType.ONLY_VIDEO) sysParams.maxVideoTime else 300,
                    if (type == Constant.MediaType.ONLY_VIDEO) sysParams.minVideoTime else 1,
                    if (type == Constant.MediaType.ONLY_VIDEO) sysParams.minRecordVideoTime else 1,
                    if (type == Constant.MediaType.ONLY_VIDEO) sysParams.maxRecordVideoTime else 300,
                    true
                )
            },
            65281,
            65288
        )

    }

    /**
     * Handles results by request code. Only the circle and location branches check resultCode; the
     * others act only when data or its "model" extra is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // GIF paths are removed before uploading. For example, picking 3 files including 1 GIF
        // uploads 2, and picking only GIFs uploads nothing.
        if (requestCode == REQUESTCODE_ADDIMG) {
            val selectList = PictureSelector.obtainSelectorList(data)
            val allpics: ArrayList<String> = selectList.getStringPaths()
            val gifs = selectList.getGifPaths()
            L.e("allpics =" + allpics)
            L.e("gifs =" + gifs)
            allpics.removeAll(gifs)
            L.e("jpgs =" + allpics)
            if (allpics.isNotEmpty()) {
                mBinding.videoLayout.visibility = View.GONE
                mBinding.rv.visibility = View.VISIBLE
                // The empty edit list makes onUploadMediaFile record width, height and file size
                // for each image.
                onUploadMediaFile(allpics, arrayListOf())
            }
        } else if (requestCode == REQUESTCODE_ADDMEDIA) {
            val selectList = PictureSelector.obtainSelectorList(data)
            val allpics: ArrayList<String> = selectList.getStringPaths()
            if (allpics.isNotEmpty()) {
                publicModel.asImages?.clear()
                Glide.with(this)
                    .load(allpics[0])
                    .apply(
                        RequestOptions().skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .into(mBinding.ivVideoView)
                onUploadMediaFile(arrayListOf(allpics[0]))
                mBinding.rv.visibility = View.GONE
                mBinding.videoLayout.visibility = View.VISIBLE
            }
        } else if (requestCode == REQUESTCODE_EDIT_IMG) {
            // Edited images are uploaded like newly picked ones. The grid is shown and the video
            // area hidden.
            val imgs: ArrayList<String>? = data?.getStringArrayListExtra("edit_imgs")
            val w = data?.getIntegerArrayListExtra("edit_imgs_w")
            val h = data?.getIntegerArrayListExtra("edit_imgs_h")
            val s = data?.getIntegerArrayListExtra("edit_imgs_s")
            if (imgs != null) {
                mBinding.videoLayout.visibility = View.GONE
                mBinding.rv.visibility = View.VISIBLE
                onUploadMediaFile(imgs, arrayListOf())
            }
        } else if (requestCode == REQUESTCODE_SIGN_UP) {
            //报名活动
            if (data != null) {
                // The window returns its model in "model". The cast assumes the matching model
                // type, then publishType is set and the card is redrawn.
                val model = data.getSerializableExtra("model")
                if (model != null) {
                    this.publishType = PublishType.PUBLIC_SIGN_UP
                    this.publicSignUpModel = model as PublicSignUpModel
                    initVoteLayout()
                }
            }
        } else if (requestCode == REQUESTCODE_TEXT_PUBLIC) {
            //文字投票
            if (data != null) {
                val model = data.getSerializableExtra("model")
                if (model != null) {
                    this.publishType = PublishType.PUBLIC_TEXT
                    this.publicTextModel = model as PublicTextModel
                    initVoteLayout()
                }
            }
        } else if (requestCode == REQUESTCODE_IMAGE_PUBLIC) { // 图文投票
            if (data != null) {
                val model = data.getSerializableExtra("model")
                if (model != null) {
                    this.publishType = PublishType.PUBLIC_IMAGE
                    this.publicImageModel = model as PublicImageModel
                    initVoteLayout()
                }
            }
        } else if ((requestCode == REQUESTCODE_TOPIC_PUBLIC) ||
            (requestCode == REQUESTCODE_TOPIC_TAG_PUBLIC)
        ) {
            if (data != null) {
                val model = data.getSerializableExtra("model")
                if (model != null && model is CommunityTopicModel) {
                    this.topicModel = model
                    updateTopicInfo((REQUESTCODE_TOPIC_TAG_PUBLIC == requestCode))
                    Handler().postDelayed({
                        KeyBoardUtils.showKeyboard(mBinding.editContent)
                    }, 300)
                }
            }
        } else if (requestCode == REQUESTCODE_CIRCLE_PUBLIC) {
            // Accepts either circle model type and copies its name, id and category before
            // refreshing the row.
            if (resultCode == RESULT_OK)
                if (data != null) {
                    var model = data.getSerializableExtra("model")
                    if (model != null) {
                        if (model is CommunityCircleModel) {
                            publicModel.circleTitle = model.circleName
                            publicModel.circleId = model.uuid
                            publicModel.categoryId = model.categoryId
                            updateCircle()
                        } else if (model is CommunityListChildEntity) {
                            publicModel.circleTitle = model.name
                            publicModel.circleId = model.uuid
                            publicModel.categoryId = model.categoryId
                            updateCircle()
                        }
                    }
                }
        }


        // data!! relies on a RESULT_OK location result always carrying an intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE_LOCAL) {
                val locationName = data!!.getStringExtra("locationName") // 获取位置
                publicModel.location = locationName
                updateLocation()
            }
        }

    }

    /*
        * 在正文光标处插入话题
        *
        * */
    private fun updateTopicInfo(isDelLeftCharacter: Boolean = false) {
        this.topicModel?.apply {
            if (isDelLeftCharacter)
                mBinding.editContent.text?.delete(
                    mBinding.editContent.selectionStart - 1,
                    mBinding.editContent.selectionStart
                )
            mBinding.editContent.text?.insert(mBinding.editContent.selectionStart, displayName)
            mBinding.editContent.requestFocus()
        }

    }

    /**
     * 显示已添加的活动
     */
    fun initVoteLayout() {
        if (publishType == null)
            run {
                publicSignUpModel = null
                publicImageModel = null
                publicTextModel = null
                mBinding.clVote.visibility = View.GONE
            }
        else {
            // Sets the type label first. For votes it is replaced just below by the choice mode.
            mBinding.tvMsg.text = getPublicType()
            this.publishType?.let {
                when (it) {
                    PublishType.PUBLIC_SIGN_UP -> {
                        if (this.publicSignUpModel != null) {
                            mBinding.rlvVote.visibility = View.GONE
                            mBinding.tvBtn.text = "报名活动"
                            mBinding.tvMsg.text = "报名活动"
                            mBinding.tvBtn.visibility = View.VISIBLE
                            mBinding.clVote.visibility = View.VISIBLE
                            mBinding.ivBackground.visibility = View.GONE

                        }
                    }
                    PublishType.PUBLIC_IMAGE -> {
                        if (this.publicImageModel != null) {
                            mBinding.rlvVote.visibility = View.VISIBLE
                            mBinding.tvMsg.text =
                                if (publicImageModel!!.multipleChoice) "多选" else "单选"
                            mBinding.tvBtn.visibility = View.VISIBLE
                            mBinding.tvBtn.text = "投票"
                            mBinding.clVote.visibility = View.VISIBLE
                            if (this.publicImageModel!!.backgroundUrl.isNullOrEmpty()) {
                                mBinding.ivBackground.visibility = View.GONE
                            } else {
                                mBinding.ivBackground.visibility = View.VISIBLE
                                Glide.with(this)
                                    .load(this.publicImageModel!!.backgroundUrl)
                                    .into(mBinding.ivBackground);
                            }
                            showVote(PublishType.PUBLIC_IMAGE)
                        }
                    }
                    PublishType.PUBLIC_TEXT -> {
                        if (this.publicTextModel != null) {
                            mBinding.rlvVote.visibility = View.VISIBLE
                            mBinding.tvMsg.text =
                                if (publicTextModel!!.multipleChoice) "多选" else "单选"
                            mBinding.tvBtn.visibility = View.VISIBLE
                            mBinding.tvBtn.text = "投票"
                            mBinding.clVote.visibility = View.VISIBLE
                            if (this.publicTextModel!!.backgroundUrl.isNullOrEmpty()) {
                                mBinding.ivBackground.visibility = View.GONE
                            } else {
                                mBinding.ivBackground.visibility = View.VISIBLE
                                Glide.with(this)
                                    .load(this.publicTextModel!!.backgroundUrl)
                                    .into(mBinding.ivBackground);
                            }
                            showVote(PublishType.PUBLIC_TEXT)
                        }
                    }
                    else -> {
                        publicSignUpModel = null
                        publicImageModel = null
                        publicTextModel = null
                        this.publishType = null
                        mBinding.clVote.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Builds a preview model from the attached vote and binds it to the card's list with selection
     * turned off. The model is created as SIGN, but only voteType, multiSelectCnt, isMultiSelect
     * and voteList are used here. A single choice maps to a count of 1 and multiple choice to 3.
     */
    fun showVote(publicType: PublishType) {
        val model: CommunityActivityModel =
            CommunityActivityModel(ActivityType.SIGN, ActivityStatus.BEFORE, null)

        when (publicType) {
            PublishType.PUBLIC_IMAGE -> {
                model.apply {
                    voteType = VoteType.IMAGE
                    this@CommunityPostPublicActivity.publicImageModel?.apply {
                        model.multiSelectCnt = if (!multipleChoice) 1 else 3
                        model.isMultiSelect = this.multipleChoice
                        this.asItem.forEach {
                            it?.apply {
                                model.voteList.add(ActVoteItemModel(VoteType.IMAGE, false, context, url))
                            }
                        }
                    }
                }
            }
            PublishType.PUBLIC_TEXT -> {
                model.apply {
                    voteType = VoteType.TEXT
                    this@CommunityPostPublicActivity.publicTextModel?.apply {
                        model.multiSelectCnt = if (!multipleChoice) 1 else 3
                        model.isMultiSelect = this.multipleChoice
                        this.asItem.forEach {
                            it?.apply {
                                model.voteList.add(ActVoteItemModel(VoteType.TEXT, false, context, getTestImg()))
                            }
                        }
                    }
                }
            }
            else -> {
                return
            }
        }

        // Text votes use a vertical list with a divider. Image votes use a 2-column grid with 10dp
        // spacing.
        model.run {
            if (voteType == VoteType.TEXT) {
                mBinding.rlvVote.layoutManager = LinearLayoutManager(this@CommunityPostPublicActivity)
                mBinding.rlvVote.addItemDecoration(
                    DividerItem(
                        this@CommunityPostPublicActivity,
                        LinearLayoutManager.VERTICAL,
                        R.drawable.divider_trans_wh10
                    )
                )
            } else {
                mBinding.rlvVote.layoutManager = GridLayoutManager(this@CommunityPostPublicActivity, 2)
                mBinding.rlvVote.addItemDecoration(
                    CoummunityGridDecoration(
                        2,
                        10.dp,
                        false
                    )
                )
            }
            val postVoteAdapter = PostVoteAdapter(this.multiSelectCnt)
            postVoteAdapter.canSelect = false
            mBinding.rlvVote.adapter = postVoteAdapter
            postVoteAdapter.setNewInstance(this.voteList)
        }
    }

    /**
     * Installs the layout toolbar as the action bar with an empty activity title, the optional
     * back arrow and an icon (0 skips the icon). The text is written only when the toolbar's first
     * child is a TextView.
     */
    fun setTitle(
        titleStr: String,
        displayBack: Boolean = false,
        resIcon: Int = R.drawable.base_nav_back,
    ) {
        val toolbar: Toolbar = mBinding.toolbar // 获取toolbar对象
        toolbar.run {
            this@CommunityPostPublicActivity.title = ""
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(displayBack) // 显示返回箭头
            if (resIcon != 0) supportActionBar?.setHomeAsUpIndicator(
                resIcon
            )
            setVisibility(View.VISIBLE)
            val simpleTitleView = getChildAt(0)
            if (simpleTitleView is TextView) {
                //确保拿到的View是toolbar中的textview
                simpleTitleView.text = titleStr
            }
        }

    }

    /**
     * The toolbar back arrow closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish() // back button
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Screen y of the scroll view, measured on the first scroll. 0 means it has not been measured
     * yet.
     */
    var nestedScrollViewTop: Int = 0

    /**
     * dy is a target's screen y. For example, a title at 900 with the scroll view top at 200
     * scrolls by 700, and a target above the top gives a negative distance that scrolls up.
     */
    private fun scrollByDistance(dy: Int) {
        if (nestedScrollViewTop == 0) {
            val view_location = intArrayOf(0, 0)
            mBinding.nestedScrollView.getLocationOnScreen(view_location)
            nestedScrollViewTop = view_location[1]
        }
        val distance = dy - nestedScrollViewTop
        mBinding.nestedScrollView.fling(distance)
        mBinding.nestedScrollView.smoothScrollBy(0, distance)
    }


    /**
     * Uploads the given local paths and shows loading until a completed callback or a failure.
     * When editImageModel is given, each callback's width, height and size are recorded both in
     * that list and in the new tile.
     */
    private fun onUploadMediaFile(
        paths: ArrayList<String>,
        editImageModel: ArrayList<ImageEditFileModel>? = null
    ) {
        L.d("上传到服务器地址 =" + paths)
        showLoading();
        mContext.updateFile(
            paths,
            object : ProgressListener {
                // Loading is hidden on failure. The long toast appears only when a message is
                // supplied.
                override fun onFain(message: String?) {
                    hideLoading()
                    message?.apply {
                        Toast.makeText(
                            mContext,
                            "上传失败,${message}",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onNext(
                    complete: Boolean,
                    url: String,
                    coverUrl: String?,
                    updateEntity: UpdateEntity?
                ) {

                    // These stay 0 when no edit list is passed, or when updateEntity lacks the
                    // values.
                    var width = 0
                    var height = 0
                    var fileSize = 0
                    if (editImageModel != null) {
                        width = updateEntity?.properties?.width ?: 0
                        height = updateEntity?.properties?.height ?: 0
                        fileSize = updateEntity?.fileSize ?: 0
                        editImageModel.add(
                            ImageEditFileModel(
                                url,
                                width,
                                height,
                                fileSize
                            )
                        )
                    }
                    // type is read when the callback runs, not when the upload starts. Each call
                    // with complete true adds one image tile built from that call's url, or
                    // replaces the video.
                    if (complete) {

                        when (type) {
                            Constant.MediaType.ONLY_IMAGE -> {//图片
                                val list = arrayListOf<TopicImage>()
                                list.add(TopicImage(url, width, height, fileSize.toLong(), ""))//添加上传完成后的图片
                                adapter.addPics(list)

                            }

                            Constant.MediaType.ONLY_VIDEO -> {// 视频
                                publicModel.topicVoide =
                                    TopicVideo(url, "")
                                // The video filename is the last "/" segment of the uploaded URL.
                                // The server-returned first frame becomes both the cover URL and
                                // the preview.
                                val imgs = url.split("/")
                                publicModel.topicVoide?.filename = imgs[imgs.size - 1]
                                updateEntity?.firstFrame?.let {
                                    // 视频封面
                                    publicModel.topicVoide?.firstFrameUrl = it
                                    Glide.with(this@CommunityPostPublicActivity)
                                        .load(it)
                                        .into(mBinding.ivVideoView)
                                }
                            }
                            else -> {
                            }
                        }
                        hideLoading()
                    }
                }

                // The label is one-based, e.g. index 1 of 3 paths at 40 percent shows "2/3个  40%".
                override fun onProgress(index: Int, percentCurrent: Long) {
                    loadingTxt(
                        (index + 1).toString() + "/" + paths.size + "个  " + percentCurrent + "%"
                    )
                }
            })
    }

    /**
     * On every resume the body gets focus, and the keyboard opens only if requestFocus succeeds.
     */
    override fun onResume() {
        super.onResume()
        if (mBinding.editContent.requestFocus()) {
            KeyBoardUtils.showKeyboard(mBinding.editContent)
        }
    }
}
