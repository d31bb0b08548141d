/*
 * Shows the signed-in user's followed communities as a paged, pull-to-refresh vertical list, above
 * a horizontal row of recently viewed communities, and shows a login prompt instead when no one is
 * signed in. initView wires both adapters and the refresh layout, then calls showWin. showWin
 * picks the layout and starts the list and recent-views requests. refresh and loadMore set
 * pageNumber and refreshStatus before asking the view model. The observers in initViewObservable
 * read refreshStatus to decide whether to replace or append rows and how to close the refresh
 * layout, so that field is state shared between requests and replies.
 */
package com.lorronex.community.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.adapter.CommunityChildListAdapter
import com.lorronex.community.adapter.CommunityLatestViewsAdapter
import com.lorronex.community.databinding.FragmentMyFollowCommunityBinding
import com.lorronex.community.model.CommunityListChildEntity
import com.lorronex.community.model.LastestViewCircleEntity
import com.lorronex.community.utils.forceToStartLoginActivity
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.view.SpacesItemHorizontalDecoration
import com.lorronex.community.viewmodel.MyFollowCommunityViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.ext.dp
import com.lorronex.kt.common.ext.horizontal
import com.lorronex.kt.common.ext.vertical
import com.lorronex.kt.common.fragment.BaseFragment
import me.drarebex.utils.ktx.gone
import me.drarebex.utils.ktx.visible
import me.drarebex.utils.ui.ToastUtils

class MyFollowCommunityFragment :
    BaseFragment<MyFollowCommunityViewModel, FragmentMyFollowCommunityBinding>() {
    private lateinit var latestViewsAdapter: CommunityLatestViewsAdapter
    private lateinit var communityListAdapter: CommunityChildListAdapter
    /**
     * Zero-based page index: refresh resets it to 0 and each load-more asks for the next page.
     */
    private var pageNumber = 0
    private var pageSize = 20
    var onItemClicked = false
    private var currentPosition = 0
    private var nowData: MutableList<CommunityListChildEntity>? = null

    /**
     * Written by refresh, loadMore and the allCViewStatus observer, and read by the loading and
     * list observers.
     */
    private var refreshStatus = Constant.RefreshStatus.REFRESH

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_my_follow_community)
    }

    override fun initView(view: View) {
        setLoadSir(mBinding.rvCommunityChildList)
        latestViewsAdapter = CommunityLatestViewsAdapter()
        communityListAdapter = CommunityChildListAdapter(CommunityChildListAdapter.TYPE.TYPE_MY_FOLLOW_COMMUNITY)

        latestViewsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CommunityListChildEntity
            //  to detail info
            when (view.id) {
                R.id.cl_type_ver -> activity?.startCommunityDetailActivity(item.uuid)
            }
        }

        mBinding.rvLatestViews.horizontal()
        mBinding.rvLatestViews.addItemDecoration(
            SpacesItemHorizontalDecoration(
                23.dp,
                17.dp,
                17.dp
            )
        )
        mBinding.rvLatestViews.adapter = latestViewsAdapter

        // Recent-view rows hold LastestViewCircleEntity, so their itemId is what opens the detail
        // screen.
        latestViewsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as LastestViewCircleEntity
            //  to detail info
            when (view.id) {
                R.id.cl_type_ver -> activity?.startCommunityDetailActivity(item.itemId)
            }
        }

        mBinding.refresh.setEnableLoadMore(true)
        mBinding.refresh.setEnableRefresh(true)
        mBinding.refresh.setOnRefreshListener { showWin() }
        mBinding.refresh.setOnLoadMoreListener { loadMore() }
        communityListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CommunityListChildEntity
            //  to CommunityDetailActivity
            when (view.id) {
                R.id.cl_type_hor -> {
                    val uuid = item.uuid
                    if (uuid != null) {
                        // Request code 8888 and the row position travel to the detail screen, and
                        // onActivityResult uses them to patch this row on return.
                        activity?.startCommunityDetailActivity(uuid, id, position, 8888)
                    }
                }
                R.id.follow_status -> {
                    // follow /cancel follow
                    val uuid = item.uuid
                    // A row without a uuid cannot be followed or unfollowed, so only a toast is
                    // shown.
                    if (uuid.isNullOrEmpty()) {
                        ToastUtils.showShort("uuid is null")
                    } else {
                        // The current followed flag picks the call: a followed row is unfollowed,
                        // and any other row is followed.
                        currentPosition = position
                        if (item.followed) {
                            mViewModel.delCircleFollow(uuid)
                        } else {
                            mViewModel.postCircleFollow(uuid)
                        }
                    }
                }
            }
        }
        mBinding.rvCommunityChildList.vertical()
        mBinding.rvCommunityChildList.adapter = communityListAdapter
        communityListAdapter.notifyDataSetChanged()


        mBinding.login.setOnClickListener {
            activity?.forceToStartLoginActivity()
        }
        // Called last, so both adapters and all listeners exist before the first data can arrive.
        showWin()
    }


    private fun showWin() {
        // Signed in shows the list and loads page 0 and the recent views; signed out shows only
        // the login layout and requests nothing.
        if (isLogin()) {
            mBinding.refresh.visible()
            mBinding.layoutNoLogin.gone()
            refresh()
            mViewModel.getLastestViewCircle()
        } else {
            mBinding.refresh.gone()
            mBinding.layoutNoLogin.visible()
        }
    }


    private fun loadMore() {
        // Tells the list observer to append the reply instead of replacing the rows.
        refreshStatus = Constant.RefreshStatus.LOADMORE
        // Incremented before the request; a failed load-more steps it back, so that page is asked
        // for again.
        pageNumber++
        mViewModel.requestMyFollowCommunityData(pageNumber, pageSize)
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

    override fun initViewObservable() {
        // The view model's status replaces whatever refresh or loadMore set, and the loading
        // observer below branches on it.
        mViewModel.allCViewStatus.observe(this, Observer {
            refreshStatus=it
        })

        mViewModel.showListViewLoading.observe(this, Observer {
            // Acts only when loading ends. Example: ERROR while on page 2 steps pageNumber back to
            // 1, so the next load-more asks for page 2 again; on page 0 it stays 0.
            if (!it) {
                mBinding.refresh.finishRefresh()
                if (refreshStatus == Constant.RefreshStatus.NO_MORE_DATA) {
                    mBinding.refresh.finishLoadMoreWithNoMoreData()
                } else if (refreshStatus == Constant.RefreshStatus.ERROR) {
                    mBinding.nodata.visibility = View.GONE
                    if (pageNumber > 0) {
                        pageNumber -= 1
                    }
                    mBinding.refresh.finishLoadMore(false)
                } else {
                    mBinding.refresh.finishLoadMore()
                }
            }
        })

        mViewModel.communityListChilidModelLD.observe(this, Observer {
            // An empty first page shows the empty view and hides the list; an empty later page
            // means the end was reached, so load-more is closed with no more data.
            if (it.content.isNullOrEmpty()) {
                if (refreshStatus == Constant.RefreshStatus.REFRESH) {
                    mBinding.nodata.visibility = View.VISIBLE
                    mBinding.rvCommunityChildList.visibility = View.GONE
                } else {
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                mBinding.nodata.visibility = View.GONE
                mBinding.rvCommunityChildList.visibility = View.VISIBLE
                // REFRESH replaces the adapter's rows with page 0, and any other status appends
                // the page to the rows already shown.
                if (refreshStatus == Constant.RefreshStatus.REFRESH) {
                    communityListAdapter.setNewInstance(it.content)
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                } else {
                    communityListAdapter.addData(it.content as MutableCollection<CommunityListChildEntity>)
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                }
            }

        })
        mViewModel.followResult.observe(this, Observer {
            if (it != null) {
                // Matches on uuid over every row, not on currentPosition, so each row with that
                // uuid takes the new followed state.
                for ((index, value) in communityListAdapter.data.withIndex()) {
                    if (value.uuid == it.uuid) {
                        value.followed = it.followed
                        communityListAdapter.notifyItemChanged(index)
                    }
                }
            }

        })

        mViewModel.followError.observe(this, Observer {
            ToastUtils.showShort(it)
        })

        mViewModel.lastViewsLiveData.observe(this, Observer {
            if (it != null && it.content != null) {
                // The header, label and row are only made visible here and never hidden, so an
                // empty reply leaves them as they were while still clearing the adapter.
                if (it.content!!.size>0){
                    mBinding.text.visible()
                    mBinding.rvLatestViews.visible()
                    mBinding.head.visible()
                }
                latestViewsAdapter.setNewInstance(it.content!!.toMutableList())
                latestViewsAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //follow cancel follow
        if (requestCode == 8888 && resultCode == Activity.RESULT_OK && data != null) {
            var position = data.getIntExtra("position", -1)
            try {
                // A missing position yields -1, so get throws and the catch below leaves the list
                // untouched.
                var followData = communityListAdapter.data.get(position)
                // The row is patched only if it still has the returned uuid, so a list that
                // changed in the meantime is not edited at the wrong index.
                if (followData.uuid == data.getStringExtra("uuid")) {
                    followData.followed = data.getBooleanExtra("followed", false)
                    followData.followerCount = data.getIntExtra("followedCnt", 0)
                    communityListAdapter.notifyItemChanged(position)
                }
            } catch (e: Exception) {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads when the login prompt is showing, for example after the user signed in
        // elsewhere, or when the recent-views row is still hidden. Because that row stays hidden
        // until a non-empty reply, an empty recent-views list makes every resume reload.
        if (mBinding.layoutNoLogin.visibility==View.VISIBLE || mBinding.rvLatestViews.visibility!=View.VISIBLE){
            showWin()
        }
    }
}
