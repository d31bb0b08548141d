/*
 * Shows one comment and its replies. It reads the comment model, post id and address from the
 * launching intent, fills the header views from the model, and gives the post id and comment uuid
 * to the embedded comment list, which loads replies and reports events back through the list-view
 * interface this activity implements. The like state lives in the model and is mirrored in the
 * header like button, the like-count text and the bottom bar; likeComment is the one place that
 * rewrites all three after the list reports a like result. Replying goes through
 * showCommentInputDialog, and long-press actions go through showBottomListDialog.
 */
package com.lorronex.community.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.view.View
import com.lorronex.community.R
import com.lorronex.community.databinding.ActivityCommunityCommentBinding
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.showConfirmDialog
import com.lorronex.community.utils.showReport
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.lorronex.community.utils.CommonDialogUtils
import com.lorronex.community.utils.toastLong
import com.lorronex.community.utils.toastShort
import com.lorronex.community.view.comment.CommunityCommentInputDialog
import com.lorronex.community.view.comment.CommunityCommentListView
import com.lorronex.community.view.comment.CommunityCommentModel
import com.lorronex.community.view.comment.ReplyBottomView
import com.lorronex.community.viewmodel.CommentVM
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.bottomlist.BottomListDialog
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.ext.getCommentText
import com.lorronex.kt.common.utils.GlideUtils
import me.drarebex.utils.ktx.onDebouncedClick

/**
 * 评论详情页面
 * 启动参数：postId 帖子id，model 当前评论，address 地址
 */
class CommunityCommentActivity : BaseActivity<CommentVM, ActivityCommunityCommentBinding>(), CommunityCommentListView.CommentListViewInterface {
    /**
     * Intent extra keys read in initView. A caller must supply all three, because initView casts
     * the model and non-null-asserts both strings.
     */
    companion object{
        const val POST_ID = "postId"
        const val MODEL = "model"
        const val ADDRESS = "address"
    }

    var postId: String = ""
    /**
     * Placeholder only. initView replaces it from the intent before any view or callback reads
     * uuid, nickName or the like fields.
     */
    var model: CommunityCommentModel = CommunityCommentModel(0)
    var address: String = ""
    /**
     * Replaced by a freshly built dialog on every call of showCommentInputDialog.
     */
    private var commentInputDialog: CommunityCommentInputDialog? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_community_comment)
    }

    override fun initView() {
        super.initView()

        // The cast throws if the model extra is missing, and the two `!!` lines throw if either
        // string extra is absent.
        model = intent.getSerializableExtra(MODEL) as CommunityCommentModel
        postId = intent.getStringExtra(POST_ID)!!
        address = intent.getStringExtra(ADDRESS)!!

        mBinding.ivBack.onDebouncedClick { finish() }

        mBinding.tvReply.onDebouncedClick {
            showCommentInputDialog(type = 1, commentId = model.uuid, nike_name = model.nickName)
        }
        // This button chooses like or unlike from its own isLiked state, while the bottom bar
        // chooses from model.liked. They stay in step only because likeComment sets both from the
        // same model value.
        mBinding.cbLike.onDebouncedClick { if (mBinding.cbLike.isLiked) {
            mBinding.commentList.unlikeComment(
                model.uuid,
                -1
            )
        } else {
            mBinding.commentList.likeComment(
                model.uuid,
                -1
            )
        }}

        GlideUtils.setDefaultImages(
            this@CommunityCommentActivity,
            mBinding.imgHeader,
            model.avatar,
            R.drawable.common_default_avatar
        )

        with(mBinding) {
            tvName.text = model.nickName

            tvTime.text = model.publishTime

            tvContent.text = model.content

            // The certification icon shows only when a cert object exists and its cert_status
            // equals 1.
            if (model.cert != null && model.cert?.cert_status == 1) {
                ivCert.visibility = View.VISIBLE
            } else {
                ivCert.visibility = View.GONE
            }

            // An empty location hides both the address text and commonView, not just the text.
            if (model.location.isNotEmpty()) {
                tvAddress.text = model.location
            } else {
                tvAddress.visibility = View.GONE
                commonView.visibility = View.GONE
            }

            // A count of zero shows blank text instead of "0"; any other count is formatted by
            // getCommentText.
            tvLikeNum.text = if (model.likeCnt==0) "" else getCommentText(model.likeCnt)
            // A liked comment gets the grey #666666 colour, and an unliked one gets the primary
            // colour.
            tvLikeNum.setTextColor(
                if (model.liked) Color.parseColor("#666666") else resources.getColor(
                    R.color.common_color_primary
                )
            )

            cbLike.setLiked(model.liked)
        }

        mBinding.commentList.apply {
            // The interface is set before the request starts, so the list's callbacks during
            // loading already reach this activity.
            mInterface = this@CommunityCommentActivity
            initParamsAndRequest(postId, model.uuid)
        }

        mBinding.detailBottom.apply {
            setNumbers(model.likeCnt)
            // The bottom bar takes 1 for liked and -1 for not liked.
            setCheckStatus(if (model.liked) 1 else -1)
            setMInterface(object : ReplyBottomView.DetailBottomViewInterface {
                override fun onClickCommentText() {
                    showCommentInputDialog(type = 1, commentId = model.uuid, nike_name = model.nickName)
                }

                override fun onClickLike() {
                    if (model.liked) {
                        mBinding.commentList.unlikeComment(
                            model.uuid,
                            -1
                        )
                    } else {
                        mBinding.commentList.likeComment(
                            model.uuid,
                            -1
                        )
                    }
                }
            })
        }
    }

    // 显示评论输入框
    fun showCommentInputDialog(type: Int = 0, commentId: String = "", replyId: String = "", nike_name: String? = null) {
        // If the user is not logged in, nothing is shown and no dialog is built.
        if (!checkLogin(this)) return
        // Both the success and reply callbacks insert the returned model into the list, so a new
        // reply appears without reloading.
        commentInputDialog = CommonDialogUtils.initCommunityCommentInputDialog(
            this,
            object : CommunityCommentInputDialog.CommonInputDialogInterface {
                override fun showLoading() {
                    this@CommunityCommentActivity.showLoading()
                }

                override fun hiddenLoading() {
                    this@CommunityCommentActivity.hideLoading()
                }

                override fun commentSuccess(commonModel: CommunityCommentModel) {
                    toastLong("评论成功")
                    mBinding.commentList.insetComment(commonModel)
                }

                override fun commentReply(parentId: String, replyModel: CommunityCommentModel) {
                    mBinding.commentList.insetComment(replyModel)
                }

                override fun refreshData() {}
            })

        // The dialog is initialised before show(), and the hint is set afterwards from the
        // nickname, which may be null.
        commentInputDialog?.initDialog(type, postId, address, commentId, replyId)
        commentInputDialog?.show()
        commentInputDialog?.setCommentHint(nike_name)
    }

    override fun onNumChanged(changed: Int) {
    }

    override fun onClickCommentReply(
        type: Int,
        commentId: String,
        replyId: String,
        nike_name: String
    ) {
        // Always opens a reply with type 1, whatever type the list passed in.
        showCommentInputDialog(1, commentId, replyId, nike_name)
    }

    override fun delete(position: Int, commentId: String) {

    }

    override fun deleteChildReply(position: Int, commentId: String, replyId: String) {
    }

    override fun onClickLongComment(
        type: Int,
        commentId: String,
        replyId: String,
        name: String,
        title: String,
        userId: String,
        position: Int,
        published: Int
    ) {
        showBottomListDialog(
            type,
            commentId,
            replyId,
            name,
            title,
            userId,
            position,
            published
        )
    }

    override fun onClickImageHeader(isVirtualUser: Int, u_id: String) {
        if (isVirtualUser == 1) {
            // The user detail screen receives true only when isVirtualUser is 1.
            startCircleUserDetailActivity(u_id, isVirtualUser==1)
        } else {
            startCircleUserDetailActivity(u_id, isVirtualUser==1)
        }
    }

    override fun showCommentLoading() {
        this.showLoading()
    }

    override fun hiddenCommentLoading() {
        this.hideLoading()
    }

    override fun deleteReply(position: Int, commentId: String, replyId: String) {
        // After confirmation, the reply is removed through delReply with a first argument of 1 and
        // the given position.
        showConfirmDialog(this, "确定删除此评论", {
            mBinding.commentList.delReply(
                1,
                commentId,
                replyId,
                position
            )
        })
    }

    /**
     * Moves the count by one in the reported direction, then rewrites the header button, the count
     * text, the text colour and the bottom bar from the model. For example, 4 liked becomes 5 with
     * status 1, and unliking from 1 gives 0, which shows blank text.
     */
    override fun likeComment(like: Boolean) {
        model.liked = like
        if (like) model.likeCnt = model.likeCnt.plus(1)
        else model.likeCnt = model.likeCnt.minus(1)

        mBinding.cbLike.setLiked(model.liked)
        mBinding.tvLikeNum.text = if (model.likeCnt == 0) "" else getCommentText(model.likeCnt)
        mBinding.tvLikeNum.setTextColor(
            if (model.liked) Color.parseColor("#666666") else this.resources.getColor(
                R.color.common_color_primary
            )
        )
        mBinding.detailBottom.setNumbers(model.likeCnt)
        mBinding.detailBottom.setCheckStatus(if (model.liked) 1 else -1)
    }

    // 底部弹窗数据
    fun showBottomListDialog(
        type: Int,
        commentId: String,
        replyId: String,
        name: String,
        title: String,
        userId: String,
        position: Int,
        published: Int
    ) {
        // A logged-in user looking at their own item gets copy and delete, plus reply when
        // published is 1. Everyone else, including logged-out users, gets reply, copy and report.
        // onClick dispatches on these exact label strings.
        val list: MutableList<String>
        if (isLogin()) {
            val userInfo = getUserInfo()
            list = if (userId == userInfo?.id) {
                if (published == 1) mutableListOf("回复", "复制", "删除")
                else mutableListOf("复制", "删除")
            } else {
                mutableListOf("回复", "复制", "举报")
            }
        } else list = mutableListOf("回复", "复制", "举报")
        // The dialog header shows the author name and the text, joined by a colon.
        CommonDialogUtils.showCommentBottomListDialog(mContext, list, object : BottomListDialog.BottomListDialogInterface{
            override fun onClick(text: String) {
                when (text) {
                    "回复" -> showCommentInputDialog(type = 1, commentId = commentId, replyId = replyId, nike_name = name)
                    "复制" -> {
                        // Copies the title argument, which is the text being acted on, to the
                        // clipboard as plain text with a null label.
                        val systemService =
                            this@CommunityCommentActivity.mContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        systemService.setPrimaryClip(
                            ClipData.newPlainText(
                                null,
                                title
                            )
                        )
                        toastShort("复制成功")
                    }
                    "删除" -> {
                        // Returning here leaves only onClick, so a logged-out user sees the login
                        // check and no confirm dialog.
                        if (!checkLogin(this@CommunityCommentActivity)) return
                        showConfirmDialog(
                            this@CommunityCommentActivity, "确定删除此评论", {
                                // Type 0 deletes a top-level comment through delComment. Type 1
                                // calls delReply with 1, and any other type calls delReply with 0.
                                if (type == 0) {
                                    mBinding.commentList.delComment(commentId, position)
                                } else if (type == 1) {
                                    mBinding.commentList.delReply(
                                        1,
                                        commentId,
                                        replyId,
                                        position
                                    )
                                } else {
                                    mBinding.commentList.delReply(
                                        0,
                                        commentId,
                                        replyId,
                                        position
                                    )
                                }
                            }
                        )
                    }
                    "举报" -> {
                        // Reporting also requires login. It passes the author id, the name and a
                        // fixed 0 to showReport.
                        if (!checkLogin(this@CommunityCommentActivity)) return
                        this@CommunityCommentActivity.showReport(
                            userId,
                            name,
                            0
                        )
                    }
                }
            }
        }, title = "$name:$title")
    }
}
