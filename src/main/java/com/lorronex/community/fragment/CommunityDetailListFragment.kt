/*
 * Shows a paged list of community posts inside a refresh view, with the list type and the circle,
 * key and user filters passed to the view model on every refresh and load-more. The constructor
 * arguments are saved in onSaveInstanceState and read back in onCreate, so a recreated fragment
 * asks for the same list. Taps on child views of a post either start a like or follow request on
 * the view model, addressed by adapter position, or open another screen. When isJacket is true, no
 * request is made and the empty state is shown instead.
 */
package com.lorronex.community.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorronex.common.loadsir.EmptyCallback
import com.lorronex.community.R
import com.lorronex.community.databinding.FragmentCommunityDetailListBinding
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.utils.startPostDetailActivity
import com.lorronex.community.viewmodel.CommunityDetailListViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.dividerInset
import com.lorronex.kt.common.ext.dp

/**
 * Every argument has a default, so the fragment can be built with no arguments; the saved Bundle
 * then restores the real values.
 */
class CommunityDetailListFragment(
    var listType: CommunityDetailListType = CommunityDetailListType.LASTEST,
    var circleId: String = "",
    var key: String = "",
    var userId: String = "",
    var isJacket: Boolean = false
) : BaseCommunityListFragment2<CommunityDetailListViewModel, FragmentCommunityDetailListBinding>() {


    enum class CommunityDetailListType {
        LASTEST, HOTEST, SELECTED, ACTIVITY, TOPIC, SEARCH_POSTS, SEARCH_ACTIVITY, SEARCH_TOPIC, GET_POST_BY_ME
    }

    /**
     * The saved values are read before super.onCreate so the fields already hold them when the
     * base class runs its own creation steps. Each key falls back to the current field value, and
     * valueOf throws if the stored list type name is not an enum constant.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            listType = CommunityDetailListType.valueOf(it.getString("listType", listType.name))
            circleId = it.getString("circleId", circleId)
            key = it.getString("key", key)
            userId = it.getString("userId", userId)
            isJacket = it.getBoolean("isJacket", isJacket)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("listType", listType.name)
        outState.putString("circleId", circleId)
        outState.putString("key", key)
        outState.putString("userId", userId)
        outState.putBoolean("isJacket", isJacket)
    }

    /**
     * Loading is skipped entirely when isJacket is set; otherwise all four filters go to the view
     * model, even ones a given list type may not use.
     */
    override fun tryToRefresh() {
        if (isJacket) {
            mLoadService?.showCallback(EmptyCallback::class.java)
            return;
        }
        mViewModel.onRefresh(listType, circleId, key, userId)
    }

    /**
     * Same rule as tryToRefresh: isJacket shows the empty callback rather than requesting the next
     * page.
     */
    override fun tryToLoadMore() {
        if (isJacket) {
            mLoadService?.showCallback(EmptyCallback::class.java)
            return;
        }
        mViewModel.onLoadMore(listType, circleId, key, userId)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_community_detail_list)
    }

    override fun initView(view: View) {
        // The refresh layout and list are assigned before super.initView, so they are already set
        // when the base setup runs.
        viewRefresh = mBinding.refresh
        viewRv = mBinding.rlvCommunity
        super.initView(view)
        // The empty state gets fixed text and a negative top margin of 500 pixels on its image,
        // moving the image up within its LinearLayout.
        mLoadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            (view?.findViewById<TextView>(R.id.text_empty))?.text = "暂无数据"
            val imgEmpty = view?.findViewById<ImageView>(R.id.img_empty)
            (imgEmpty?.layoutParams as LinearLayout.LayoutParams).let {
                it.topMargin = -500
                imgEmpty.layoutParams = it
            }
        }
        mBinding.rlvCommunity.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.refresh.setEnableRefresh(true)
        mBinding.refresh.setEnableLoadMore(true)
        mBinding.rlvCommunity.adapter = mAdapter
        mBinding.rlvCommunity.dividerInset(marginStart = 16.dp)
        (mBinding.rlvCommunity.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Only views registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(
            R.id.cl_circle,
            R.id.iv_comment,
            R.id.tv_comment,
            R.id.iv_like,
            R.id.tv_like,
            R.id.tv_Attention,
            R.id.iv_author,
            R.id.iv_share,
            R.id.tv_share
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mData = mAdapter.data[position]
            // Rows that are not CommunityPostModel are ignored.
            if (mData is CommunityPostModel) {
                when (view.id) {
                    R.id.tv_like, R.id.iv_like -> {
                        // An isLike of 0 sends a like; any other value, such as 1, cancels it.
                        if (mData.isLike == 0) {
                            mViewModel.likePost(mData.postId, position)
                        } else {
                            mViewModel.cancelLikePost(mData.postId, position)
                        }
                    }
                    R.id.tv_Attention -> {
                        activity?.let {
                            // Following needs a login, and the current attention flag picks follow
                            // or unfollow. Nothing happens if the fragment has no activity.
                            if (checkLogin(it)) {
                                if (mData.author.attention) {
                                    mViewModel.cancelFollowUser(
                                        mData.author.userId,
                                        position
                                    )
                                } else {
                                    mViewModel.followUser(
                                        mData.author.userId,
                                        position
                                    )
                                }
                            }
                        }
                    }
                    R.id.iv_author -> {
                        requireActivity().startCircleUserDetailActivity(mData.author.userId)
                    }
                    R.id.cl_circle -> {
                        requireActivity().startCommunityDetailActivity(mData.circle.uuid)
                    }
                    // Share taps are registered but lead to no action.
                    R.id.iv_share, R.id.tv_share -> {

                    }
                    R.id.iv_comment, R.id.tv_comment -> {
                        // Opening the post with true and request code 8888 also passes this row's
                        // position and the fragment's id.
                        requireActivity().startPostDetailActivity(
                            mData.postId,
                            true,
                            position = position,
                            fragmentId = id,
                            requestCode = 8888
                        )
                    }
                }
            }
        }
    }
}
