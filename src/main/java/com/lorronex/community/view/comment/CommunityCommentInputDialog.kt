/*
 * Collects text for a new comment on a topic, or a reply to a comment, and posts it. The type set
 * in initDialog picks the length limit, the endpoint and the callback that gets the result, so
 * initDialog must run before iniView and requestComment. iniView caps the input at a configured
 * length and shows a typed/limit counter. requestComment sends the entry in a fresh main-thread
 * scope. On success it converts the returned entity, passes it to mCommunityInterface, clears the
 * text and dismisses.
 */
package com.lorronex.community.view.comment

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lorronex.community.Constant
import com.lorronex.community.model.CommentModel
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommentUpEntity
import com.lorronex.community.net.entiy.CommunityCommentEntity
import com.lorronex.community.net.entiy.ReplyUpEntity
import com.lorronex.community.net.sendCommentCovert
import com.lorronex.community.net.sendReplyCovert
import com.lorronex.community.utils.toastLong
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.simpleRequestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The callbacks handed to the superclass have empty bodies. Results reach the caller through
 * mCommunityInterface, whose commentReply exists only on the nested interface below.
 */
class CommunityCommentInputDialog(
    mContext: Context, themeResId: Int, private var mCommunityInterface: CommonInputDialogInterface
) : CommunityInputDialog(mContext, themeResId, object : CommunityInputDialog.CommonInputDialogInterface {
    override fun commentSuccess(commonModel: CommentModel) {
    }

    override fun hiddenLoading() {
    }

    override fun showLoading() {
    }
}) {
    // 0 means a new comment; any other value means a reply.
    var type = 0
    var topicId = ""
    var address = ""
    var replyId = ""

    // commentId and replyId default to empty, which is how a type 0 comment leaves them.
    fun initDialog(type: Int, topic: String, address: String, commentId: String = "", replyId: String = "") {
        this.topicId = topic
        this.type = type
        this.address = address
        this.commentId = commentId
        this.replyId = replyId
    }

    override fun iniView() {
        super.iniView()
        var num = 200
        // The 200 is always overwritten; with a configured limit of 150 the hint starts as 0/150.
        num = if (type == 0) Constant.getCommonParamInt(Constant.CommonParamType.COMMENT_CONTENT_MAX_WORD_NUM)
        else Constant.getCommonParamInt(Constant.CommonParamType.REPLY_CONTENT_MAX_WORD_NUM)
        tvHint.text = "0/${num}"
        // The LengthFilter stops input past num, so the length can reach num but never exceed it.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(num)) //最大输入长度


        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter updates on every edit, and the toast appears whenever an edit leaves
                // the text exactly at the limit.
                tvHint.text = "${s?.length}/${num}"
                if (s?.length!! >= num) toastLong("最多可输入${num}字")
            }

        })
    }

    override fun requestComment() {
        // A new Job for each send gives every request its own scope, so cancelling dialogJob
        // affects only the latest request.
        dialogJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + dialogJob!!)

        commentScope?.simpleRequestData<CommunityCommentEntity>({
            api {
                // Type 0 posts to the topic; otherwise the reply goes to the inherited commentId,
                // with a replyId that may be empty.
                if (type == 0) communityApiService().sendComment(topicId, CommentUpEntity().apply {
                    // avatar and nickname are set only when userInfo has them; like the reply
                    // branch below, the fields are otherwise left unset.
                    userInfo?.icon?.let { avatar = it }
                    content = editText.text.toString()
                    itemId = topicId
                    location = address
                    userInfo?.nickName?.let { nickname = it }
                    userInfo?.let { userId = it.id }
                })
                else communityApiService().sendReply(topicId, commentId, ReplyUpEntity().apply {
                    userInfo?.let {
                        avatar = it.icon
                        nickname = it.nickName
                        userId = it.id
                    }
                    content = editText.text.toString()
                    itemId = topicId
                    location = address
                    commentId = this@CommunityCommentInputDialog.commentId
                    replyId = this@CommunityCommentInputDialog.replyId
                })
            }
        }) {
            // START and COMPLETE drive the loading indicator; any other unlisted status is
            // ignored.
            when (it.requestStatus) {
                RequestStatus.START -> mInterface.showLoading()
                RequestStatus.COMPLETE -> mInterface.hiddenLoading()
                RequestStatus.SUCCESS -> {
                    val data = it.data
                    // A null payload skips the callback and toast, but the text is still cleared
                    // and the dialog dismissed.
                    if (data != null) {
                        if (type == 0) {
                            mCommunityInterface.commentSuccess(sendCommentCovert(data))
                            toastLong("评论成功")
                        } else {
                            // commentId is passed both to the converter and to the callback with
                            // the converted reply.
                            mCommunityInterface.commentReply(commentId, sendReplyCovert(data, commentId))
                            toastLong("评论成功")
                        }
                    }
                    editText.setText("")
                    dismiss()
                }
                // On error only the message is shown; the typed text stays and the dialog stays
                // open.
                RequestStatus.ERROR -> toastLong(it.error?.errorMsg)
                else -> {
                }
            }
        }
    }

    // Calls from the dialog to its host; refreshData is never called in this file.
    interface CommonInputDialogInterface {
        fun refreshData()
        fun showLoading()
        fun hiddenLoading()
        fun commentSuccess(commonModel: CommunityCommentModel)
        fun commentReply(commentId: String, replyModel: CommunityCommentModel)
    }
}
