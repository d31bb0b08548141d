/*
 * Shows the signed-in user's followed circles as a paged, pull-to-refresh list, with a horizontal
 * strip of recently viewed circles, or a login prompt when nobody is signed in. initView wires the
 * adapters and the refresh layout, then showWin chooses between the list and the prompt. refresh
 * and loadMore set refreshStatus and pageNumber before asking the view model for a page. The
 * observers in initViewObservable read that shared refreshStatus to decide whether to replace or
 * append rows and how to close the refresh layout. Follow toggles and results returned from the
 * detail screen update single rows in place.
 */
package com.lorronex.community.fragment.follow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.adapter.CommunityChildListAdapter
import com.lorronex.community.adapter.CommunityLatestViewsAdapter
import com.lorronex.community.databinding.FragmentFollowCircleBinding
import com.lorronex.community.model.CommunityListChildEntity
import com.lorronex.community.model.LastestViewCircleEntity
import com.lorronex.community.utils.forceToStartLoginActivity
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.view.SpacesItemHorizontalDecoration
import com.lorronex.community.viewmodel.MyFollowCommunityViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.ext.dividerInset
import com.lorronex.kt.common.ext.getDp
import com.lorronex.kt.common.ext.horizontal
import com.lorronex.kt.common.ext.vertical
import com.lorronex.kt.common.fragment.BaseFragment
import me.drarebex.utils.ktx.gone
import me.drarebex.utils.ktx.visible
import me.drarebex.utils.ui.ToastUtils

class FollowCircleFragment : BaseFragment<MyFollowCommunityViewModel, FragmentFollowCircleBinding>() {

    private lateinit var latestViewsAdapter: CommunityLatestViewsAdapter
    private lateinit var communityListAdapter: CommunityChildListAdapter

    var onItemClicked = false
    private var currentPosition = 0

    private var pageSize = 20
    /**
     * Zero-based page index. refresh resets it to 0, loadMore advances it before requesting, and
     * an ERROR status steps it back so the failed page is asked for again.
     */
    private var pageNumber = 0
    private var nowData: List<CommunityListChildEntity>? = null
    /**
     * Shared between the request methods and the observers. REFRESH means incoming rows replace
     * the list, and any other status appends them. The view model can overwrite it through
     * allCViewStatus.
     */
    private var refreshStatus = Constant.RefreshStatus.REFRESH


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_follow_circle)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {

        //RecyclerView 关联加载提示框
        setLoadSir(mBinding.rvCommunityChildList)

        latestViewsAdapter = CommunityLatestViewsAdapter()
        communityListAdapter = CommunityChildListAdapter(CommunityChildListAdapter.TYPE.TYPE_MY_FOLLOW_COMMUNITY)

        latestViewsAdapter.setOnItemChildClickListener { adapter, view1, position ->
            val d = adapter.data[position] as CommunityListChildEntity
            when (view1.id) {
                R.id.cl_type_ver -> {
                    activity?.let { it.startCommunityDetailActivity(d.uuid) }
                }
            }
        }
        mBinding.rvLatestViews.horizontal()

        mBinding.rvLatestViews.addItemDecoration(
            SpacesItemHorizontalDecoration(23.getDp(), 17.getDp(), 17.getDp())
        )

        mBinding.rvCommunityChildList.dividerInset(inset = 16.getDp())

        mBinding.rvLatestViews.adapter = latestViewsAdapter

        // Rows of the recent strip are LastestViewCircleEntity, so the detail screen is opened
        // with itemId.
        latestViewsAdapter.setOnItemChildClickListener { adapter, view1, position ->
            val d = adapter.data[position] as LastestViewCircleEntity
            when (view1.id) {
                R.id.cl_type_ver -> {
                    activity?.let { it.startCommunityDetailActivity(d.itemId) }
                }
            }
        }

        mBinding.refresh.setEnableLoadMore(true)

        mBinding.refresh.setEnableRefresh(true)

        // Pull-to-refresh goes through showWin, so a user who has signed out in the meantime gets
        // the login prompt instead of a request.
        mBinding.refresh.setOnRefreshListener {
            showWin()
        }

        mBinding.refresh.setOnLoadMoreListener {
            loadMore()
        }

        communityListAdapter.setOnItemChildClickListener { adapter, view1, position ->
            val data = adapter.data[position] as CommunityListChildEntity

            when (view1.id) {
                R.id.cl_type_hor -> {
                    data.uuid?.let {
                        // Request code 8888 is matched in onActivityResult, and the row position
                        // is passed so that callback can find the row to update.
                        activity?.let { it1 -> it1.startCommunityDetailActivity(it, id, position, 8888) }
                    }
                }
                R.id.follow_status -> {
                    // Both follow calls need a non-empty uuid. Without one, only a toast is shown
                    // and no request is sent.
                    if (data.uuid == null || data.uuid!!.isEmpty()) {
                        ToastUtils.showShort("uuid is null")
                        return@setOnItemChildClickListener
                    }
                    currentPosition = position
                    // The current followed flag picks the call: a followed circle is unfollowed,
                    // otherwise it is followed. The row itself only changes when followResult
                    // arrives.
                    if (data.followed) {
                        mViewModel.delCircleFollow(
                            uuid = data.uuid!!
                        )
                    } else {
                        mViewModel.postCircleFollow(
                            uuid = data.uuid!!
                        )
                    }
                }
            }
        }

        //社区列表
        mBinding.rvCommunityChildList.vertical()
        mBinding.rvCommunityChildList.adapter = communityListAdapter
        communityListAdapter.notifyDataSetChanged()

        mBinding.login.setOnClickListener {
            activity?.let { it1 -> it1.forceToStartLoginActivity() }
        }

        // First load, run after every listener above is in place.
        showWin()
    }

    /**
     * Switches between the list and the login prompt by login state. Only the signed-in branch
     * requests data.
     */
    private fun showWin(){
        if (isLogin()) {
            mBinding.refresh.visible()
            mBinding.layoutNoLogin.gone()
            refresh()
        } else {
            mBinding.refresh.gone()
            mBinding.layoutNoLogin.visible()
        }
    }

    private fun loadMore() {
        refreshStatus = Constant.RefreshStatus.LOADMORE
        // Incremented before the request. For example, after a refresh of page 0, the first
        // load-more asks for page 1 with 20 items.
        pageNumber++
        mViewModel.requestMyFollowCommunityData(
            page = pageNumber,
            pageSize = pageSize
        )
    }

    private fun refresh() {
        if (isLogin()) {
            refreshStatus = Constant.RefreshStatus.REFRESH
            pageNumber = 0
            // Clears an earlier no-more-data state so load-more works again after a refresh.
            mBinding.refresh.resetNoMoreData()
            mViewModel.requestMyFollowCommunityData(pageNumber, pageSize)
        }
    }

    /**
     * Observers use the fragment as lifecycle owner. The loading observer reads whatever
     * refreshStatus was last set, by the request methods or by allCViewStatus.
     */
    override fun initViewObservable() {
        mViewModel.run {
            //根据不同的status进行相应的操作展示
            allCViewStatus.observe(this@FollowCircleFragment) {
                refreshStatus = it
            }
            showListViewLoading.observe(this@FollowCircleFragment) {
                if (!it) {
                    mBinding.refresh.finishRefresh()
                    // When loading ends, the header is always closed and the footer is closed
                    // according to the last status.
                    if (refreshStatus == Constant.RefreshStatus.NO_MORE_DATA) {
                        mBinding.refresh.finishLoadMoreWithNoMoreData()
                    } else if (refreshStatus == Constant.RefreshStatus.ERROR) {
                        mBinding.nodata.visibility = View.GONE
                        // Undoes the increment from loadMore so a retry asks for the same page.
                        // The guard keeps the index from going below 0.
                        if (pageNumber > 0) pageNumber--
                        mBinding.refresh.finishLoadMore()
                    } else {
                        mBinding.refresh.finishLoadMore()
                    }
                }
            }
            communityListChilidModelLD.observe(this@FollowCircleFragment, {
                // Empty content on a refresh means no followed circles, so the empty view replaces
                // the list. On a load-more it means the end, so the footer is locked with no more
                // data.
                if (it.content.isNullOrEmpty()) {
                    if (refreshStatus == Constant.RefreshStatus.REFRESH) {
                        mBinding.nodata.visibility = View.VISIBLE
                        mBinding.rvCommunityChildList.visibility = View.GONE
                    } else {
                        refreshStatus = Constant.RefreshStatus.NO_MORE_DATA
                        mBinding.refresh.finishRefresh()
                        mBinding.refresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    mBinding.nodata.visibility = View.GONE
                    mBinding.rvCommunityChildList.visibility = View.VISIBLE
                    if (refreshStatus == Constant.RefreshStatus.REFRESH) {
                        // A refresh replaces the rows, and any other status appends them after the
                        // existing ones.
                        communityListAdapter.setNewInstance(it.content)
                        mBinding.refresh.finishRefresh()
                        mBinding.refresh.finishLoadMore()
                    } else {
                        communityListAdapter.addData(it.content!!)
                        mBinding.refresh.finishRefresh()
                        mBinding.refresh.finishLoadMore()
                    }
                }
            })

            followResult.observe(this@FollowCircleFragment, {
                it?.let { it1 ->
                    communityListAdapter.data.forEachIndexed { index, communityListChildEntity ->
                        if (communityListChildEntity.uuid == it1.uuid) {
                            communityListChildEntity.followed = it1.followed
                            communityListAdapter.notifyItemChanged(index)
                        }
                    }
                }
            })
            // The error text from a follow or unfollow call is shown as a toast, and the row keeps
            // its old state.
            followError.observe(this@FollowCircleFragment, {
                ToastUtils.showShort(it)
            })

            lastViewsLiveData.observe(this@FollowCircleFragment, Observer {
                // The strip and its header are revealed only when there is at least one recent
                // item. An empty or null result leaves them as they were.
                if (it?.content?.isNotEmpty() == true) {
                    mBinding.text.visible()
                    mBinding.rvLatestViews.visible()
                    mBinding.head.visible()
                    latestViewsAdapter.setNewInstance(it.content!!.toMutableList())
                    latestViewsAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the detail screen opened with code 8888 that report RESULT_OK are
        // applied.
        if (requestCode == 8888 && resultCode == Activity.RESULT_OK && data != null) {
            val position: Int = data.getIntExtra("position", -1)
            // A position of -1, or one outside the list, throws. The exception is swallowed, so
            // such a result changes nothing.
            try {
                val item =
                    communityListAdapter.data[position] as CommunityListChildEntity
                // The uuid check confirms the row at that position is still the same circle before
                // its follow state and follower count are overwritten.
                if (item.uuid == data.getStringExtra("uuid")) {
                    item.followed = data.getBooleanExtra("followed", false)
                    item.followerCount = data.getIntExtra("followedCnt", 0)
                    communityListAdapter.notifyItemChanged(position)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs showWin again when the login prompt is showing or the recent strip has not been
        // revealed yet, for example after coming back from the login screen.
        if (mBinding.layoutNoLogin.visibility == View.VISIBLE || mBinding.rvLatestViews.visibility != View.VISIBLE) {
            showWin()
        }
    }
}
