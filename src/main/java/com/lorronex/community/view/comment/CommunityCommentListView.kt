/*
 * A comment list widget that inflates a layout with a refresh container, a RecyclerView and an
 * empty-state panel, and feeds a mutable list of comment models to an adapter. Row clicks either
 * start like or unlike network requests here or are passed to the host through
 * CommentListViewInterface. Callers set mInterface and then call initParamsAndRequest, which loads
 * top-level comments when commentId is empty and otherwise loads replies to that comment;
 * load-more repeats the same branch with the next page. Every request method replaces the shared
 * commentJob and commentScope with a fresh Job on the main dispatcher, so clear() cancels only the
 * job stored last. The host adds new rows through insetComment and insetCommentReply.
 */
package com.lorronex.community.view.comment

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.lorronex.community.R
import com.lorronex.community.activity.CommunityCommentActivity
import com.lorronex.community.model.CommonResult
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunityCommentEntity
import com.lorronex.community.net.entiy.UpBodyEntity
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.ext.visible
import com.lorronex.community.viewmodel.RequestAction
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.drarebex.utils.ktx.gone

class CommunityCommentListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    LinearLayout(context, attrs) {
    lateinit var mCommentRecycle: RecyclerView
    lateinit var noCommentRl: RelativeLayout
    /**
     * Zero-based page index sent with every list request; initParamsAndRequest resets it and
     * load-more increments it.
     */
    var page = 0
    lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Overwritten by each request method, so it holds only the most recently started request's
     * Job.
     */
    var commentJob: Job? = null
    lateinit var mAdapter: CommunityCommentAdapter
    /**
     * Rows that every click handler reads by adapter position; the same instance is given to the
     * adapter in initView.
     */
    var dataList = mutableListOf<CommunityCommentModel>()
    var commentScope: CoroutineScope? = null
    var topicId = ""
    /**
     * Empty means top-level comment mode; any other value means reply mode for that comment.
     */
    var commentId = ""
    var address = ""
    /**
     * Page size sent with each list request.
     */
    var size = 10
    var mInterface: CommentListViewInterface? = null

    init {
        initView()
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.common_view_comment_list, this, true)
        mCommentRecycle = findViewById(R.id.rv_comment_list)
        (mCommentRecycle.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        noCommentRl = findViewById(R.id.rl_no_comment)
        refreshLayout = findViewById(R.id.refresh)
        // The first lambda gets rc and a position: rc 0 toggles the like on the row's own comment,
        // and any other rc toggles the first nested reply with reply type 0. The second lambda
        // toggles the row itself as a reply with type 1.
        mAdapter =
            CommunityCommentAdapter(
                { rc, pos ->
                    if (rc == 0) {
                        if (dataList[pos].liked) {
                            unlikeComment(dataList[pos].uuid, pos)
                        } else {
                            likeComment(dataList[pos].uuid, pos)
                        }
                    } else {
                        // The !! throws if replies is null, so this branch expects the row to have
                        // at least one nested reply.
                        if (dataList[pos].replies!![0].liked) {
                            unlikeReply(0, dataList[pos].replies!![0].uuid, pos)
                        } else {
                            likeReply(0, dataList[pos].replies!![0].uuid, pos)
                        }
                    }

                },
                { pos ->
                    if (dataList[pos].liked) {
                        unlikeReply(1, dataList[pos].uuid, pos)
                    } else {
                        likeReply(1, dataList[pos].uuid, pos)
                    }

                }

            )
        mCommentRecycle.adapter = mAdapter
        mAdapter.setNewInstance(dataList)
        refreshLayout.setOnLoadMoreListener {
            // page is incremented before the request, so the first load-more after the initial
            // page 0 asks for page 1.
            page += 1
            if (commentId.isEmpty()) {
                requestCommentList(topicId)
            } else {
                requestReplyList(topicId, commentId)
            }
        }
        mAdapter.addChildClickViewIds(
            R.id.tv_reply,
            R.id.tv_show_more,
            R.id.tvDelete,
            R.id.child_tvDelete,
            R.id.child_tv_item_child,
            R.id.reply_tv_item_reply,
            R.id.reply_tvDelete,
            R.id.img_header,
            R.id.child_img_header,
            R.id.reply_img_header
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_show_more -> {
                    val intent = Intent(context, CommunityCommentActivity::class.java)
                    // The detail activity receives the whole row model plus the topic id and
                    // address.
                    intent.putExtra("model", dataList[position])
                    intent.putExtra("postId", topicId)
                    intent.putExtra("address", address)
                    context.startActivity(intent)
                }

                R.id.tvDelete -> {
                    mInterface?.delete(position, dataList[position].uuid)
                }
                R.id.tv_reply -> {
                    // An empty replyId marks a reply aimed directly at the top-level comment.
                    mInterface?.onClickCommentReply(1, dataList[position].uuid, "", dataList[position].nickName)

                }
                R.id.child_tvDelete -> {
                    // Deleting the inline child passes the parent row's uuid and the uuid of
                    // replies[0].
                    mInterface?.deleteChildReply(position, dataList[position].uuid, dataList[position].replies!![0].uuid)
                }
                R.id.cb_like -> {
                    if (dataList[position].liked) {
                        unlikeComment(dataList[position].uuid, position)
                    } else {
                        likeComment(dataList[position].uuid, position)
                    }

                }
                R.id.reply_tv_item_reply -> {
                    // On a reply row, rootId is sent as the comment id and the row's own uuid as
                    // the reply id.
                    mInterface?.onClickCommentReply(1, dataList[position].rootId, dataList[position].uuid, dataList[position].nickName)
                }
                R.id.child_tv_item_child -> {
                    // For the inline child, the row's uuid is the comment and replies[0] supplies
                    // the reply id and the name being answered.
                    mInterface?.onClickCommentReply(1, dataList[position].uuid, dataList[position].replies!![0].uuid, dataList[position].replies!![0].nickName)
                }
                R.id.reply_tvDelete -> {
                    mInterface?.deleteReply(position, dataList[position].rootId, dataList[position].uuid)
                }
                R.id.reply_cb_like -> {
                    if (dataList[position].liked) {
                        unlikeReply(1, dataList[position].uuid, position)
                    } else {
                        likeReply(1, dataList[position].uuid, position)
                    }
                }
                R.id.child_cb_like -> {
                    // The like state is read from replies[0], not from the row, because this
                    // control belongs to the inline child.
                    if (dataList[position].replies!![0].liked) {
                        unlikeReply(0, dataList[position].replies!![0].uuid, position)
                    } else {
                        likeReply(0, dataList[position].replies!![0].uuid, position)
                    }
                }
                R.id.img_header -> {
                    mInterface?.onClickImageHeader(dataList[position].isVirtualUser, dataList[position].userId)
                }
                R.id.child_img_header -> {
                    mInterface?.onClickImageHeader(dataList[position].replies!![0].isVirtualUser, dataList[position].replies!![0].userId)
                }
                R.id.reply_img_header -> {
                    mInterface?.onClickImageHeader(dataList[position].isVirtualUser, dataList[position].userId)
                }

            }
        }
        // Only comments (type 0) and replies (type 1) consume the long click
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val model = dataList[position]
            // The type passed to onClickLongComment selects the ids: a comment sends an empty
            // reply id, while a reply sends its rootId and its own uuid.
            when (model.type) {
                0 -> {
                    val copy = model.fake
                    mInterface?.onClickLongComment(model.type, model.uuid, "", model.nickName, model.content, model.userId, position, model.published)
                    true
                }
                1 -> {
                    mInterface?.onClickLongComment(model.type, model.rootId, model.uuid, model.nickName, model.content, model.userId, position, model.published)
                    true
                }
                else -> false
            }
        }
        // A long press on the inline reply area is reported as type 2, carrying the parent's uuid
        // and the replies[0] fields.
        mAdapter.addChildLongClickViewIds(R.id.reply_item)
        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            if (view.id == R.id.reply_item) {
                // This local holds the row model and shadows the adapter field inside this block.
                val mAdapter = dataList[position]
                mInterface?.onClickLongComment(2, mAdapter.uuid, mAdapter.replies!![0].uuid, mAdapter.replies!![0].nickName, mAdapter.replies!![0].content, mAdapter.replies!![0].userId, position, mAdapter.replies!![0].published)
                true
            } else {
                false
            }
        }

    }

    /**
     * Entry point for loading: stores the topic and mode, clears old state and makes the first
     * request for page 0.
     */
    fun initParamsAndRequest(topicId: String, commentId: String) {
        this.topicId = topicId
        // page is always reset and the list is cleared when rows already exist, so switching topics
        // starts again from page 0 with no leftover rows.
        page = 0
        if (dataList.size > 0) {
            dataList.clear()
            mAdapter.notifyDataSetChanged()
        }
        // Re-enables load-more, because an earlier topic may have left the footer in the
        // no-more-data state.
        refreshLayout.resetNoMoreData()
        this.commentId = commentId
        if (commentId.isEmpty()) {
            requestCommentList(topicId)
        } else {
            requestReplyList(topicId, commentId)
        }

    }

    /**
     * The user id argument is the logged-in user's id, or the literal "undefined" when the user is
     * logged out or userInfo is null; page and size come from the fields.
     */
    fun requestCommentList(topicId: String) {
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        commentScope?.launch { requestCommentListData(RequestAction<AppResult<Any?>>().apply { api {
            communityApiService().commentList(
                if (isLogin()) userInfo?.id ?: "undefined" else "undefined",
                page,
                size,
                topicId
            )
        } }) }
    }

    /**
     * Same as requestCommentList but for replies; commentId is also forwarded to loadReplyList
     * along with the request.
     */
    fun requestReplyList(topicId: String, commentId: String) {
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        commentScope?.launch { loadReplyList(RequestAction<AppResult<Any?>>().apply { api {
            communityApiService().replyList(
                if (isLogin()) userInfo?.id ?: "undefined" else "undefined",
                page,
                size,
                topicId,
                commentId
            )
        } }, commentId) }
    }

    /**
     * The row position is forwarded with the request so the result handler can act on that row.
     */
    fun delComment(commentId: String, position: Int) {
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        commentScope?.launch { delCommentRequest(RequestAction<AppResult<CommonResult>>().apply { api { delCommentApi(commentId) } }, position) }
    }

    /**
     * type, this view and position go to DelReplyRequest, which runs the call through execute();
     * the current topicId is added to the API arguments.
     */
    fun delReply(type: Int, commentId: String, replyId: String, position: Int) {
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        commentScope?.launch { DelReplyRequest(RequestAction<AppResult<Any?>>().apply { api {
            communityApiService().delReply(commentId, replyId, topicId)
        } }, type, this@CommunityCommentListView, position).execute() }
    }

    /**
     * commentId is forwarded to requestChildComments together with the request for that comment's
     * children.
     */
    fun getChildCommentList(topicId: String, commentId: String) {
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        commentScope?.launch { requestChildComments(RequestAction<AppResult<List<CommunityCommentEntity>>>().apply { api { fetchChildComments(topicId, commentId) } }, commentId) }
    }

    /**
     * The comment id is sent both as the API path argument and as itemId in the request body.
     */
    fun likeComment(commentId: String, position: Int) {
        val entity = UpBodyEntity()
        entity.itemId = commentId
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        commentScope?.launch { likeCommentRequest(RequestAction<AppResult<Any?>>().apply { api { likeCommentApi(commentId, entity) } }, position) }
    }

    fun unlikeComment(commentId: String, position: Int) {
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        commentScope?.launch { unlikeCommentRequestData(RequestAction<AppResult<Any?>>().apply { api { unlikeCommentApi(commentId) } }, position, this@CommunityCommentListView) }
    }

    /**
     * type is forwarded unchanged; in this file 0 means the inline first reply and 1 means a row
     * that is itself a reply.
     */
    fun likeReply(type: Int, replyId: String, position: Int) {
        val entity = UpBodyEntity()
        entity.itemId = replyId
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        commentScope?.launch { likeReplyRequest(RequestAction<AppResult<Any?>>().apply { api { likeReplyApi(replyId, entity) } }, type, position) }
    }

    fun unlikeReply(type: Int, replyId: String, position: Int) {
        commentJob = Job()
        commentScope = CoroutineScope(Dispatchers.Main + commentJob!!)
        // The unlike call object is invoked to produce the API call, and this view is handed to
        // the request so it can update rows by position.
        commentScope?.launch { CommunityCommentUnlikeReplyRequest(RequestAction<AppResult<Any?>>().apply { api { UnlikeReplyCall(replyId)() } }, type, this@CommunityCommentListView, position).execute() }
    }

    /**
     * If the list is empty, the RecyclerView is shown and the empty panel is hidden before the
     * insert. The new row goes to index 0 and the list scrolls there, so the newest comment is on
     * top.
     */
    fun insetComment(model: CommunityCommentModel) {
        if (dataList.isEmpty()) {
            mCommentRecycle.visible()
            noCommentRl.gone()
            refreshLayout.resetNoMoreData()
        }
        mAdapter.addData(0, model)
        mCommentRecycle.scrollToPosition(0)
    }

    /**
     * Searches linearly for the first row whose uuid matches; if none matches, nothing changes.
     */
    fun insetCommentReply(commentId: String, model: CommunityCommentModel) {
        for ((index, bean) in dataList.withIndex()) {
            if (bean.uuid == commentId) {
                if (bean.replies == null) {
                    bean.replies = mutableListOf()
                }
                // Inserting at index 0 makes the new reply the one that the replies[0] handlers
                // act on.
                bean.replies!!.add(0, model)
                bean.replyCount++
                if (bean.replyCount > 1) {
                    bean.showMore = true
                }
                mAdapter.notifyItemChanged(index)
                mCommentRecycle.scrollToPosition(index)
                break
            }
        }
    }

    fun clear() {
        // Only the Job from the latest request is cancelled; jobs created earlier are no longer
        // referenced here.
        commentJob?.cancel()
    }

    /**
     * Callbacks the host implements; onClickLongComment receives type 0 for a comment, 1 for a
     * reply row and 2 for an inline child reply.
     */
    interface CommentListViewInterface {
        fun showCommentLoading()
        fun hiddenCommentLoading()
        fun likeComment(like: Boolean)
        fun onNumChanged(changed: Int)
        fun onClickCommentReply(type: Int, commentId: String, replyId: String, nike_name: String)
        fun onClickLongComment(type: Int, commentId: String, replyId: String, name: String, title: String, userId: String, position: Int, published: Int)
        fun onClickImageHeader(isVirtualUser: Int, u_id: String)
        fun deleteReply(position: Int, commentId: String, replyId: String)
        fun deleteChildReply(position: Int, commentId: String, replyId: String)
        fun delete(position: Int, commentId: String)
    }
}
