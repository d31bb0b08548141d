package com.obvofen.app_jp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.PostCommentEntity
import com.obvofen.app_jp.util.getDateDifference
import com.obvofen.app_jp.util.loadRoundImage

/**
 * A post's comments: avatar, name, time, text, praise and reply counts. Row 0 of the list that the
 * detail screen hands over is the post itself (its header), drawn as the screen's no-comment view
 * draws it: avatar, name, time, text, the single picture or the grid, the like count with its praise.
 */
class PostCommentAdapter(
    private val context: Context,
    private val callback: OnPostItemCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: MutableList<PostCommentEntity> = mutableListOf()

    fun setNewData(list: List<PostCommentEntity>) {
        data = list.toMutableList()
        notifyDataSetChanged()
    }

    fun getData(): MutableList<PostCommentEntity>? = data

    fun getItem(position: Int): PostCommentEntity = data[position]

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(if (viewType == 0) R.layout.item_post_list else R.layout.item_post_comment, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val view = holder.itemView
        if (position == 0) {
            // the post as the no-comment view shows it: the avatar of its user, no follow button, pictures without taps
            item.postEntity?.let {
                bindPostRow(context, view, it, it.user.head, object : OnTopicGroupImageCallback {
                    override fun onTopicGroupImageClick(position: Int) {}
                })
                view.findViewById<View>(R.id.tvFollow).visibility = View.GONE
            }
            return
        }
        view.findViewById<ImageView>(R.id.ivAvatar).loadRoundImage(item.user.head)
        view.findViewById<TextView>(R.id.tvName).text = item.nickname.ifEmpty { item.user.nickName }
        view.findViewById<TextView>(R.id.tvText).text = item.content
        view.findViewById<TextView>(R.id.tvDate).text = getDateDifference(item.publishTime)
        view.findViewById<TextView>(R.id.tvLikeCount).text = item.likeCount.toString()
        view.findViewById<TextView>(R.id.tvCommentNumber).text = item.replyCount.toString()
        view.findViewById<ImageView>(R.id.ivLike)
            .setImageResource(if (item.liked) R.drawable.icon_praised else R.drawable.icon_like)
        view.findViewById<View>(R.id.llLike).setOnClickListener { callback.onPraiseClick(position, item) }
        view.setOnClickListener { callback.onReplyClick(position, item) }
        if (item.godReplies.isNotEmpty()) {
            view.findViewById<View>(R.id.tvCommentNumber).setOnClickListener { callback.onAllRepliesClick(item) }
        } else {
            view.findViewById<View>(R.id.tvCommentNumber).apply { setOnClickListener(null); isClickable = false }
        }
    }
}
