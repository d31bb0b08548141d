/*
 * Shows the signed-in user's own community list, filtered by one of three audit states, with
 * pull-to-refresh and paged load-more. A filter change, a pull-to-refresh or a follow result
 * resets to page 0 and asks the view model for data. The view model's LiveData then decides
 * whether the adapter's list is replaced or appended to. refreshStatus is shared state: the
 * fragment sets REFRESH or LOADMORE before each request, allCViewStatus may overwrite it, and the
 * loading and list observers read it to finish the refresh layout. When not logged in, a login
 * prompt replaces the list and is rechecked on resume.
 */
package com.lorronex.community.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.lorronex.common.utils.ToastUtils
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.adapter.CommunityChildListAdapter
import com.lorronex.community.databinding.FragmentMyCommunityBinding
import com.lorronex.community.model.CommunityListChildEntity
import com.lorronex.community.model.CommunityListChildModel
import com.lorronex.community.utils.forceToStartLoginActivity
import com.lorronex.community.utils.startCommunityDetailActivity
import com.lorronex.community.viewmodel.MyCommunityViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.ext.vertical
import com.lorronex.kt.common.fragment.BaseFragment
import me.drarebex.utils.ktx.gone
import me.drarebex.utils.ktx.visible

/**
 * auditStatus can be preset through the constructor, and initStatus checks the matching filter
 * button from it.
 */
class MyCommunityFragment(var auditStatus:AuditStatus= AuditStatus.STATUS_NORMAL): BaseFragment<MyCommunityViewModel, FragmentMyCommunityBinding>() {
    private lateinit var communityListAdapter: CommunityChildListAdapter
    /**
     * Zero-based page index: it goes up by one on each load-more and goes back by one when a load
     * fails.
     */
    private var page: Int = 0
    private var refreshStatus = Constant.RefreshStatus.REFRESH
    private var size: Int = 20
    /**
     * displayStatus and status are the string codes sent with every request, and only
     * setRequestParam changes them from auditStatus.
     */
    private var displayStatus: String = "1"
    private var status: String = "1"

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_my_community)
    }

    override fun initView(view: View) {
        setLoadSir(mBinding.rvMainList)
        communityListAdapter =
            CommunityChildListAdapter(CommunityChildListAdapter.TYPE.TYPE_MY_COMMUNITY)
        // Each filter button stores its audit state and then reloads; refreshData passes that
        // state to the adapter and maps it to request codes.
        mBinding.auditing.setOnClickListener {
            auditStatus=AuditStatus.STATUS_AUDITING
            refreshData()
        }
        mBinding.unpass.setOnClickListener {
            auditStatus=AuditStatus.STATUS_UNPASS
            refreshData()
        }
        mBinding.normal.setOnClickListener {
            auditStatus=AuditStatus.STATUS_NORMAL
            refreshData()
        }
        mBinding.refresh.setEnableRefresh(true)
        mBinding.refresh.setEnableLoadMore(true)
        mBinding.refresh.setOnRefreshListener {

            refreshData()
        }
        // Load-more keeps the current filter and moves to the next page, e.g. after page 0 is
        // shown it requests page 1 with size 20.
        mBinding.refresh.setOnLoadMoreListener {
            refreshStatus = Constant.RefreshStatus.LOADMORE
            page += 1
            mViewModel.requestMyCommunityData(status, displayStatus,page, size)
        }

        mBinding.rvMainList.vertical()
        mBinding.rvMainList.adapter = communityListAdapter
        communityListAdapter.notifyDataSetChanged()
        // Item clicks are handled only in the normal state, so rows in the auditing and unpassed
        // lists neither open details nor toggle follow.
        communityListAdapter.setOnItemChildClickListener { adapter, v, position ->
            if (auditStatus== AuditStatus.STATUS_NORMAL){
                val mListBeanAdapter = adapter.data[position] as CommunityListChildEntity
                when (v.id) {
                    R.id.cl_type_hor -> {
                        val detailUuid = mListBeanAdapter.uuid
                        if (!detailUuid.isNullOrEmpty()) {
                            activity?.startCommunityDetailActivity(detailUuid)
                        }
                    }
                    R.id.follow_status -> {
                        val isFav = mListBeanAdapter.followed
                        val uuid = mListBeanAdapter.uuid

                        // The follow button flips the current followed flag, and the followResult
                        // observer then reloads the list so the new flag is shown.
                        if (isFav)
                            mViewModel.delCircleFollow(uuid)
                        else
                            mViewModel.postCircleFollow(uuid)
                    }
                }
            }
        }
        initStatus()
        mBinding.login.setOnClickListener {
            activity?.forceToStartLoginActivity()
        }
        // showWin must run after the adapter is created, because refreshData uses
        // communityListAdapter.
        showWin()
    }

    private fun showWin() {
        if (isLogin()){
            mBinding.layoutNoLogin.gone()
            mBinding.layoutMain.visible()
            refreshData()
        }else{
            mBinding.layoutNoLogin.visible()
            mBinding.layoutMain.gone()
        }
    }

    /**
     * setRequestParam must run before the request, otherwise the previous filter's codes would be
     * sent; resetNoMoreData lets load-more work again after an earlier last page.
     */
    private fun refreshData() {
        page =0
        refreshStatus = Constant.RefreshStatus.REFRESH
        communityListAdapter.setStatus(auditStatus)
        setRequestParam()
        mBinding.refresh.resetNoMoreData()
        mViewModel.requestMyCommunityData(status, displayStatus,page, size)
    }

    private fun initStatus() {
       when(auditStatus){
           AuditStatus.STATUS_AUDITING->mBinding.auditing.setChecked(true)
           AuditStatus.STATUS_UNPASS->mBinding.unpass.setChecked(true)
           AuditStatus.STATUS_NORMAL->mBinding.normal.setChecked(true)
       }
    }

    /**
     * Mapping as displayStatus/status: auditing is 0/0, unpassed is 0/2 and normal is 1/1.
     */
    private fun setRequestParam() {
        when (auditStatus) {
            AuditStatus.STATUS_AUDITING->{
                displayStatus="0"
                status="0"
            }
            AuditStatus.STATUS_UNPASS->{
                displayStatus="0"
                status="2"
            }
            AuditStatus.STATUS_NORMAL->{
                displayStatus="1"
                status="1"
            }
        }
    }
    override fun initViewObservable() {
        super.initViewObservable()
        // When loading ends, an ERROR status rolls the page back so the next load-more asks for
        // the same page again, e.g. a failed page 2 leaves page at 1 and the next load requests 2.
        mViewModel.showListViewLoading.observe(this, { isLoading: Boolean ->
            if (!isLoading) {
                mBinding.refresh.finishRefresh()
                if (refreshStatus === Constant.RefreshStatus.NO_MORE_DATA) {
                    mBinding.refresh.finishLoadMoreWithNoMoreData()
                } else if (refreshStatus === Constant.RefreshStatus.ERROR) {
                    mBinding.nodata.setVisibility(View.GONE)
                    mBinding.refresh.finishLoadMore()
                    if (page > 0) page -= 1
                } else {
                    mBinding.refresh.finishLoadMore()
                }
            }
        })
        // The loading and list observers read whatever status this observer stored last.
        mViewModel.allCViewStatus.observe(this, { status: Constant.RefreshStatus ->
            refreshStatus = status
        })
        // Empty content on a refresh shows the no-data view, while on a load-more it marks the end
        // of paging; non-empty content replaces the list on refresh and is appended otherwise.
        mViewModel.communityListDataLD.observe(this, { model: CommunityListChildModel ->
            if (model.content.isNullOrEmpty()) {
                if (refreshStatus === Constant.RefreshStatus.REFRESH) {
                    mBinding.nodata.setVisibility(View.VISIBLE)
                    mBinding.rvMainList.setVisibility(View.GONE)
                } else {
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                mBinding.nodata.setVisibility(View.GONE)
                mBinding.rvMainList.setVisibility(View.VISIBLE)
                if (refreshStatus === Constant.RefreshStatus.REFRESH) {
                    communityListAdapter.setNewInstance(model.content)
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                } else {
                    communityListAdapter.addData(model.content!!)
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                }
            }
        })

        // Any follow result reloads from page 0, which drops pages loaded further down.
        mViewModel.followResult.observe(this, Observer {
            refreshData()
        })
        mViewModel.followError.observe(this, Observer {
            ToastUtils.showShort(it)
        })
    }

    enum class AuditStatus{
        STATUS_AUDITING,
        STATUS_UNPASS,
        STATUS_NORMAL
    }

    /**
     * The login check runs again only while the prompt is visible, so returning after logging in
     * shows the list and loads it.
     */
    override fun onResume() {
        super.onResume()
        if (mBinding.layoutNoLogin.visibility==View.VISIBLE){
            showWin()
        }
    }
}
