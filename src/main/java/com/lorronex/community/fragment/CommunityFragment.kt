/*
 * Shows the community feed: a refreshable list of posts with a rotating search hint, a publish
 * button, and per-item actions for like, follow, author, circle and comment. Item taps either call
 * CommunityViewModel or open a detail screen. Follow results are written back into the adapter by
 * updating every post from the same author. LiveData observers feed the search switcher and a list
 * of positions whose top divider is hidden, which is applied to the first item decoration after
 * each refresh. On every resume the current user id is compared with the stored one, so a login
 * change triggers a refresh.
 */
package com.lorronex.community.fragment

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.activity.CommunitySearchActivity
import com.lorronex.community.databinding.FragmentCommunityBinding
import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.model.CommunityPostModel
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.utils.startPostDetailActivity
import com.lorronex.community.viewmodel.CommunityViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.getUserInfo
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.ext.RecyclerViewDivider
import com.lorronex.kt.common.ext.dividerInset
import com.lorronex.kt.common.ext.dp

/**
 * 社区列表页
 */
class CommunityFragment :
    BaseCommunityListFragment2<CommunityViewModel, FragmentCommunityBinding>() {

    /**
     * Id of the user the feed was last loaded for; it starts empty, so the first check in
     * checkUser always differs and refreshes.
     */
    var u_id = ""

    //不显示顶部分割线的pos
    val noDividerPos = arrayListOf<Int>()

    //通用viewModel
    var commonParamViewModel = CommunityViewModel(Application()).apply {
        // Runs once when the fragment instance is created, requesting the common parameters and
        // reasons; the login registration only happens when isLogin() is true at that moment.
        getCommonParam()
        getReasons()
        if (isLogin()) CommunityViewModel(Application()).registeredLoginUser(getUserInfo())
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_community)
    }

    override fun initView(view: View) {
        // The refresh layout and list are assigned before super.initView(view) is called.
        viewRefresh = mBinding.refresh
        viewRv = mBinding.rlvCommunity
        super.initView(view)

        //搜索框
        mBinding.layoutTop.switcherSearch.setText(16f, 0, resources.getColor(R.color.common_333))
        // A tap on any hint opens CommunitySearchActivity, whichever text is showing.
        mBinding.layoutTop.switcherSearch.setTextStillTime(3000)
        mBinding.layoutTop.switcherSearch.setOnItemClickListener {
            startActivity(Intent(activity, CommunitySearchActivity::class.java))
        }

        //推荐流布局
        mBinding.rlvCommunity.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (mBinding.rlvCommunity.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        //发布动作
        mBinding.layoutTop.tvPublish.setOnClickListener {
            clickPublish()
        }

        // Only these child views report clicks. Change animations were switched off above, so the
        // notifyItemChanged calls made after like and follow redraw rows without a cross-fade.
        mAdapter.addChildClickViewIds(R.id.cl_circle,
            R.id.iv_comment, R.id.tv_comment, R.id.iv_like, R.id.tv_like,
            R.id.tv_Attention, R.id.iv_author, R.id.iv_share, R.id.tv_share)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!clickCheck()) return@setOnItemChildClickListener
            val data = adapter.data[position]
            if (data is CommunityPostModel) {
                when (view.id) {
                    R.id.iv_like, R.id.tv_like -> {
                        // A value of 0 means not yet liked, so the tap likes; any other value
                        // cancels the like, passing the adapter position along with the post id.
                        if (data.isLike() == 0) {
                            mViewModel.likePost(data.postId, position)
                        } else {
                            mViewModel.cancelLikePost(data.postId, position)
                        }
                    }
                    R.id.tv_Attention -> {
                        // Follow and unfollow are only sent when checkLogin passes.
                        if (requireActivity().checkLogin()) {
                            if (data.author.attention) {
                                //已关注
                                mViewModel.cancelFollowUser(data.author.userId,
                                    position) {
                                    // The callback walks the whole adapter list, not just the
                                    // tapped row, because one author can have several posts: if
                                    // the posts at 2 and 5 share the author, both get attention =
                                    // false and both rows are notified.
                                    for ((i, model) in adapter.data.withIndex()) {
                                        if (model is CommunityPostModel) {
                                            if (data.author.userId == model.author?.userId) {
                                                model.author?.attention = false
                                                adapter.notifyItemChanged(i)
                                            }
                                        }
                                    }
                                }
                            } else {
                                //未关注
                                mViewModel.followUser(data.author.userId,
                                    position) {
                                    // Same sweep as for unfollow, setting attention = true on
                                    // every post by this author.
                                    for ((i, model) in adapter.data.withIndex()) {
                                        if (model is CommunityPostModel) {
                                            if (data.author.userId == model.author?.userId) {
                                                model.author?.attention = true
                                                adapter.notifyItemChanged(i)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    R.id.iv_author -> requireActivity().startCircleUserDetailActivity(
                        data.author.userId)
                    R.id.cl_circle -> requireActivity().startCommunityDetailActivity(
                        data.circle.uuid)
                    // Opens post detail with the keyboard flag set to true, the row position, this
                    // fragment's id and request code 8888.
                    R.id.iv_comment, R.id.tv_comment -> {
                        //跳转至帖子详情页，并唤起键盘
                        requireActivity().startPostDetailActivity(data.postId, true, position = position, fragmentId = id, requestCode = 8888)
                    }
                }
            }
        }

        mBinding.rlvCommunity.adapter = mAdapter

        // Adds the inset divider; onListItemInserted later expects the first item decoration to be
        // a RecyclerViewDivider.
        mBinding.rlvCommunity.dividerInset(
            color = 16.dp
        )

    }

    override fun initViewObservable() {
        super.initViewObservable()
        //不显示顶部分割线的pos
        mViewModel.lineNumEvent.observe(this, Observer {
            if (it != null) {
                // Each non-null emission appends its positions to noDividerPos; the list is only
                // read back in onListItemInserted after a refresh.
                noDividerPos.addAll(it)
            }
        })

        //搜索提示
        mViewModel.hotSearchEvent.observe(this, Observer {
            // A null or empty list shows the placeholder, a single entry is shown without
            // scrolling, and two or more start an animated rotation with animTime 400.
            if (it == null) {
                mBinding.layoutTop.switcherSearch.setCurrentText("请输入关键字")
            } else {
                val list = arrayListOf<String>()
                it.forEach { str ->
                    list.add(str)
                }

                if (list.isEmpty()) {
                    mBinding.layoutTop.switcherSearch.setCurrentText("请输入关键字")
                } else if (list.size == 1) {
                    mBinding.layoutTop.switcherSearch.setCurrentText(list[0])
                } else {
                    mBinding.layoutTop.switcherSearch.animTime = 400
                    mBinding.layoutTop.switcherSearch.setTextList(list)
                    mBinding.layoutTop.switcherSearch.startAutoScroll()
                }
            }
        })


        mViewModel.paramResult.observe(this, Observer {
        })
    }

    //显示底部弹框
    private fun showBtmDialog() {
        ShowWindowUtil.show(Constant.ShowWindow.PUBLIC_POST_ATY)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the auto-scroll that the hot-search observer may have started.
        mBinding.layoutTop.switcherSearch.stopAutoScroll()
    }


    override fun lazyLoadData() {
        // Loads the search hints for the switcher and the activity list through the shared
        // commonParamViewModel.
        mViewModel.getHotSearch()
        commonParamViewModel.getActivityList(0)
    }


    override fun tryToRefresh() = mViewModel.onRefresh()


    override fun tryToLoadMore() = mViewModel.onLoadMore()

    //切换用户
    private fun checkUser() {
        val userInfo = getUserInfo()
        // Elvis binds tighter than !=, so a logged-out user compares as "undefined". With u_id
        // empty, the first resume refreshes and stores "undefined"; later resumes refresh again
        // only when the id changes.
        if (userInfo?.id ?: "undefined" != u_id) {
            tryToRefresh()
            u_id = getUserInfo()?.id ?: "undefined"
        }
    }

    override fun onResume() {
        super.onResume()
        checkUser()
    }

    override fun onListItemInserted(
        totalData: ObservableList<BaseCommunityModel>,
        nowData: ArrayList<BaseCommunityModel>,
        isRefresh: Boolean,
    ) {
        super.onListItemInserted(totalData, nowData, isRefresh)
        // Only refreshes apply the positions, and the type check before the cast keeps a different
        // first decoration from throwing.
        if (isRefresh
            && viewRv.itemDecorationCount > 0
            && viewRv.getItemDecorationAt(0) is RecyclerViewDivider
        ) {
            //刷新
            if (noDividerPos.isNotEmpty()) {
                (viewRv.getItemDecorationAt(0) as RecyclerViewDivider).setNoDividerPos(noDividerPos)
            }
        }
    }

    fun clickPublish(){
        // The publish sheet only opens after checkLogin passes.
        if (requireActivity().checkLogin()){
            showBtmDialog()
        }
    }
}
