/*
 * Shows one post, passed in as JSON, above a paged list of its comments, and lets a logged-in user
 * like the post, comment on it, and like or reply to comments and replies. initParams parses the
 * post, initView wires the buttons, initData asks PostDetailViewModel for the comment page and the
 * post detail, and the observers set up in initObserver turn each LiveData result into list,
 * counter and icon updates. The comment list always starts with a header entry that wraps the post
 * itself, so comments begin at index 1. Tap handlers store the tapped row in currentPostion, and
 * the reply handler also stores the reply in currentReply, before calling the view model; the
 * matching observer later reads them to know which row to update.
 */
package com.obvofen.app_jp.activity

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.base.activity.BaseActivity
import com.base.activity.BaseListActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.google.gson.Gson
import com.obvofen.app_jp.R
import com.obvofen.app_jp.activity.viewmodel.PostDetailViewModel
import com.obvofen.app_jp.adapter.OnPostItemCallback
import com.obvofen.app_jp.adapter.OnTopicGroupImageCallback
import com.obvofen.app_jp.adapter.PostCommentAdapter
import com.obvofen.app_jp.adapter.TopicGroupImageAdapter
import com.obvofen.app_jp.databinding.ActivityPostDetailBinding
import com.obvofen.app_jp.model.GodReplies
import com.obvofen.app_jp.model.PostCommentEntity
import com.obvofen.app_jp.model.PostEntity
import com.obvofen.app_jp.util.getDateDifference
import com.obvofen.app_jp.util.getJsonParams
import com.obvofen.app_jp.util.getPraiseCommentParams
import com.obvofen.app_jp.util.getPraisePostParam
import com.obvofen.app_jp.util.getReplyPostCommentParams
import com.obvofen.app_jp.util.getReplyPostParams
import com.obvofen.app_jp.util.getStatusBarHeight
import com.obvofen.app_jp.util.gone
import com.obvofen.app_jp.util.loadImage
import com.obvofen.app_jp.util.loadRoundImage
import com.obvofen.app_jp.util.visible
import com.lorronex.common.utils.ResourcePreloadUtil

/**
 * Besides the base list screen, the activity is the OnPostItemCallback given to
 * PostCommentAdapter, so row taps in the list come back to the override methods below.
 */
class PostDetailActivity : BaseListActivity<PostDetailViewModel, ActivityPostDetailBinding>(),
    OnPostItemCallback {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_post_detail)
    }

    /**
     * Raw JSON of the post taken from the intent; it is kept as a string after parsing.
     */
    var dataJson = ""
    lateinit var adapter: PostCommentAdapter
    /**
     * The post being shown; its counters and liked flag are changed in place by the observers and
     * are the source for every like and comment number on screen.
     */
    private lateinit var postCommentEntity: PostEntity
    /**
     * Header entry placed at index 0 of every first page; it carries the post so the adapter can
     * draw the post above the comments.
     */
    private var headerData = PostCommentEntity()
    /**
     * Everything currently loaded for the adapter, header first; each page result rebuilds it, and
     * setHeader decides from its size whether there are any comments.
     */
    private var listData: List<PostCommentEntity> = mutableListOf()
    /**
     * Must run before initView and initData, since both read postCommentEntity, which is only set
     * here.
     */
    override fun initParams() {
        // The launching screen must put a "dataJson" extra; without it the non-null assertion
        // throws and the activity cannot start.
        dataJson = intent.getStringExtra("dataJson")!!
        postCommentEntity = Gson().fromJson(dataJson, PostEntity::class.java)
        headerData.postEntity = postCommentEntity
        // Paging starts at 0, and page 0 is also what tells the list observer to rebuild the list
        // from the header.
        setPage(0)
        // A transparent window background, no decor padding and a MATCH_PARENT width let the
        // layout reach both screen edges.
        this.window.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        this.window.decorView.setPadding(0, 0, 0, 0)
        val lp = this.window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        this.window.attributes = lp
    }

    /**
     * Every like and comment button first checks for a logged-in user through ResourcePreloadUtil
     * and only shows a not-logged-in toast otherwise; the list icon and the checkbox share
     * doPraisePost, and the text field and icon share doComment.
     */
    override fun initView() {
        val lp =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        // The top margin equals the status bar height, which keeps the container from drawing
        // under the status bar.
        lp.setMargins(0, getStatusBarHeight(this), 0, 0)
        mBinding.container.layoutParams = lp
        mBinding.ivClose.setOnClickListener { this.finish() }
        mBinding.llLike.setOnClickListener {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                doPraisePost()
            } else {
                toast("未登录")
            }
        }
        // The activity is passed twice: once as the context and once as the OnPostItemCallback
        // that receives row taps.
        adapter = PostCommentAdapter(this, this)
        setAdapter(adapter)
        mBinding.tvCommentNumber.text = postCommentEntity.commentCount.toString()
        mBinding.tvLikeNumber.text = postCommentEntity.likeCount.toString()
        mBinding.cbLike.isSelected = postCommentEntity.liked
        mBinding.tvComment.setOnClickListener {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                doComment()
            } else {
                toast("未登录")
            }
        }
        mBinding.imgComment.setOnClickListener {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                doComment()
            } else {
                toast("未登录")
            }
        }
        mBinding.cbLike.setOnClickListener {
            if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                doPraisePost()
            } else {
                toast("未登录")
            }
        }
    }

    /**
     * Loads the current page of comments and refreshes the post detail in the same pass; it is
     * called again after a new comment is posted and by the empty view's tap.
     */
    override fun initData() {
        // The loading dialog is shown only for the REQUEST refresh type.
        if (refreshType == BaseActivity.REFRESH.REQUEST) {
            showLoading()
        }
        // When nobody is logged in, the literal "undefined" is sent as the user id.
        val id = ResourcePreloadUtil.getPreload().getUserInfoModel()?.id ?: "undefined"
        mViewModel.getPostCommentList(postCommentEntity.uuid, id, page, pageSize)
        mViewModel.getPostDatail(
            uuid = postCommentEntity.uuid, loginUserId = id
        )

    }

    /**
     * Each LiveData gets its own state block; the like and comment observers share the
     * dismissLoading-plus-toast handling for failures, and all list-row updates depend on
     * currentPostion set just before the request.
     */
    override fun initObserver() {
        mViewModel.postCommentLiveData.observeState(this) {
            // Rebuilds listData from this page. Example: page 0 with 10 comments gives the header
            // plus 10, so 11 entries; page 1 with 10 more copies those 11 and appends, so 21.
            onSuccess { data ->
                if (data.isNullOrEmpty()) {
                    // An empty later page leaves listData untouched, so the comments already shown
                    // stay.
                    if (page == 0) listData = listOf(headerData)
                } else {
                    val list: MutableList<PostCommentEntity> = mutableListOf()
                    if (page == 0) list.add(headerData) else list.addAll(listData)
                    list.addAll(data)
                    listData = list
                }

                // Runs for both the empty and the non-empty result, so the screen switches between
                // the empty view and the list in either case.
                setHeader()
                // Load-more stays enabled while page is still below the page count reported with
                // the data.
                if (page < data.pages) {
                    finishLoadMore(true)
                } else {
                    finishLoadMore(false)
                }
            }
            onFailed {
            }
            onException {
            }
            onEmpty {
            }
            // The pull-to-refresh indicator is closed here, whatever state came before it.
            onComplete {
                finishRefresh(true)
            }
        }
        // A new top-level comment raises the post's comment count locally, then resets to page 0
        // and reloads through initData, which puts the new comment into the list.
        mViewModel.replyPostLiveData.observeState(this) {
            onSuccess {
                postCommentEntity.commentCount++
                mBinding.tvCommentNumber.text = postCommentEntity.commentCount.toString()
                page = 0
                initData()
                toast("评论成功")
            }
            onFailed {
                dismissLoading()
                toast("评论失败，请稍后再试")
            }
            onException {
                dismissLoading()
                toast("评论失败，请稍后再试")
            }
            onComplete {
                dismissLoading()
            }
        }
        // Liking the post only changes the local state after the server succeeds; the count goes
        // up by one and the icon turns selected.
        mViewModel.praisePostLiveData.observeState(this) {
            onSuccess {
                postCommentEntity.liked = true
                postCommentEntity.likeCount++
                mBinding.tvLikeNumber.text = postCommentEntity.likeCount.toString()
                mBinding.cbLike.isSelected = postCommentEntity.liked
            }
            onFailed {
                dismissLoading()
                toast("点赞失败，请稍后再试")
            }
            onException {
                dismissLoading()
                toast("点赞失败，请稍后再试")
            }
            onComplete {
                dismissLoading()
            }
        }
        // The unlike result is handled in onEmpty, not onSuccess, so the count is only lowered
        // when the response reaches the empty state.
        mViewModel.deletePraisePostLiveData.observeState(this) {
            onEmpty {
                postCommentEntity.liked = false
                postCommentEntity.likeCount--
                mBinding.tvLikeNumber.text = postCommentEntity.likeCount.toString()
                mBinding.cbLike.isSelected = postCommentEntity.liked
            }
            onFailed {
                dismissLoading()
                toast("取消失败，请稍后再试")
            }
            onException {
                dismissLoading()
                toast("取消失败，请稍后再试")
            }
            onComplete {
                dismissLoading()
            }
        }
        // Updates the comment at currentPostion, the row saved by doPraiseComment, and redraws
        // only that row.
        mViewModel.praiseCommentLiveData.observeState(this) {
            onSuccess {
                adapter.getItem(currentPostion).liked = true
                adapter.getItem(currentPostion).likeCount++
                adapter.notifyItemChanged(currentPostion)
            }
            onFailed {
                dismissLoading()
                toast("点赞失败，请稍后再试")
            }
            onException {
                dismissLoading()
                toast("点赞失败，请稍后再试")
            }
            onComplete {
                dismissLoading()
            }
        }
        // As with the post, unliking a comment is confirmed through onEmpty before its count is
        // lowered.
        mViewModel.deletePraiseCommentLiveData.observeState(this) {
            onEmpty {
                adapter.getItem(currentPostion).liked = false
                adapter.getItem(currentPostion).likeCount--
                adapter.notifyItemChanged(currentPostion)
            }
            onFailed {
                dismissLoading()
                toast("取消失败，请稍后再试")
            }
            onException {
                dismissLoading()
                toast("取消失败，请稍后再试")
            }
            onComplete {
                dismissLoading()
            }
        }
        // The stored reply object is changed in place, and redrawing its parent row at
        // currentPostion brings the change to the screen.
        mViewModel.praiseCommentReplyLiveData.observeState(this) {
            onSuccess {
                currentReply?.liked = true
                currentReply?.likeCount++
                adapter.notifyItemChanged(currentPostion)
            }
            onFailed {
                dismissLoading()
                toast("点赞失败，请稍后再试")
            }
            onException {
            }
        }
        mViewModel.deletePraiseCommentReplyLiveData.observeState(this) {
            onEmpty {
                currentReply?.liked = false
                currentReply?.likeCount--
                adapter.notifyItemChanged(currentPostion)
            }
            onFailed {
                dismissLoading()
                toast("取消失败，请稍后再试")
            }
            onException {
                dismissLoading()
                toast("取消失败，请稍后再试")
            }
        }
        // A reply to a comment only bumps that comment's reply count and redraws its row; the list
        // is not reloaded.
        mViewModel.replyPostCommentLiveData.observeState(this) {
            onSuccess {
                // Example: replyCount 4 becomes 5. If the count is null, 0 is stored; if the
                // adapter has no data or no entry there, nothing is assigned.
                adapter.getData()?.get(currentPostion)?.replyCount =
                    adapter.getData()?.get(currentPostion)?.replyCount?.plus(
                        1
                    ) ?: 0
                adapter.notifyItemChanged(currentPostion)
            }
            onFailed {
                dismissLoading()
                toast("评论失败，请稍后再试")
            }
            onException {
                dismissLoading()
                toast("评论失败，请稍后再试")
            }
            onEmpty {
            }
            onComplete {
                dismissLoading()
            }
        }
    }

    /**
     * Called after every comment-page result, so it must handle both the first render and later
     * pages.
     */
    fun setHeader() {
        // Only the header entry is present: show the post itself with the empty-comment view
        if (listData.size == 1) {
            visible(mBinding.llNoCommentContainer)
            gone(mBinding.iBaseList.srlRefresh)
            loadRoundImage(mBinding.ivAvatar, postCommentEntity.user.head)
            mBinding.tvNickName.text = postCommentEntity.nickname
            mBinding.tvPublishDate.text = getDateDifference(postCommentEntity.publishTime)
            mBinding.tvTitle.text = postCommentEntity.content
            mBinding.tvLikeCount.text = postCommentEntity.likeCount.toString()
            mBinding.ivLike.setImageResource(if (postCommentEntity.liked) R.drawable.icon_praised else R.drawable.icon_like)
            if (postCommentEntity.images.isNullOrEmpty()) {
                mBinding.rlImage.visibility = View.GONE
            } else {
                mBinding.rlImage.visibility = View.VISIBLE
                // One image is shown in the single image view; two or more go into a 3-column
                // grid.
                if (postCommentEntity.images!!.size == 1) {
                    mBinding.ivSingleImage.visibility = View.VISIBLE
                    mBinding.rvGroupImages.visibility = View.GONE
                    mBinding.ivSingleImage.loadImage(postCommentEntity.images!![0].url)
                } else {
                    mBinding.ivSingleImage.visibility = View.GONE
                    mBinding.rvGroupImages.visibility = View.VISIBLE
                    mBinding.rvGroupImages.layoutManager =
                        GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
                    // The decoration check stops repeated setHeader calls from stacking one more
                    // decoration each time.
                    if (mBinding.rvGroupImages.itemDecorationCount == 0) {
                        mBinding.rvGroupImages.addItemDecoration(object : RecyclerView.ItemDecoration() {})
                    }
                    val topicGroupImageAdapter = TopicGroupImageAdapter(
                        this,
                        postCommentEntity.images!!,
                        object : OnTopicGroupImageCallback {
                            override fun onTopicGroupImageClick(position: Int) {
                            }
                        }
                    )
                    mBinding.rvGroupImages.adapter = topicGroupImageAdapter
                }
            }
            // Tapping the empty-comment text reloads through initData with the current page.
            mBinding.tvNoComment.setOnClickListener { initData() }
        } else {
            // With at least one comment, the post is drawn by the adapter as the header row, so
            // the fixed post views stay hidden.
            gone(mBinding.llNoCommentContainer)
            visible(mBinding.iBaseList.srlRefresh)
            adapter.setNewData(listData)
        }
    }

    /**
     * Toggles on the local liked flag: a liked post sends the unlike request, any other post sends
     * a like with JSON parameters built from the post.
     */
    private fun doPraisePost() {
        if (postCommentEntity.liked) {
            mViewModel.deletePraisePost(postCommentEntity.uuid)
        } else {
            mViewModel.postPraisePost(postCommentEntity.uuid, getJsonParams(getPraisePostParam(postCommentEntity)))
        }

    }

    /**
     * Opens a bottom dialog for a top-level comment; its result comes back through
     * replyPostLiveData.
     */
    private fun doComment() {
        val commentDialog = Dialog(this, R.style.BottomDialog)
        val contentView: View =
            LayoutInflater.from(this).inflate(R.layout.layout_comment_dialog_jp, null)
        commentDialog.setContentView(contentView)
        // The cast relies on the view having margin layout params once the dialog has set it as
        // content; the width is then forced to the full screen width.
        val layoutParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = resources.displayMetrics.widthPixels
        contentView.layoutParams = layoutParams
        // The window attributes are read, set to full opacity and written back so the change takes
        // effect.
        commentDialog.window!!.let {
            it.setGravity(Gravity.BOTTOM)
            it.attributes.apply {
                alpha = 1f
                it.attributes = this
            }
        }
        val mSelectedText = commentDialog.findViewById<TextView>(R.id.comment_commit)
        val mEditText = commentDialog.findViewById<EditText>(R.id.comment_editText)
        mEditText.isFocusable = true
        mEditText.isFocusableInTouchMode = true
        mEditText.requestFocus()
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The send button is enabled only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                mSelectedText.isEnabled = !mEditText.text.isNullOrEmpty()
            }
        })
        // The dialog is closed before the request is sent; the loading dialog opened here is
        // closed by the reply observer.
        mSelectedText.setOnClickListener {
            showLoading()
            commentDialog.dismiss()
            mViewModel.postCommentPost(
                postCommentEntity.uuid,
                getReplyPostParams(postCommentEntity.uuid, mEditText.text.toString())
            )
        }
        commentDialog.show()
    }

    /**
     * Shared by comment likes, reply likes and comment replies; only one result of these can be
     * matched to its row at a time.
     */
    private var currentPostion = 0
    /**
     * Adapter tap on a comment's like button; it is gated on login like the header buttons.
     */
    override fun onPraiseClick(position: Int, data: PostCommentEntity) {
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            doPraiseComment(position, data)
        } else {
            toast("未登录")
        }

    }

    /**
     * The position is saved before the request so the like or unlike observer knows which row to
     * change.
     */
    private fun doPraiseComment(position: Int, data: PostCommentEntity) {
        currentPostion = position
        if (data.liked) {
            mViewModel.deletePraiseComment(data.uuid)
        } else {
            mViewModel.postPraiseComment(data.uuid, getPraiseCommentParams(data = data))
        }

    }

    /**
     * Same dialog setup as doComment, but the text is sent as a reply to the tapped comment, and
     * the row is saved for replyPostCommentLiveData.
     */
    override fun onReplyClick(position: Int, data: PostCommentEntity) {
        currentPostion = position
        val commentDialog = Dialog(this, R.style.BottomDialog)
        val contentView: View =
            LayoutInflater.from(this).inflate(R.layout.layout_comment_dialog_jp, null)
        commentDialog.setContentView(contentView)
        val layoutParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = resources.displayMetrics.widthPixels
        contentView.layoutParams = layoutParams
        commentDialog.window!!.let {
            it.setGravity(Gravity.BOTTOM)
            it.attributes.apply {
                alpha = 1f
                it.attributes = this
            }
        }
        val mSelectedText = commentDialog.findViewById<TextView>(R.id.comment_commit)
        val mEditText = commentDialog.findViewById<EditText>(R.id.comment_editText)
        mEditText.isFocusable = true
        mEditText.isFocusableInTouchMode = true
        mEditText.requestFocus()
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mSelectedText.isEnabled = !mEditText.text.isNullOrEmpty()
            }
        })
        mSelectedText.setOnClickListener {
            showLoading()
            commentDialog.dismiss()
            // Both the post uuid and the comment uuid are sent, in the path arguments and again
            // inside the request body.
            mViewModel.postReplyPostComment(
                postCommentEntity.uuid,
                data.uuid,
                getReplyPostCommentParams(
                    postCommentEntity.uuid,
                    data.uuid,
                    mEditText.text.toString()
                )
            )
        }
        commentDialog.show()
    }

    /** The reply whose like was tapped last; its result updates it. */
    private var currentReply: GodReplies? = null

    /**
     * position is the adapter row that holds the reply. The result updates the reply and redraws
     * that row.
     */
    override fun onPraiseReplyClick(position: Int, data: GodReplies) {
        currentPostion = position
        currentReply = data
        if (data.liked) {
            mViewModel.deletePraiseCommentReply(data.uuid)
        } else {
            mViewModel.postPraiseCommentReply(data.uuid, getPraiseCommentParams(data))
        }

    }

    /**
     * Opens the full reply list through the "/activity/all/post/comment" route, passing the
     * comment as JSON and the post uuid as "dynamicId".
     */
    override fun onAllRepliesClick(data: PostCommentEntity) {
        ARouter.getInstance().build("/activity/all/post/comment")
            .withString("jsonData", Gson().toJson(data))
            .withString("dynamicId", postCommentEntity.uuid)
            .navigation()

    }

    /**
     * Activity result launchers are registered as property initializers because the Activity
     * Result API needs them registered before the activity is started. When this one returns
     * RESULT_OK, the comment dialog opens.
     */
    private val commentAfterLogin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                doComment()
            } else {
                toast("登录失败")
            }
        }
    /**
     * When login returns RESULT_OK, the pending like or unlike of the post is run again.
     */
    private val praisePostAfterLogin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                doPraisePost()
            } else {
                toast("登录失败")
            }
        }

    /**
     * Only reports the login outcome with a toast; no follow-up action is run.
     */
    private val commonLoginResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                toast("登录成功")
            } else {
                toast("登录失败")
            }
        }
}
