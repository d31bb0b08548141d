/*
 * Shows circles in two levels: a list of parent categories and a paged list of child circles for
 * the selected category, with a search overlay on top. lazyLoadData asks the view model for
 * parents, the parent observer selects the first one and calls refreshChildData, and the child
 * observer replaces or appends rows depending on refreshStatus. pageNumber, currentParentUUID and
 * refreshStatus are set before each searchCircle request and read again when its results and
 * loading state come back. Follow toggles, batch follow statuses and results from the detail
 * screen patch single rows in place.
 */
package com.lorronex.community.fragment

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.lorronex.common.utils.ToastUtils
import com.lorronex.community.Constant.RefreshStatus
import com.lorronex.community.R
import com.lorronex.community.adapter.CommunityChildListAdapter
import com.lorronex.community.adapter.CommunityParentListAdapter
import com.lorronex.community.adapter.SearchFragmentAdapter
import com.lorronex.community.databinding.FragmentAllCommunityBinding
import com.lorronex.community.model.CommunityListChildEntity
import com.lorronex.community.model.CommunityParentListModel
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.viewmodel.AllCommunityViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.vertical
import com.lorronex.kt.common.fragment.BaseFragment
import com.lorronex.kt.common.utils.KeyBoardUtils
import me.drarebex.utils.ktx.gone
import me.drarebex.utils.ktx.onDebouncedClick
import me.drarebex.utils.ktx.toast
import me.drarebex.utils.ktx.visible

class AllCommunityFragment : BaseFragment<AllCommunityViewModel, FragmentAllCommunityBinding>() {
    private lateinit var communityParentListAdapter: CommunityParentListAdapter
    private lateinit var communityChildListAdapter: CommunityChildListAdapter

    /**
     * Zero-based page index. Refresh resets it to 0 and load-more adds 1. An ERROR status takes it
     * back by 1, so a failed page is fetched again: at page 2, load-more moves to 3, and on
     * failure it returns to 2.
     */
    private var pageNumber: Int = 0
    private val pageSize: Int = 20

    /**
     * Uuid of the selected parent category, passed to every searchCircle call.
     */
    private var currentParentUUID: String = ""
    private var clearList = false
    /**
     * Set here to REFRESH or LOADMORE before each request and overwritten by the allCViewStatus
     * observer; the child and loading observers read it to choose between replace and append and
     * to decide how the refresh layout finishes.
     */
    private var refreshStatus: RefreshStatus = RefreshStatus.REFRESH


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_all_community)
    }

    override fun initView(view: View) {
        // loadsir
        setLoadSir(mBinding.rvChildList)
        mBinding.refresh
            .setEnableLoadMore(true)
        mBinding.refresh
            .setEnableRefresh(true)
        // Pull-to-refresh reloads the current category from page 0; load-more requests the next
        // page of the same category.
        mBinding.refresh.setOnRefreshListener {
            refreshChildData()
        }
        mBinding.refresh.setOnLoadMoreListener {
            loadMoreData()
        }
        // 点击搜索框
        mBinding.tvCancel.onDebouncedClick {
            mBinding.searchCircleLayout.visible()
            mBinding.ivClear.visible()
            searchLayout()
        }
        //点击搜索
        mBinding.tvCancel.onDebouncedClick {
            mBinding.searchCircleLayout.visible()
            mBinding.ivClear.visible()
            searchLayout()
        }
        // 搜索文字改变
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Emptying the text hides both the clear button and the search overlay, which brings
            // back the normal list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    mBinding.ivClear.gone()
                    mBinding.searchCircleLayout.gone()
                } else {
                    mBinding.ivClear.visible()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // 搜索键
        mBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                // 判断文本是否为空
                if (mBinding.etSearch.text.toString().trim().isNullOrEmpty()) {
                    "输入内容不能为空".toast()
                } else {
                    // The Enter key is consumed only when a non-blank query starts a search; a
                    // blank query shows a toast and falls through to false.
                    searchLayout()
                    return@setOnKeyListener true
                }
            }
            false
        }
        // 点击删除搜索框
        mBinding.ivClear.onDebouncedClick {
            // Clearing the text also fires onTextChanged with empty input, which hides the same
            // views again.
            it.gone()
            mBinding.searchCircleLayout.gone()
            mBinding.etSearch.setText("")
        }

        communityParentListAdapter = CommunityParentListAdapter()
        communityParentListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data
            // Tapping a parent clears every old selection flag, marks the tapped row, rebinds the
            // adapter and reloads the child list for that uuid from page 0.
            when (view!!.id) {
                R.id.cl_container -> {
                    data as MutableList<CommunityParentListModel>
                    data.filter { it.selected }.forEach { it.selected = false }
                    data[position].selected = true
                    communityParentListAdapter.setNewInstance(data)
                    communityParentListAdapter.notifyDataSetChanged()
                    // 刷新list
                    currentParentUUID = data[position].uuid
                    clearList = true
                    refreshChildData()
                }
            }
        }
        mBinding.rvParentList.vertical()
        mBinding.rvParentList.adapter = communityParentListAdapter

        communityChildListAdapter =
            CommunityChildListAdapter(CommunityChildListAdapter.TYPE.TYPE_ALL_COMMUNITY)
        // Tapping a row does not update it here; follow changes come back through followResult,
        // and detail-screen changes come back through onActivityResult.
        communityChildListAdapter.setOnItemChildClickListener { adapter, view, position ->

            val entity: CommunityListChildEntity =
                adapter.data[position] as CommunityListChildEntity
            when (view.id) {
                R.id.cl_type_hor -> {
                    entity.uuid?.let {
                        // The request code 8888 and the row position are passed along so that
                        // onActivityResult can find this row again.
                        this@AllCommunityFragment.activity?.let { activity ->
                            activity.startCommunityDetailActivity(it, id, position, 8888)
                        }
                    }

                }
                R.id.follow_status -> {
                    // A follow toggle happens only after the login check passes; the row's current
                    // followed flag decides between the delete and post calls.
                    if (this@AllCommunityFragment.activity?.checkLogin() == true) {
                        if (entity.followed) {
                            mViewModel.delCircleFollow(entity.uuid)
                        } else {
                            mViewModel.postCircleFollow(entity.uuid)
                        }
                    }
                }
            }
        }
        mBinding.rvChildList.vertical()
        mBinding.rvChildList.adapter = communityChildListAdapter

    }

    override fun lazyLoadData() {
        // 走一波数据
        mViewModel.getParentCircleListData()
    }

    override fun initViewObservable() {
        // When loading ends, the refresh spinner stops and load-more finishes by status:
        // NO_MORE_DATA turns off further paging, ERROR rolls back the page and reports a failed
        // load-more, and anything else finishes normally.
        mViewModel.showListViewLoading.observe(this) {
            if (!it) {
                mBinding.refresh.finishRefresh()
                if (refreshStatus == RefreshStatus.NO_MORE_DATA) {
                    mBinding.refresh.finishLoadMoreWithNoMoreData()
                } else if (refreshStatus == RefreshStatus.ERROR) {
                    mBinding.nodata.visibility = View.GONE
                    if (pageNumber > 0) {
                        pageNumber -= 1
                    }
                    mBinding.refresh.finishLoadMore(false)
                } else {
                    mBinding.refresh.finishLoadMore()
                }
            }
        }
        // Keeps the latest status from the view model so that the other observers branch on it.
        mViewModel.allCViewStatus.observe(this) {
            refreshStatus = it
        }

        mViewModel.allCircleListLD.observe(this) {
            // An empty or null parent list shows the empty view and loads no children.
            if (it.isNullOrEmpty()) {
                mBinding.nodata.visibility = View.VISIBLE
                mBinding.rvChildList.visibility = View.GONE
                return@observe
            }
            // 设置第一个选中
            it.forEach {
                it.selected = false
            }
            // first() cannot throw here because the empty case has already returned. The loop
            // above makes sure only one parent is selected.
            it.first().selected = true
            communityParentListAdapter.setNewInstance(it.toMutableList())
            // 加载第一个的list
            currentParentUUID = it[0].uuid
            refreshChildData()
        }
        mViewModel.communityChildListLiveData.observe(this) { model ->
            if (model.content.isNullOrEmpty()) {
                // An empty page during REFRESH means the category has no circles. During load-more
                // it means the list is exhausted, so paging is marked as done.
                if (refreshStatus == RefreshStatus.REFRESH) {
                    mBinding.nodata.visibility = View.VISIBLE
                    mBinding.rvChildList.visibility = View.GONE
                } else {
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                mBinding.nodata.visibility = View.GONE
                mBinding.rvChildList.visibility = View.VISIBLE
                if (refreshStatus == RefreshStatus.REFRESH) {
                    // 刷新
                    communityChildListAdapter.setNewInstance(model.content)
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                    // 查询本页加载的ids
                    var uuids = ""
                    model.content.forEach {
                        if (uuids.isNotEmpty()) {
                            uuids += ","
                        }
                        uuids += it.uuid
                    }
                    mViewModel.getCircleFollows(uuids)
                } else {
                    // 加载更多
                    communityChildListAdapter.addData(model.content)
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                }
            }

        }

        // Updates every row whose uuid matches the follow result. The index is counted by hand
        // next to forEach so the right position is notified.
        mViewModel.followResult.observe(this) {
            if (it != null) {
                var index = 0
                communityChildListAdapter.data.forEach { newIt ->
                    if (newIt.uuid == it.uuid) {
                        newIt.followed = it.followed
                        communityChildListAdapter.notifyItemChanged(index)
                    }
                    index++
                }
            }
        }

        mViewModel.followError.observe(this) {
            // 错误提示
            ToastUtils.showShort(it)
        }

        // For each row, scans the returned statuses and stops at the first match. return@outer
        // leaves only this row's inner loop, and the next row is then checked.
        mViewModel.circleFollowStatus.observe(this) {
            if (it != null) {
                communityChildListAdapter.data.forEachIndexed { index, newIt ->
                    run outer@{
                        it.forEach { status ->
                            if (newIt.uuid == status.uuid) {
                                newIt.followed = status.followed
                                communityChildListAdapter.notifyItemChanged(index)
                                return@outer
                            }
                        }
                    }
                }
            }
        }

    }

    private fun refreshChildData() {
        // With no parents loaded yet, this fetches the parents instead; the parent observer then
        // calls back here with a uuid set.
        if (communityParentListAdapter.data?.size == 0) {
            lazyLoadData()
        } else {
            refreshStatus = RefreshStatus.REFRESH
            pageNumber = 0
            // Turns load-more back on after an earlier NO_MORE_DATA, because the new list starts
            // again from page 0.
            mBinding.refresh.resetNoMoreData()
            mViewModel.searchCircle(currentParentUUID, "undefined", pageNumber, pageSize)
        }
    }

    private fun loadMoreData() {
        if (communityParentListAdapter.data?.size == 0) {
            lazyLoadData()
        } else {
            // 否则加载更多
            refreshStatus = RefreshStatus.LOADMORE
            // The page is advanced before the request. If the request fails, the loading observer
            // takes it back.
            pageNumber += 1
            mViewModel.searchCircle(currentParentUUID, "undefined", pageNumber, pageSize)
        }
    }


    // 显示界面
    private fun searchLayout() {
        // Every search builds a new pager adapter holding one results fragment for the current
        // text. If there is no activity, it returns before the overlay is shown. Empty text hides
        // the overlay and the clear button.
        if (mBinding.etSearch.text.toString().isNotEmpty()) {
            KeyBoardUtils.closeKeybord(mBinding.etSearch, context)
            val supportFragmentManagerImpl = activity?.supportFragmentManager ?: return
            mBinding.searchCircleLayout.visible()
            mBinding.searchCircleViewPage.removeAllViews()
            mBinding.searchCircleViewPage.adapter = SearchFragmentAdapter(
                supportFragmentManagerImpl,
                listOf(
                    // 圈子
                    CommunitySearchCommonFragment(
                        4098,
                        mBinding.etSearch.text.toString()
                    )
                ), arrayListOf("圈子")
            )
            mBinding.searchCircleViewPage.offscreenPageLimit = 1
        } else {
            mBinding.ivClear.gone()
            mBinding.searchCircleLayout.gone()
        }
    }

    /**
     * Copies the follow state and follower count from the detail screen back into the row at the
     * returned position.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 刷新关注的状态
        if (requestCode == 8888 && resultCode == Activity.RESULT_OK && data != null) {
            // The uuid check makes sure the row at that position is still the same circle before
            // it is changed. A position out of range, including the default -1, throws and is
            // caught, so nothing changes.
            val pos = data.getIntExtra("position", -1)
            try {
                val circleChildEntity = communityChildListAdapter.data[pos]
                if (circleChildEntity.uuid == data.getStringExtra("uuid")) {
                    circleChildEntity.followed = data.getBooleanExtra("followed", false)
                    circleChildEntity.followerCount = data.getIntExtra("followedCnt", 0)
                    communityChildListAdapter.notifyItemChanged(pos)
                }
            } catch (e: Exception) {
            }
        }
    }
}
