/*
 * Shows one list of search results for a keyword, with the kind of list chosen by the integer
 * listType. initView hands the refresh layout and RecyclerView to the base class, sets the
 * empty-state view, styles the list for its type and routes taps on child views to
 * CommunitySearchViewModel for follow, unfollow and like, or opens detail screens. Each view model
 * call gets the tapped adapter position. Refresh and load-more both send the current keyword and
 * listType. Both values survive recreation through the saved-state bundle.
 */
package com.lorronex.community.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorronex.community.R
import com.lorronex.community.databinding.FragmentCommunitySearchCommonBinding
import com.lorronex.community.model.CommunityAuthorModel
import com.lorronex.community.model.CommunityCircleModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.lorronex.community.utils.startPostDetailActivity
import com.lorronex.community.viewmodel.CommunitySearchViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.dividerInset
import com.lorronex.kt.common.ext.getDp
import com.lorronex.common.loadsir.EmptyCallback

/**
 * 搜索后统一的列表Fragment
 */

class CommunitySearchCommonFragment(
    private var listType: Int = 4097,
    private var mKeyword: String = ""
) : BaseCommunityListFragment2<CommunitySearchViewModel, FragmentCommunitySearchCommonBinding>() {

    /**
     * After process death the system rebuilds the fragment with no arguments; the values come back
     * from its saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // On first creation the bundle is null and the constructor values stay. On recreation a
        // missing key falls back to the current value.
        savedInstanceState?.let {
            listType = it.getInt("listType", listType)
            mKeyword = it.getString("mKeyword", mKeyword)
        }
        // Values are restored before the base onCreate runs, so that setup already sees them.
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate.
        outState.putInt("listType", listType)
        outState.putString("mKeyword", mKeyword)
    }

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(
        R.layout.fragment_community_search_common
    )

    override fun initView(view: View) {
        // Both are assigned before super.initView, so the base setup works with this binding's
        // refresh layout and list.
        viewRefresh = mBinding.refresh
        viewRv = mBinding.rlvCommunity

        super.initView(view)

        // When the result list is empty, the empty view shows "无搜索结果" and a fixed image. The
        // null-safe lookups skip any view the layout lacks.
        mLoadService?.setCallBack(
            EmptyCallback::class.java
        ) { context, view ->
            val tvTips: TextView? = view?.findViewById(R.id.text_empty)
            tvTips?.text = "无搜索结果"

            val imgEmpty: ImageView? = view?.findViewById(R.id.img_empty)
            imgEmpty?.setImageDrawable(requireActivity().getDrawable(R.drawable.base_empty))
        }

        mBinding.rlvCommunity.layoutManager = LinearLayoutManager(context)
        // Types not listed here, such as 4098, get no divider and keep the refresh settings the
        // base class chose.
        when (listType) {
            4103,
            4102 -> {
                // For 4102 and 4103 the list is fixed: both pull-to-refresh and load-more are
                // turned off.
                mBinding.refresh.setEnableRefresh(false)
                mBinding.refresh.setEnableLoadMore(false)
            }
            4099 -> {
                // Types 4099 and 4101 get a divider inset 18dp from the left, and 4097 gets a
                // divider with the default inset.
                mBinding.rlvCommunity.dividerInset(paddingLeft = getDp(18))
            }
            4101 -> {
                mBinding.rlvCommunity.dividerInset(paddingLeft = getDp(18))
            }
            4097 -> {
                mBinding.rlvCommunity.dividerInset()
            }
        }

        // Change animations are turned off so that rows updated after a follow or like are not
        // cross-faded.
        mBinding.rlvCommunity.adapter = mAdapter
        (mBinding.rlvCommunity.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Only views registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(
            R.id.tv_Attention,
            R.id.tv_Attention_circle,
            R.id.tv_Attention_user,
            R.id.iv_author,
            R.id.iv_like,
            R.id.tv_like,
            R.id.iv_share,
            R.id.tv_share,
            R.id.iv_comment,
            R.id.tv_comment
        )

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!clickCheck()) {
                // Any tap that clickCheck rejects is dropped before the model is read.
                return@setOnItemChildClickListener
            }

            // The same position is passed with every view model request and detail launch below.
            val model = mAdapter.data[position]

            when (view.id) {
                // Opening an author's page needs no login, unlike the follow branches.
                R.id.iv_author -> {//点击了用户头像
                    if (model is CommunityPostModel) {
                        requireActivity().startCircleUserDetailActivity(model.author.userId)
                    }
                }
                R.id.tv_Attention -> {//点击了帖子作者的关注
                    // The follow and unfollow branches each check login first and stop if it
                    // fails.
                    if (!checkLogin(activity!!)) {
                        return@setOnItemChildClickListener
                    }
                    if (model is CommunityPostModel) {
                        // This toggles the follow state: if attention is true the author is
                        // unfollowed, otherwise followed.
                        if (model.author.attention) {
                            mViewModel.cancelFollowUser(model.author.userId, position)
                        } else {
                            mViewModel.followUser(model.author.userId, position)
                        }
                    }
                }
                R.id.tv_Attention_circle -> {//点击了关注的圈子
                    if (!checkLogin(activity!!)) {
                        return@setOnItemChildClickListener
                    }
                    if (model is CommunityCircleModel) {
                        // Circles are toggled by uuid, while users are toggled by their user or
                        // author id.
                        if (model.isAttention) {
                            mViewModel.cancelFollowCircle(model.uuid, position)
                        } else {
                            mViewModel.followCircle(model.uuid, position)
                        }
                    }
                }
                R.id.tv_Attention_user -> {//点击了关注的用户
                    if (!checkLogin(activity!!)) {
                        return@setOnItemChildClickListener
                    }
                    if (model is CommunityAuthorModel) {
                        if (model.isAttention) {
                            mViewModel.cancelFollowUser(model.authorId, position)
                        } else {
                            mViewModel.followUser(model.authorId, position)
                        }
                    }

                }
                R.id.iv_like, R.id.tv_like -> {//点击了喜欢
                    val item = mAdapter.data[position] as CommunityPostModel
                    // An isLike of 0 sends a like; any other value cancels it.
                    if (item.isLike == 0) {
                        mViewModel.likePost(item.postId, position)
                    } else {
                        mViewModel.cancelLikePost(item.postId, position)
                    }
                }
                // The share branch is registered as clickable but does nothing here.
                R.id.iv_share, R.id.tv_share -> {//点击了分享
                }
                R.id.iv_comment, R.id.tv_comment -> {//点击了评论
                    val item = mAdapter.data[position] as CommunityPostModel
                    // Opens the post detail with its true flag, the row position, this fragment's
                    // id and request code 8888.
                    requireActivity().startPostDetailActivity(
                        item.postId, true, position = position, fragmentId = id, requestCode = 8888
                    )
                }
            }
        }
    }

    override fun tryToRefresh() {
        // The keyword and type go with every refresh, so the view model needs no stored query.
        mViewModel.searchRefresh(mKeyword, listType)
    }

    override fun tryToLoadMore() {
        // Load-more sends the same keyword and type as refresh.
        mViewModel.onLoadMore(mKeyword, listType)
    }
}
