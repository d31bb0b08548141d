package com.obvofen.app_jp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvofen.app_jp.R
import com.obvofen.app_jp.model.PostEntity
import com.obvofen.app_jp.model.TopicEntity
import com.obvofen.app_jp.util.getDateDifference
import com.obvofen.app_jp.util.gone
import com.obvofen.app_jp.util.loadImage
import com.obvofen.app_jp.util.loadRoundImage
import com.obvofen.app_jp.util.visible

/**
 * The posts of the topic feed, a topic and a user: avatar, name and follow button, text, pictures,
 * praise and comment counts. With topics set (the topic feed) a header row lists them first: a
 * topic opens its posts, "更多话题" every topic.
 * showFollow false hides the follow button (a user's own page). The callbacks get adapter
 * positions: with the topic header, post n is at position n + 1.
 */
class PostListAdapter(
    private val context: Context,
    private val callback: RecommendTopicCallBack,
    private val showFollow: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_POST = 1
    }

    private var topics: MutableList<TopicEntity> = mutableListOf()
    private var posts: MutableList<PostEntity> = mutableListOf()

    private val headerCount get() = if (topics.isEmpty()) 0 else 1

    fun setNewData(list: MutableList<PostEntity>) {
        posts = list
        notifyDataSetChanged()
    }

    /** The list with one row changed (follow state): only that row (an adapter position) is redrawn. */
    fun setNewData(list: MutableList<PostEntity>, position: Int) {
        posts = list
        notifyItemChanged(position)
    }

    fun setNewData(header: MutableList<TopicEntity>, list: MutableList<PostEntity>) {
        topics = header
        posts = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = headerCount + posts.size

    override fun getItemViewType(position: Int) = if (position < headerCount) TYPE_HEADER else TYPE_POST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = if (viewType == TYPE_HEADER) R.layout.header_top_topic else R.layout.item_post_list
        return object : RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (getItemViewType(position) == TYPE_HEADER) {
            val rv = view.findViewById<RecyclerView>(R.id.rvTopTopic)
            rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = TopTopicAdapter(context, topics)
            adapter.setTopTopicItemClickListener(object : TopTopicAdapter.TopTopicItemClickListener {
                override fun onTopTopicItemClick(topicEntity: TopicEntity) = callback.onTopicClick(topicEntity)
            })
            rv.adapter = adapter
            view.findViewById<View>(R.id.tvMore).setOnClickListener { callback.onMoreClick() }
            return
        }
        val index = position - headerCount
        val post = posts[index]
        bindPostRow(context, view, post, post.avatar, object : OnTopicGroupImageCallback {
            override fun onTopicGroupImageClick(position: Int) {
                callback.onPhotoClick(position, post.images.toMutableList())
            }
        })
        view.findViewById<TextView>(R.id.tvText).text = post.subjectList.joinToString(" ") { "#" + it.name }
        val follow = view.findViewById<TextView>(R.id.tvFollow)
        if (!showFollow || post.meFlag) follow.gone() else follow.visible()
        follow.text = if (post.followFlag) "已关注" else "关注"
        follow.isSelected = post.followFlag
        follow.setOnClickListener { callback.onFollowUser(position, post.authorId) }
        view.findViewById<View>(R.id.ivAvatar).setOnClickListener { callback.onUserClick(position, post.authorId) }
        view.findViewById<View>(R.id.llLike).setOnClickListener { callback.onPraiseClick(position, post) }
        view.setOnClickListener { callback.onPostClick(post) }

        if (post.images.size == 1) {
            view.findViewById<View>(R.id.ivSingleImage).setOnClickListener { callback.onSinglePhotoClick(post.images[0].url) }
        }
    }
}

/**
 * Binds a post into an item_post_list row (the feeds, and the first row of a post's detail): the avatar
 * (avatarUrl), name, text, time, praise and comment counts, and the single picture or the grid of three
 * columns, whose taps go to onPhoto.
 */
fun bindPostRow(context: Context, view: View, post: PostEntity, avatarUrl: String, onPhoto: OnTopicGroupImageCallback) {
    view.findViewById<ImageView>(R.id.ivAvatar).loadRoundImage(avatarUrl)
    view.findViewById<TextView>(R.id.tvName).text = post.nickname
    view.findViewById<TextView>(R.id.tvTitle).text = post.content
    view.findViewById<TextView>(R.id.tvDate).text = getDateDifference(post.publishTime)
    view.findViewById<TextView>(R.id.tvLikeCount).text = post.likeCount.toString()
    view.findViewById<TextView>(R.id.tvCommentNumber).text = post.commentCount.toString()
    view.findViewById<ImageView>(R.id.ivLike)
        .setImageResource(if (post.liked) R.drawable.icon_praised else R.drawable.icon_like)
    val single = view.findViewById<ImageView>(R.id.ivSingleImage)
    val group = view.findViewById<RecyclerView>(R.id.rvGroupImages)
    when {
        post.images.isEmpty() -> {
            single.gone(); group.gone()
        }
        post.images.size == 1 -> {
            group.gone(); single.visible()
            single.loadImage(post.images[0].url)
        }
        else -> {
            single.gone(); group.visible()
            group.layoutManager = GridLayoutManager(context, 3)
            group.adapter = TopicGroupImageAdapter(context, post.images.toMutableList(), onPhoto)
        }
    }
}
