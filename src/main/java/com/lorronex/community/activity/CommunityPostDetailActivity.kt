/*
 * Shows one community post in full: the intent supplies the post id, parent id, list position and
 * a scroll flag, and the view model loads the post. Each dataEvent then rebuilds the header,
 * topic-linked text, images or video, the sign-up or vote section and the bottom bar. The view
 * model's postModel and actModel are the shared state. Observers and activity results change their
 * counts and flags in place, then call showSign or showVote to redraw. The embedded comment list
 * reports back through interface callbacks, and every exit path writes a result intent so the
 * calling list can update its row.
 */
package com.lorronex.community.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorronex.common.model.ShareInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.adapter.PostVoteAdapter
import com.lorronex.community.databinding.ActivityCommunityPostDetailBinding
import com.lorronex.community.model.ActResultKey
import com.lorronex.community.model.ActSignResultModel
import com.lorronex.community.model.ActVoteItemModel
import com.lorronex.community.model.ActivityStatus
import com.lorronex.community.model.ActivityType
import com.lorronex.community.model.CommunityActivityModel
import com.lorronex.community.model.CommunityTopicModel
import com.lorronex.community.model.ImageModel
import com.lorronex.community.model.PublicSignUpModel
import com.lorronex.community.model.VoteType
import com.lorronex.community.utils.CommonDialogUtils
import com.lorronex.community.utils.CommunityShareUtil
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.communityLog
import com.lorronex.community.utils.createPostCheckIDIdentify
import com.lorronex.community.utils.pictureBrowsing
import com.lorronex.community.utils.sharePostView
import com.lorronex.community.utils.showCircleHead
import com.lorronex.community.utils.showConfirmDialog
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.utils.startTopicDetailActivity
import com.lorronex.community.utils.toastLong
import com.lorronex.community.view.CoummunityGridDecoration
import com.lorronex.community.view.DetailBottomView
import com.lorronex.community.view.DividerItem
import com.lorronex.community.view.TopicClickListener
import com.lorronex.community.view.comment.CommunityCommentInputDialog
import com.lorronex.community.view.comment.CommunityCommentListView
import com.lorronex.community.view.comment.CommunityCommentModel
import com.lorronex.community.view.more_text.interfaces.OnLongClick
import com.lorronex.community.viewmodel.CommunityPostViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.ext.dp
import com.lorronex.kt.common.ext.getAdapter
import com.lorronex.kt.common.utils.GlideUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager

import me.drarebex.utils.ktx.onDebouncedClick
import me.drarebex.utils.ktx.px2sp

/*
    * 帖子详情页
    * P.s. 页面分为：普通帖子，报名活动，投票活动 三种，分三种情况展示
    * 共有元素为： header + content + 共有部分：图片/视频 + 评论
    * 各自内容在对应的 showxx 中，进行初始化
 */
class CommunityPostDetailActivity : BaseActivity<CommunityPostViewModel, ActivityCommunityPostDetailBinding>(), CommunityCommentListView.CommentListViewInterface, CommunityShareUtil.ShareStatusCall {
    /*
     * 附近地址（用于发布位置）
     */
    private var currentAddress = ""
    /**
     * Set in updateUI from publishStatus "1". While false, sharing and commenting only show a
     * toast, and activity content stays hidden.
     */
    private var published = true
    var isFirst = true
    /**
     * Backing list for resultAdapter. enrollResultEvent replaces it with the loaded sign-up
     * results.
     */
    var result: MutableList<ActSignResultModel> = ArrayList()

    companion object {
        // Intent extra key for the post id. initView copies it into postModel.postId before
        // showComment uses that id.
        const val DETAIL_ID = "post_id"
        // Intent extra key for the parent post id. It defaults to "0" and is passed as pBizId in
        // the view log.
        const val PARENT_ID = "parent_id"
        // When true, the dataEvent observer scrolls to the comment block 500 ms after the post is
        // drawn.
        const val SCROLL = "scroll"          //是否滚动到评论列表
        const val POST_REQ = 8888
        // Request code for the sign-up window. A RESULT_OK reply adds one participant and marks
        // the user as signed up.
        const val SIGN_REQ = 16385          //报名
        // Request code for the edit-post window. A RESULT_OK reply finishes this screen with a
        // data-less result.
        const val MODIFY_REQ = 16386        //修改
    }

    /**
     * Read from the "fragmentId" extra and always echoed back by setResult, so the caller can
     * route the result.
     */
    var fromId = -1                       //从哪个 Fragment 进来
    var parentId = "0"                    //父帖id
    var mScrolled = false                 //是否要自动滑动
    /**
     * Rebuilt on every showCommentInputDialog call, so only the latest dialog is referenced.
     */
    private var commentInputDialog: CommunityCommentInputDialog? = null
    /**
     * Created on the first visible showVote call and reused afterwards, so the layout manager,
     * decorations and click handler are set only once.
     */
    private var voteAdapter: PostVoteAdapter? = null
    private var shareUtil: CommunityShareUtil? = null
    var resultAdapter: BaseQuickAdapter<ActSignResultModel, BaseViewHolder>? = null
    /**
     * True when the post author's userId equals the logged-in user's id. It hides the follow
     * button and unlocks the sign-up result list.
     */
    private var isMine = false             //是否是自己发的

    /**
     * Read from the "position" extra (default 0) and returned in setResult so the caller can
     * refresh that row.
     */
    var currentPosition = -1                //列表的位置

    /**
     * 设置布局
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_community_post_detail)

    override fun initParams() {
        super.initParams()
    }

    /**
     * Reads the intent extras into fields and the view model, scales the body text and binds the
     * circle header. It ends with showComment, which needs postModel.postId to be set already.
     */
    override fun initView() {
        super.initView()
        mBinding.commentList.address = ""
        if (currentAddress.trim().isNotEmpty()) {
            currentAddress.trim()
        }
        // Registers nsContent with the load-state service. The dataEvent observer later calls
        // showSuccess on it.
        setLoadSir(mBinding.nsContent)
        mBinding.vm = mViewModel
        //页面传参
        fromId = intent.getIntExtra("fragmentId", -1)
        mViewModel.postModel.postId = intent.getStringExtra(DETAIL_ID) ?: ""
        parentId = intent.getStringExtra(PARENT_ID) ?: "0"
        mScrolled = intent.getBooleanExtra(SCROLL, false)
        currentPosition = intent.getIntExtra("position", 0)

        //适配字体大小
        var textPix = mBinding.tvContent.textSize
        var dimension = px2sp(textPix) * (ResourcePreloadUtil.getPreload().fontSize)
        mBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, dimension)
        //链接可以点击
        mBinding.tvContent.setMovementMethodDefault()

        mBinding.clTitle.setOnClickListener {
            //进入圈子详情页面
            startCommunityDetailActivity(mViewModel.postModel.circle.uuid)
        }
        showComment()
    }


    /**
     * Only triggers the load. The UI is drawn later, when the view model fires dataEvent.
     */
    override fun initData() {
        super.initData()
        mViewModel.loadPost()
    }

    /**
     * 初始化UI
     */
    private fun updateUI() {
        // A publishStatus of "1" counts as published. Any other value, including an empty string,
        // counts as under review.
        published = mViewModel.postModel.publishStatus == "1"
        isMine = mViewModel.postModel.author.userId == getUserInfo()?.id
        // Binds the observable copy from obPostModel for data binding, while the rest of this
        // method reads postModel directly.
        mBinding.postModel = mViewModel.obPostModel.get()
        if (isMine) {
            mBinding.layoutHead.tvAttention.visibility = View.GONE
        } else {
            mBinding.layoutHead.tvAttention.visibility = View.VISIBLE

        }
        mBinding.tvContent.initTopic(mViewModel.postModel.topicList, object : TopicClickListener {
            override fun click(topic: CommunityTopicModel) {
                // A tap that arrives while longClick is set is swallowed once and the flag is
                // cleared, so the next tap opens the topic.
                if (longClick) {  //长按不响应
                    longClick = false
                } else {
                    this@CommunityPostDetailActivity.startTopicDetailActivity(topic.topicId)
                }
            }
        })

        //视频、图片展示
        when (mViewModel.postModel.type) {
            "image" -> {
                initImage()
            }

            "video" -> {
                initVideo()
            }
        }
        showPostUI()
        // Logs the view event as "303" for a plain post (activityType 0) and "305" for an activity
        // post.
        if (mViewModel.postModel.activityType == 0) {     //普通帖子
            communityLog(typeId = "303", typeName = mViewModel.postModel.title, pBizId = parentId, bizId = mViewModel.postModel.postId)
        } else {
            communityLog(typeId = "305", typeName = mViewModel.postModel.title, pBizId = parentId, bizId = mViewModel.postModel.postId)
        }

        // An unpublished activity post shows the clGone placeholder and hides both the sign-up and
        // vote sections. A plain post skips this branch even when unpublished.
        if (!published && mViewModel.postModel.activityType != 0) {//隐藏活动内容
            mBinding.clGone.visibility = View.VISIBLE
            showSign(false, mViewModel.actModel, isMine)
            showVote(false, mViewModel.actModel)
        } else {
            //活动模块
            if (mViewModel.postModel.actModel != null) {
                // Copies the post's activity into mViewModel.actModel. The observers and
                // onActivityResult later change counts on this object.
                mViewModel.actModel = mViewModel.postModel.actModel!!
                mViewModel.postModel.actModel?.let {
                    // Exactly one section is shown, picked by the activity type. Any other type
                    // leaves both sections as they were.
                    if (it.type == ActivityType.SIGN) {
                        showSign(true, it, isMine)
                        showVote(false, it)
                    } else if (it.type == ActivityType.VOTE) {
                        showSign(false, it, isMine)
                        showVote(true, it)
                    }
                }
            } else {
                // With no activity attached, both sections are hidden using whatever actModel the
                // view model already holds.
                showSign(false, mViewModel.actModel, isMine)
                showVote(false, mViewModel.actModel)
            }
        }
        initBottomView()
    }

    /**
     * 获取分享数据
     */
    private fun getShareModel(): ShareInfoModel {
        val shareInfoModel = ShareInfoModel()
        shareInfoModel.id = mViewModel.postModel.postId
        shareInfoModel.title = mViewModel.postModel.title
        shareInfoModel.content = mViewModel.postModel.text
        if (!mViewModel.postModel.actModel?.bgImg.isNullOrEmpty()) {
            shareInfoModel.icon = mViewModel.postModel.actModel!!.bgImg  //活动封面
        } else if (!mViewModel.postModel.imgList.isNullOrEmpty()) {
            shareInfoModel.icon = mViewModel.postModel.imgList!![0].smallUrl
        }
        // Fills the configured share template by replacing the {uuid} placeholder with the post
        // id.
        shareInfoModel.shareUrl =
            Constant.getCommonParamString(Constant.CommonParamType.SHARE_PAGE_TOPIC_URL_TEMPLATE).replace("{uuid}", mViewModel.postModel.postId)
        return shareInfoModel
    }

    /**
     * 页面加载失败后的重新加载处理
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }


    /*
     * 图片展示
     */
    private fun initImage() {
        if (!mViewModel.postModel.imgList.isNullOrEmpty()) {
            mBinding.rlvPostImg.visibility = View.VISIBLE
            mBinding.rlvPostImg.layoutManager = LinearLayoutManager(this)
            // Each image row loads largeUrl through Glide and uses the same placeholder for both
            // loading and failure.
            val mAdapter = getAdapter(R.layout.item_community_img, { helper: BaseViewHolder, item: ImageModel ->
                val imageView = helper.getView<ImageView>(R.id.iv_img)
                Glide.with(this)
                    .load(item.largeUrl)
                    .placeholder(R.drawable.ic_default_placeholder) //加载中图片
                    .error(R.drawable.ic_default_placeholder) //加载失败图片
                    .into(imageView)
            }, mViewModel.postModel.imgList!!)
            mBinding.rlvPostImg.setAdapter(mAdapter)//给rv设置item
            // A tap opens the browser over all largeUrls, starting at the tapped index. For
            // example, tapping the third of five images opens at index 2.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val list = ArrayList<String>()
                if (!mViewModel.postModel.imgList.isNullOrEmpty()) {
                    mViewModel.postModel.imgList!!.map {
                        list.add(it.largeUrl)
                    }
                    pictureBrowsing(list, position)
                }
            }
        }
    }

    /*
     * 视频
     */
    private fun initVideo() {
        mBinding.video.visibility = View.VISIBLE
        mBinding.video.backButton.visibility = View.GONE
        mBinding.video.titleTextView.visibility = View.GONE
        mBinding.video.setNeedShowWifiTip(true)  // 非WiFi提示
        mBinding.video.isLooping = false         // 不循环
        mBinding.video.dismissControlTime = 1500
        mBinding.video.fullscreenButton.onDebouncedClick {
            mBinding.video.startWindowFullscreen(this, true, true)
        }
        mBinding.postModel?.videoImg?.let {
            mBinding.video.loadCoverImage(it)
        }

        // Lazy setup stores the URL without starting playback, and the cover image stays visible
        // until the user plays.
        mBinding.video.setUpLazy(mBinding.postModel?.videoUrl, false, null, null, "")
    }

    /**
     * Wires view model events to UI refreshes and attaches the click handlers for back, share,
     * author avatar and follow.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // A true errorEvent closes the screen outright instead of leaving an error state on the
        // page.
        mViewModel.errorEvent.observe(this) {
            if (it) {
                finish()
            }
        }
        mViewModel.dataEvent.observe(this) {
            updateUI()
            if (mScrolled) {
                // Delays the scroll by 500 ms so the comment block has a laid-out y position to
                // scroll to. The loading state is dismissed only after that.
                mBinding.nsContent.postDelayed({
                    mBinding.nsContent.smoothScrollTo(0, mBinding.llComment.y.toInt(), 0)
                    mLoadService?.showSuccess()
                }, 500)
            } else {
                mLoadService?.showSuccess()
            }
        }
        mViewModel.collectEvent.observe(this) {
            //设置是否点赞等状态
            mBinding.detailBottom.setCheckStatus(mViewModel.postModel.isLike, mViewModel.postModel.isCollected)
        }

        mViewModel.followEvent.observe(this) {
            showPostUI()
        }
        mViewModel.likeEvent.observe(this) {
            mBinding.detailBottom.setCheckStatus(mViewModel.postModel.isLike, mViewModel.postModel.isCollected)
            mBinding.detailBottom.setNumbers(mViewModel.postModel.commentCnt, mViewModel.postModel.zanCnt)
        }
        // Sets the participant flag to the emitted value and lowers participantCnt by one, then
        // redraws the sign-up section.
        mViewModel.signStatusEvent.observe(this) {
            mViewModel.actModel.isParticipant = it
            mViewModel.actModel.participantCnt -= 1
            showSign(true, mViewModel.actModel, isMine)
        }
        // Runs only on success. The selection is cleared while the counts are raised locally, so
        // the page does not need a reload.
        mViewModel.voteStatusEvent.observe(this) {
            if (it) {
                //投票成功，更新UI
                mViewModel.actModel.participantCnt += 1
                mViewModel.actModel.isParticipant = true
                var totalCount = 0
                // Each selected option is deselected and gains one vote. For example, two options
                // chosen in a multi-select vote raise totalVoteCnt by 2, while participantCnt and
                // userVoteCount each rise by 1.
                mViewModel.actModel.voteList.map {
                    if (it.isSelect) {
                        it.isSelect = false
                        it.voteCount += 1
                        totalCount += 1
                    }
                }
                mViewModel.actModel.totalVoteCnt += totalCount
                mViewModel.postModel.actModel?.let {
                    it.userVoteCount += 1
                }
                // Redraws from postModel.actModel, which updateUI copied into mViewModel.actModel,
                // so both names point to the counts just changed.
                showVote(true, mViewModel.postModel.actModel!!)
            }
        }
        mBinding.ivBack.onDebouncedClick {
            // Returns the current comment and like counts before closing, so the caller can update
            // its row.
            setResult(true)
            finish()
        }
        mBinding.ivShare.onDebouncedClick {
            // A post under review cannot be shared. This is the same check the bottom bar's share
            // uses.
            if (!published) {
                toastLong("帖子审核中，请稍后再试")
                return@onDebouncedClick
            }
            sharePostView(
                this,
                getShareModel(),
                mViewModel.postModel?.circle?.uuid ?: "",
                this@CommunityPostDetailActivity,
                mViewModel.postModel
            )
        }
        mBinding.layoutHead.ivAuthor.onDebouncedClick {
            //个人主页
            startCircleUserDetailActivity(mViewModel.postModel.author.userId)
        }
        mBinding.layoutHead.tvAttention.onDebouncedClick {
            //关注用户
            if (!checkLogin(this)) return@onDebouncedClick
            // Toggles the follow state. The view model's followEvent then triggers showPostUI to
            // refresh the button text.
            if (mViewModel.postModel.author.attention)
                mViewModel.cancelFollowUser()
            else
                mViewModel.followUser()
        }
        // Replaces the sign-up result rows with the list loaded by getEnrollResult, which showSign
        // requests.
        mViewModel.enrollResultEvent.observe(this) {
            result = it.toMutableList()
            resultAdapter?.setNewInstance(result)
        }
    }

    /**
     * Seeds the bottom bar counts and check states from postModel. The like and collect observers
     * refresh them later.
     */
    private fun initBottomView() {
        val data = mViewModel.postModel
        mBinding.detailBottom.setNumbers(data.commentCnt, data.zanCnt) //评论数，点赞数
        mBinding.detailBottom.setCheckStatus(data.isLike, data.isCollected) //点赞状态 收藏状态
        // The callbacks read from data, the postModel captured when this method ran.
        mBinding.detailBottom.mInterface = object : DetailBottomView.DetailBottomViewInterface {

            override fun onClickCommentText() {
                if (!published) {
                    toastLong("帖子审核中，请稍后再试")
                    return
                }
                if (!checkLogin(this@CommunityPostDetailActivity)) return
                showCommentInputDialog()
            }

            // Toggles position: above or at the comment block it scrolls down to it, below it
            // scrolls back to the top.
            override fun onClickCommentImage() {
                if (mBinding.nsContent.scrollY <= mBinding.llComment.y.toInt()) {
                    mBinding.nsContent.smoothScrollTo(0, mBinding.llComment.y.toInt())
                } else {
                    mBinding.nsContent.smoothScrollTo(0, 0)
                }
            }

            override fun onClickLike() {
                // An isLike of 0 means not liked, so the tap likes the post. Any other value
                // cancels the like.
                if (data.isLike == 0) {
                    mViewModel.likePost()
                } else {
                    mViewModel.cancelLikePost()
                }
            }

            override fun onClickCollection() {
                if (!checkLogin(this@CommunityPostDetailActivity)) return
                // An isCollected of 0 means not collected, so the tap collects. Any other value
                // removes the collection.
                if (data.isCollected == 0)
                    mViewModel.collectPost()
                else
                    mViewModel.cancelCollect()
            }

            override fun onClickShare() {
                if (!published) {
                    toastLong("帖子审核中，请稍后再试")
                    return
                }
                sharePostView(
                    this@CommunityPostDetailActivity,
                    getShareModel(),
                    mViewModel.postModel?.circle?.uuid ?: "",
                    this@CommunityPostDetailActivity,
                    mViewModel.postModel
                )
            }
        }

    }

    /*
     * 帖子头部、圈子、位置信息展示
     */
    private fun showPostUI() {
        val authorModel = mViewModel.postModel.author
        // The certification badge shows only when cert exists and its status equals 1.
        if (authorModel.cert != null && authorModel.cert?.cert_status == 1) {
            mBinding.layoutHead.ivCert.visibility = View.VISIBLE
        } else {
            mBinding.layoutHead.ivCert.visibility = View.GONE
        }
        //若无圈子信息则不展示圈子视图
        if (mViewModel.postModel.circle.circleName.isEmpty() &&
            mViewModel.postModel.circle.circleImg.isEmpty()
        ) {
            mBinding.clTitle.visibility = View.GONE
        } else {
            mBinding.clTitle.visibility = View.VISIBLE
            mBinding.tvCircle.text = mViewModel.postModel.circle.circleName
            GlideUtils.setDefaultImages(this, mBinding.ivCircle, mViewModel.postModel.circle.circleImg)
        }
        //无地理位置则不显示
        if (mViewModel.postModel.location.isNullOrEmpty())
            mBinding.tvLocation.visibility = View.GONE
        else {
            mBinding.tvLocation.visibility = View.VISIBLE
            mBinding.tvLocation.text = mViewModel.postModel.location
        }
        showCircleHead(mBinding.layoutHead.ivAuthor, authorModel.headImg)
        // The selected state and the label both follow attention: "已关注" when true, "关注" when
        // false.
        mBinding.layoutHead.tvAttention.isSelected = authorModel.attention
        if (authorModel.attention) {
            mBinding.layoutHead.tvAttention.text = "已关注"
        } else {
            mBinding.layoutHead.tvAttention.text = "关注"
        }
    }

    /**
     * 显示投票
     */
    private fun showVote(visibility: Boolean, actModel: CommunityActivityModel) {
        mViewModel.showVote.set(visibility)
        if (visibility) {
            /*
             * 投票结果列表：如果是图片类型，两列展示，如果是文字类型，一列展示
             */
            val selectStr = if (mViewModel.actModel.isMultiSelect) {
                "多选"
            } else {
                "单选"
            }
            if (voteAdapter == null) {
                // Text votes use a single list with dividers, and other vote types use a
                // two-column grid. The decoration is added only here, so repeated calls do not
                // stack spacing.
                if (actModel.voteType == VoteType.TEXT) {
                    mBinding.rlvVote.layoutManager = LinearLayoutManager(this)
                    mBinding.rlvVote.addItemDecoration(DividerItem(this, 1, R.drawable.divider_trans_wh10))
                } else {
                    mBinding.rlvVote.layoutManager = GridLayoutManager(this, 2) //两列网格视图
                    mBinding.rlvVote.addItemDecoration(CoummunityGridDecoration(2, 10.dp, false))
                }
                // Multi-select allows any number of choices (Int.MAX_VALUE), and single-select
                // caps the adapter at one choice.
                voteAdapter = PostVoteAdapter(if (actModel.isMultiSelect) Int.MAX_VALUE else 1)
                mBinding.rlvVote.adapter = voteAdapter
                mBinding.tvVoteBtn.onDebouncedClick {
                    if (!checkLogin(this)) return@onDebouncedClick
                    // Compares startDate with the current epoch milliseconds. A start time still
                    // in the future blocks voting with a toast.
                    if (actModel.startDate > System.currentTimeMillis()) {
                        toastLong("活动暂未开始")
                        return@onDebouncedClick
                    }
                    val selectVoteList = mutableListOf<ActVoteItemModel>()
                    for (item in actModel.voteList) {
                        if (item.isSelect) {
                            selectVoteList.add(item)
                        }
                    }
                    // Submits only when the user has votes left and picked at least one option.
                    // For example, with userLimit 3 and userVoteCount 2, one more submit is
                    // accepted.
                    if (actModel.userVoteCount < actModel.userLimit && selectVoteList.isNotEmpty()) {
                        mViewModel.saveVote(selectVoteList)
                    } else {
                        // When the button is already in its selected (disabled) state, a rejected
                        // tap stays silent. Otherwise the toast says whether nothing was picked or
                        // the limit was reached.
                        if (!mBinding.tvVoteBtn.isSelected) {
                            if (selectVoteList.isEmpty()) {
                                toastLong("请至少选择一项")
                            } else {
                                toastLong("已达到当日上限")
                            }
                        }
                    }
                }
                // Passes the total count and participation flag so the adapter can show results.
                // setNewInstance hands it the activity's own voteList, whose isSelect flags the
                // click handler reads.
                voteAdapter?.initParams(actModel.totalVoteCnt, actModel.isParticipant)
                voteAdapter?.setNewInstance(actModel.voteList)
            } else {
                voteAdapter?.initParams(actModel.totalVoteCnt, actModel.isParticipant)
                voteAdapter?.notifyDataSetChanged()
            }
            //初始化状态

            when (actModel.status.value) {
                ActivityStatus.BEFORE.value -> {
                    mBinding.tvVoteMsg.text = "${selectStr}·${mViewModel.actModel?.finishTime}结束·${mViewModel.actModel?.participantCnt}人参与"
                    mBinding.tvVoteBtn.text = "投票"
                    mBinding.tvVoteBtn.isSelected = false  //未开始，按钮还在，toast提示
                }

                ActivityStatus.NOW.value -> {
                    mBinding.tvVoteMsg.text = "${selectStr}·${mViewModel.actModel?.finishTime}结束·${mViewModel.actModel?.participantCnt}人参与"
                    mBinding.tvVoteBtn.isSelected = false
                    mBinding.tvVoteBtn.text = "投票"
                    // Reaching userLimit, for example 3 of 3, switches the button to the selected
                    // state with the limit label and stops further option selection.
                    if (actModel.userVoteCount >= actModel.userLimit) {
                        mBinding.tvVoteBtn.isSelected = true  //投票达到上限，点击不响应
                        mBinding.tvVoteBtn.text = "已达到当日上限"
                        voteAdapter?.canSelect = false
                    }
                }

                // After the deadline, options are locked either way. Only the button label
                // differs, between voted and ended.
                ActivityStatus.AFTER.value -> {
                    mBinding.tvVoteMsg.text = "投票已截止·${mViewModel.actModel?.participantCnt}人参与"
                    if (actModel.isParticipant) {
                        mBinding.tvVoteBtn.isSelected = true  //已投票，不可点击
                        mBinding.tvVoteBtn.text = "已投票"
                        voteAdapter?.canSelect = false
                    } else {
                        mBinding.tvVoteBtn.text = "已结束"
                        voteAdapter?.canSelect = false
                        mBinding.tvVoteBtn.isSelected = true
                    }
                }
            }
        }

    }

    /**
     * 显示报名
     */
    private fun showSign(visibility: Boolean, actModel: CommunityActivityModel, isMine: Boolean) {
        mViewModel.showSign.set(visibility)
        var actElementKeyModel = ActResultKey()
        if (mViewModel.postModel.actModel != null && mViewModel.postModel.actModel!!.exfieldRel != null) {
            mViewModel.postModel.actModel!!.exfieldRel!!.map {
                when (it.typeCode) {
                    "01" -> {
                        actElementKeyModel.username = it.uuid
                    }
                    "03" -> {
                        actElementKeyModel.phone = it.uuid
                    }
                    "13" -> {
                        actElementKeyModel.image = it.uuid
                    }
                }
            }
        }
        if (visibility) {
            // The handler is attached on every visible call. Unless the status is NOW, the user
            // gets a toast, and only those not yet signed up get the closed-time message. During
            // NOW it opens the sign-up window or cancels an existing sign-up.
            mBinding.tvSignBtn.onDebouncedClick {
                if (mViewModel.actModel == null) return@onDebouncedClick
                //截止报名时间处理
                if (!checkLogin(this)) return@onDebouncedClick
                if (actModel.startDate > System.currentTimeMillis()) {
                    toastLong("活动暂未开始")
                    return@onDebouncedClick

                }
                if (!checkLogin(this) || mViewModel.actModel?.status != ActivityStatus.NOW) {
                    if (mViewModel.actModel?.isParticipant == true) {
                        if (mViewModel.actModel?.status != ActivityStatus.AFTER) toastLong("已经报过名")
                    } else toastLong("不在报名时间")
                } else {
                    if (!mViewModel.actModel!!.isParticipant) {
                        // Builds the sign-up window input from the current activity. File upload
                        // turns on when isUploadFile is set or any field has typeCode "13".
                        var signUpModel = PublicSignUpModel()
                        signUpModel.endDate = mViewModel.actModel!!.endDate
                        signUpModel.startDate = mViewModel.actModel!!.startDate
                        signUpModel.exfieldRel = mViewModel.actModel!!.exfieldRel
                        signUpModel.isUpdateFile = mViewModel.actModel!!.isUploadFile
                        //判断是否需要上传图片
                        signUpModel.exfieldRel?.map {
                            if ("13" == it.typeCode) {
                                signUpModel.isUpdateFile = true
                            }
                        }
                        signUpModel.singUpNumber = mViewModel.actModel!!.totalSignCnt
                        // Opens the sign-up window with SIGN_REQ, so a successful submit returns
                        // through onActivityResult.
                        ShowWindowUtil.show(
                            Constant.ShowWindow.SIGN_UP_ATY, this, SIGN_REQ, signUpModel
                        )
                    } else {
                        mViewModel.cancelSign()
                    }
                }
            }
            mBinding.tvMsg.isSelected = false
            // Sets the summary and button for each status. During NOW the button toggles between
            // signing up and cancelling, and after the deadline it is disabled.
            when (actModel.status.value) {
                ActivityStatus.BEFORE.value -> {// 未开始
                    mBinding.tvMsg.text = "报名·${mViewModel.actModel?.finishTime}结束·${mViewModel.actModel?.participantCnt}人参与"
                    mBinding.tvSignBtn.isSelected = false
                    mBinding.tvSignBtn.text = "我要报名"
                }

                ActivityStatus.NOW.value -> { //报名中
                    mBinding.tvMsg.text = "报名·${mViewModel.actModel?.finishTime}结束·${mViewModel.actModel?.participantCnt}人参与"
                    if (actModel.isParticipant) {
                        mBinding.tvSignBtn.isSelected = false
                        mBinding.tvSignBtn.text = "取消报名"
                    } else {
                        mBinding.tvSignBtn.isSelected = false
                        mBinding.tvSignBtn.text = "我要报名"
                    }
                }

                ActivityStatus.AFTER.value -> {
                    mBinding.tvMsg.text = "报名已截止·${mViewModel.actModel?.participantCnt}人参与"
                    if (actModel.isParticipant) {
                        mBinding.tvSignBtn.isSelected = true
                        mBinding.tvSignBtn.text = "已报名"
                    } else {
                        mBinding.tvSignBtn.text = "已结束"
                        mBinding.tvSignBtn.isSelected = true
                    }
                    // Only the author sees the result table, and only when at least one person
                    // took part. Here the table adapter is created and the enrolment load starts.
                    if (isMine && actModel.participantCnt > 0) {
                        mBinding.clSignResult.visibility = View.VISIBLE
                        // Without an image field, the extra column header is hidden, and each row
                        // below hides its "查看图片" cell.
                        if (actElementKeyModel.image.isEmpty()) mBinding.tvSignOther.visibility =
                            View.GONE
                        mBinding.rlvSign.layoutManager = LinearLayoutManager(this)
                        resultAdapter =
                            getAdapter(R.layout.item_community_sign_result, { helper: BaseViewHolder, item: ActSignResultModel ->
                                helper.setText(R.id.tv_no, (helper.layoutPosition + 1).toString())
                                helper.setText(R.id.tv_phone, item.phone)
                                helper.setText(R.id.tv_name, item.userName)
                                if (actElementKeyModel.image.isEmpty()) { //说明没有图片 隐藏
                                    helper.setGone(R.id.tv_other, true)
                                } else {
                                    helper.setVisible(R.id.tv_other, true)
                                    helper.setTextColor(R.id.tv_other, Color.parseColor("#5371F3"))
                                    helper.setText(R.id.tv_other, "查看图片")
                                }
                                if (helper.layoutPosition % 2 != 0) {
                                    helper.itemView.setBackgroundColor(Color.parseColor("#FCFCFC"))
                                } else {
                                    helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                                }
                            }, result)
                        resultAdapter?.let {
                            it.addChildClickViewIds(R.id.tv_other)
                            it.setOnItemChildClickListener { adapter, view, position ->
                            }
                        }
                        mBinding.rlvSign.adapter = resultAdapter
                        //加载数据
                        mViewModel.getEnrollResult(actElementKeyModel)
                    }
                }
            }

        }
    }

    /**
     * Only RESULT_OK replies are handled. Other result codes and unknown request codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                // Raises the count and marks participation locally, then redraws, so the button
                // switches to the cancel label without reloading.
                SIGN_REQ -> {
                    //报名成功，参与人+1
                    mViewModel.actModel.participantCnt += 1
                    mViewModel.actModel.isParticipant = true
                    showSign(true, mViewModel.actModel, isMine)
                }

                MODIFY_REQ -> {
                    //退回到列表
                    setResult(false)
                    finish()
                }
            }
        }
    }

    /**
     * 显示评论区域，并初始化评论列表
     */
    fun showComment() {
        mBinding.commentList.initParamsAndRequest(mViewModel.postModel.postId, "")
        mBinding.commentList.mInterface = this
    }


    /**
     * 评论列表组件的接口，控制加载动画的接口
     */
    override fun showCommentLoading() {
        showLoading()
    }

    override fun hiddenCommentLoading() {
        hideLoading()
    }

    /**
     * @param position 用于Adapter删除时候，刷新指定位置，优化体验
     * @param c_id 评论的id
     */
    override fun delete(position: Int, c_id: String) {
        showConfirmDialog(this, "确定删除此评论", {
            mBinding.commentList.delComment(c_id, position)
        })
    }

    override fun deleteReply(position: Int, commentId: String, replyId: String) {
    }

    /**
     * After deleting a nested reply, the child list of that comment is fetched again from the
     * server.
     */
    override fun deleteChildReply(position: Int, commentId: String, replyId: String) {
        showConfirmDialog(this, "确定删除此评论", {
            mBinding.commentList.delReply(0, commentId, replyId, position)
            mBinding.commentList.getChildCommentList(mViewModel.postModel.postId, commentId)
        })
    }

    override fun likeComment(like: Boolean) {
    }

    /**
     * 当评论数变化时
     */
    override fun onNumChanged(changed: Int) {
        val count = mViewModel.postModel.commentCnt + changed
        mViewModel.postModel.commentCnt = count
        mBinding.tvCommentTitle.text = "评论 ${if (count < 0) 0 else count}"
        mBinding.detailBottom.setNumbers(mViewModel.postModel.commentCnt, mViewModel.postModel.zanCnt)
    }

    /**
     * 显示评论框，并展示信息
     */
    //评论输入框
    fun showCommentInputDialog(type: Int = 0, commentId: String = "", replyId: String = "", nike_name: String? = null) {
        if (!checkLogin(this)) return
        commentInputDialog =
            CommonDialogUtils.initCommunityCommentInputDialog(this, object : CommunityCommentInputDialog.CommonInputDialogInterface {
                override fun showLoading() {
                    this@CommunityPostDetailActivity.showLoading()
                }

                override fun hiddenLoading() {
                    hideLoading()
                }

                // Inserts the new comment into the list and scrolls to the comment block so the
                // user sees it.
                override fun commentSuccess(commonModel: CommunityCommentModel) {
                    mBinding.commentList.insetComment(commonModel)//插入指定位置
                    mViewModel.postModel?.let {
                        mBinding.nsContent.smoothScrollTo(0, mBinding.llComment.y.toInt())
                    }
                }

                override fun commentReply(commentId: String, replyModel: CommunityCommentModel) {
                    //回复插入
                    mBinding.commentList.insetCommentReply(commentId, replyModel)
                }

                override fun refreshData() {
                }
            })
        commentInputDialog?.initDialog(
            type, // 0发表评论  1回复评论
            mViewModel.postModel.postId,
            if (currentAddress.trim().isEmpty()) "" else currentAddress.trim(),
            commentId,
            replyId
        )
        commentInputDialog?.show()
        // Sets the hint after show(). A null name is passed through unchanged.
        commentInputDialog?.setCommentHint(nike_name)
    }

    /**
     * 弹出回复一级评论的框
     */
    override fun onClickCommentReply(type: Int, commentId: String, replyId: String, nike_name: String) {
        showCommentInputDialog(1, commentId, replyId, nike_name)
    }

    override fun onClickLongComment(type: Int, commentId: String, replyId: String, name: String, title: String, userId: String, position: Int, published: Int) {
        showBottomListDialog(type, commentId, replyId, name, title, userId, position, published)
    }

    override fun onClickImageHeader(isVirtualUser: Int, u_id: String) {
        startCircleUserDetailActivity(u_id, isVirtualUser == 1)
    }

    override fun onPause() {
        super.onPause()
        mBinding.video.onVideoPause()
    }

    /**
     * Clears the comment list, stops any playing video and releases all players before the base
     * class tears down.
     */
    override fun onDestroy() {
        mBinding.commentList.clear()
        GSYVideoManager.instance().let {
            if (it != null) {
                if (it.isPlaying) {
                    GSYVideoManager.instance().stop()
                }
            }
        }
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

    /**
     * A fullscreen video leaves fullscreen first. Otherwise the screen closes with the full
     * result, the same as the back button.
     */
    override fun onBackPressed() {
        if (mBinding.video.isIfCurrentIsFullscreen) {  //全屏退出
            mBinding.video.onBackFullscreen()
        } else {
            setResult(true)
            finish()
        }
    }

    /**
     * When set, the next topic tap is ignored and the flag is reset in the topic click listener.
     */
    private var longClick = false    //长按标记

    var onLongClick: OnLongClick = object : OnLongClick {
        override fun onLongClick() {

        }
    }


    fun showBottomListDialog(type: Int, commentId: String, replyId: String, name: String, title: String, userId: String, position: Int, published: Int) {
        val data: MutableList<String>
        data = if (isLogin()) {
            val userId1 = getUserInfo()?.id
            if (userId == userId1) {
                //帖子发布者
                if (published == 1) mutableListOf("回复", "复制", "删除")
                else mutableListOf("复制", "删除")
            } else mutableListOf("回复", "复制", "举报")
        } else {
            mutableListOf("回复", "复制", "举报")
        }
    }

    /**
     * Always reports RESULT_OK with fragmentId. When data is true it also adds the post id, the
     * comment and like counts, the like flag and the list position. When false, the caller gets
     * only fragmentId.
     */
    private fun setResult(data: Boolean) {
        val intent = Intent()
        if (data) {
            intent.putExtra("data", true)
            intent.putExtra("comment", mViewModel.postModel.commentCnt)
            intent.putExtra("likeFlag", mViewModel.postModel.isLike)
            intent.putExtra("likeCnt", mViewModel.postModel.zanCnt)
            intent.putExtra("postId", mViewModel.postModel.postId)
            intent.putExtra("position", currentPosition)
        }
        intent.putExtra("fragmentId", fromId)
        setResult(RESULT_OK, intent)
    }

    /**
     * Share-menu callback that records the pinned state on the loaded post.
     */
    override fun top(data: Boolean) {
        mViewModel.postModel.top = data
    }

    /**
     * Share-menu callback that records the featured flag on the loaded post.
     */
    override fun good(data: Boolean) {
        mViewModel.postModel.good = data
    }

    /**
     * Called after the post is deleted from the share menu. It returns a data-less result and
     * closes the screen.
     */
    override fun delete() {
        setResult(false)
        finish() //删除结束后 页面也结束
    }

    /**
     * Opens the post editor with MODIFY_REQ only when the identity check passes, then closes this
     * screen.
     */
    override fun modify() {
        if (createPostCheckIDIdentify()) {
            ShowWindowUtil.show(Constant.ShowWindow.PUBLIC_POST_ATY, null, MODIFY_REQ, null, mViewModel.postModel.postId)
            finish()
        }
    }

    /**
     * Refreshes the follow state on return to this screen, since it may have changed on the
     * author's profile page.
     */
    override fun onRestart() {
        super.onRestart()
        mViewModel.refreshFollowState()
    }

}
