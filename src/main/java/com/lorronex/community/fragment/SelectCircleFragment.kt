/*
 * Lets the user pick a circle: a list of parent categories drives a paged list of circles, and
 * tapping a circle hands it back to the host activity with RESULT_OK. lazyLoadData asks mViewModel
 * for the parent list. Its observer selects the first parent and calls refreshChildData, which
 * sends the request to myFollowCommunityViewModel for the "MY_FOLLOE_CIRCLE" id and to
 * mViewModel.searchCircle for any other id. pageNumber and refreshStatus are set before each
 * request and read by the observers, which decide whether results replace or append and how the
 * refresh layout finishes. Typing a search swaps in a pager that shows results for the typed text.
 */
package com.lorronex.community.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.lorronex.common.base.BaseApplication
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.activity.CommunityActivity
import com.lorronex.community.adapter.CommunityChildListAdapter
import com.lorronex.community.adapter.CommunityParentListAdapter
import com.lorronex.community.adapter.SearchFragmentAdapter
import com.lorronex.community.databinding.FragmentSelectFragmentBinding
import com.lorronex.community.model.CommunityListChildEntity
import com.lorronex.community.model.CommunityParentListModel
import com.lorronex.community.viewmodel.AllCommunityViewModel
import com.lorronex.community.viewmodel.CommunitySearchViewModel
import com.lorronex.community.viewmodel.MyFollowCommunityViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.vertical
import com.lorronex.kt.common.fragment.BaseFragment
import com.lorronex.kt.common.utils.KeyBoardUtils
import me.drarebex.utils.ktx.gone
import me.drarebex.utils.ktx.onDebouncedClick
import me.drarebex.utils.ktx.toast
import me.drarebex.utils.ktx.visible

@Route(path = "/selectCircle/public/frg")
class SelectCircleFragment : BaseFragment<AllCommunityViewModel, FragmentSelectFragmentBinding>() {
    /**
     * Zero-based page index: refreshChildData resets it to 0 and loadMoreData increments it before
     * requesting, so the second load-more after a refresh asks for page 2 with pageSize 20.
     */
    private var pageNumber: Int = 0
    private val pageSize: Int = 20
    /**
     * Uuid of the selected parent. When it is null or empty, both refresh and load-more reload the
     * parent list instead of children.
     */
    private var currentParentUUID: String? = ""
    /**
     * Written by refreshChildData, loadMoreData and the allCViewStatus observer, and read by every
     * list and loading observer to choose between replacing, appending or marking no more data.
     */
    private var refreshStatus: Constant.RefreshStatus = Constant.RefreshStatus.REFRESH
    private lateinit var communityChildListAdapter: CommunityChildListAdapter
    private lateinit var communityParentListAdapter: CommunityParentListAdapter
    /**
     * Both view models are constructed directly with the application instance rather than taken
     * from the base fragment, so only mViewModel is the base fragment's own.
     */
    private var searchViewModel: CommunitySearchViewModel =
        CommunitySearchViewModel(BaseApplication.getInstance() as Application)
    private var myFollowCommunityViewModel: MyFollowCommunityViewModel =
        MyFollowCommunityViewModel(BaseApplication.getInstance() as Application)

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_select_fragment)
    }

    /**
     * Wires the refresh layout to refreshChildData and loadMoreData, sets up both lists and their
     * click handling, and connects the search box, its clear icon and the cancel text.
     */
    override fun initView(view: View) {
        setTitle("选择圈子", true)
        setLoadSir(mBinding.rvChildList)
        mBinding.refresh.setEnableLoadMore(true)
        mBinding.refresh.setEnableRefresh(true)

        mBinding.refresh.setOnRefreshListener { refreshChildData() }
        mBinding.refresh.setOnLoadMoreListener { loadMoreData() }

        communityParentListAdapter = CommunityParentListAdapter()
        // A tap on a parent row clears every selected flag, marks the tapped row and refreshes the
        // children for its uuid. For example, tapping position 2 while 0 was selected leaves only
        // 2 selected and restarts paging at page 0 for that row's uuid.
        communityParentListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cl_container){
                // The cast relies on the adapter holding only CommunityParentListModel entries,
                // which is what the allCircleListLD observer puts there.
                val childList: MutableList<CommunityParentListModel> =
                    adapter.data as MutableList<CommunityParentListModel>
                childList.filter {
                    it.selected
                }.forEach {
                    it.selected = false
                }
                childList[position].selected = true
                communityParentListAdapter.setNewInstance(childList)
                communityParentListAdapter.notifyDataSetChanged()
                this.currentParentUUID = childList[position].uuid
                refreshChildData()
            }
        }
        mBinding.rvParentList.vertical()
        mBinding.rvParentList.adapter = communityParentListAdapter

        communityChildListAdapter = CommunityChildListAdapter(CommunityChildListAdapter.TYPE.TYPE_MY_COMMUNITY, false)
        communityChildListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model: CommunityListChildEntity = adapter.data[position] as CommunityListChildEntity
            when (view.id) {
                 R.id.follow_status -> {
                }
                // Returning a circle puts the whole entity in the result bundle under "model" as a
                // Serializable, then finishes the activity. If the fragment is detached, activity
                // is null and nothing happens.
                R.id.cl_type_hor -> {
                    model.uuid
                    activity?.let {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("model",model)
                        intent.putExtras(bundle)
                        it.setResult(Activity.RESULT_OK,intent)
                        it.finish()
                    }
                }
            }
        }
        mBinding.rvChildList.vertical()
        mBinding.rvChildList.adapter = communityChildListAdapter

        // Shows the search layout and clear icon first. With empty text, searchLayout then hides
        // both again.
        mBinding.tvCancel.onDebouncedClick {
            mBinding.searchCircleLayout.visible()
            mBinding.ivClear.visible()
            this.searchLayout()
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Emptying the text hides the clear icon and the search results, which brings the
            // circle lists back into view.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (text?.isNullOrEmpty() == false) {
                    mBinding.ivClear.visible()
                } else {
                    mBinding.ivClear.gone()
                    mBinding.searchCircleLayout.gone()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // Only the ACTION_UP of Enter triggers a search, so each key press searches once. Blank
        // text, after trimming, shows a toast and returns false, which leaves the event
        // unconsumed.
        mBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (!mBinding.etSearch.text.toString().trim().isNullOrEmpty()) {
                    this.searchLayout()
                    true
                }else{
                    "输入内容不能为空".toast()
                    false
                }
            } else {
                false
            }
        }

        // Setting empty text also runs onTextChanged's empty branch, which hides the same views a
        // second time.
        mBinding.ivClear.onDebouncedClick {
            it.gone()
            mBinding.searchCircleLayout.gone()
            mBinding.etSearch.setText("")
        }
    }

    /**
     * The toolbar's up button finishes the host with RESULT_CANCELED, so the caller receives no
     * circle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.let {
                it.setResult(Activity.RESULT_CANCELED)
                it.finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Also serves as the fallback of refreshChildData and loadMoreData when no parent uuid is set.
     * In that case the parent list reloads and its observer starts paging again.
     */
    override fun lazyLoadData() {
        mViewModel.getParentCircleListData(true)
    }

    override fun initViewObservable() {

        /**
         * 刷新结束 异常
         */
        myFollowCommunityViewModel.showListViewLoading.observe(this,{
            if (!it){
                mBinding.refresh.finishRefresh()
                if (refreshStatus == Constant.RefreshStatus.NO_MORE_DATA) {
                    mBinding.refresh.finishLoadMoreWithNoMoreData()
                } else if (refreshStatus == Constant.RefreshStatus.ERROR) {
                    mBinding.nodata.visibility = View.GONE
                } else {
                    mBinding.refresh.finishLoadMore()
                }
            }
        })

        // Same handling as above for the main view model, except that ERROR falls into the normal
        // finishLoadMore branch.
        mViewModel.showListViewLoading.observe(this,{
            if (!it){
                mBinding.refresh.finishRefresh()
                if (refreshStatus == Constant.RefreshStatus.NO_MORE_DATA) {
                    mBinding.refresh.finishLoadMoreWithNoMoreData()
                } else  {
                    mBinding.refresh.finishLoadMore()
                }
            }
        })

        // Overwrites refreshStatus, so the loading observer above sees whatever status this
        // LiveData last delivered, for example NO_MORE_DATA.
        mViewModel.allCViewStatus.observe(this, {
            refreshStatus = it
        })

        // Inside the loop, each model is cleared and then the first one is set. With three
        // entries, the flags end as [true, false, false], so only the first parent is selected
        // before its children are loaded.
        mViewModel.allCircleListLD.observe(this, {
            if (!it.isNullOrEmpty()) {
                it.forEach { model ->
                    model.selected = false
                    it.first().selected = true
                }
                communityParentListAdapter.setNewInstance(it.toMutableList())

                this.currentParentUUID = it[0].uuid
                this.refreshChildData()
            } else {
                mBinding.nodata.visibility = View.VISIBLE
            }
        })

        // An empty page on REFRESH shows the empty view. An empty page on load-more only marks no
        // more data, which keeps earlier pages visible. A non-empty page replaces the list on
        // REFRESH and is appended otherwise. The !! relies on the non-empty check above.
        mViewModel.communityChildListLiveData.observe(this, Observer {
            if (it.content.isNullOrEmpty()) {
                if (refreshStatus === Constant.RefreshStatus.REFRESH) {
                    mBinding.nodata.visibility = View.VISIBLE
                    mBinding.rvChildList.visibility = View.GONE
                } else {
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                mBinding.nodata.visibility = View.GONE
                mBinding.rvChildList.visibility = View.VISIBLE
                if (refreshStatus == Constant.RefreshStatus.REFRESH) {
                    communityChildListAdapter.setNewInstance(it.content)
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                } else {
                    communityChildListAdapter.addData(it.content!!)
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                }
            }
        })

        // Applies the same replace-or-append rules to the followed-circles source, using the same
        // child adapter.
        myFollowCommunityViewModel.communityListChilidModelLD.observe(this,{
            if (it.content.isNullOrEmpty()) {
                if (refreshStatus === Constant.RefreshStatus.REFRESH) {
                    mBinding.nodata.visibility = View.VISIBLE
                    mBinding.rvChildList.visibility = View.GONE
                } else {
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                mBinding.nodata.visibility = View.GONE
                mBinding.rvChildList.visibility = View.VISIBLE
                if (refreshStatus == Constant.RefreshStatus.REFRESH) {
                    communityChildListAdapter.setNewInstance(it.content)
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                } else {
                    communityChildListAdapter.addData(it.content!!)
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                }
            }
        })
    }

    /**
     * Checks the untrimmed text, unlike the Enter handler. A new single-tab adapter is built on
     * every search. It holds one result fragment and uses the activity's supportFragmentManager.
     * Old pager views are removed before the new adapter is set.
     */
    private fun searchLayout() {
        if (mBinding.etSearch.text.toString().isNotEmpty()) {
            KeyBoardUtils.closeKeybord(mBinding.etSearch, context)
            activity?.let {
                val fragmentManager: FragmentManager = it.supportFragmentManager
                mBinding.searchCircleLayout.visible()
                val titles: ArrayList<String> =  arrayListOf("圈子")
                val fragmentList: MutableList<Fragment> = ArrayList()
                // 4098: search type for circles
                val fragmentCommunityReturn = CommunitySearchReturnFragment(4098, mBinding.etSearch.text.toString())
                fragmentList.add(fragmentCommunityReturn)
                mBinding.searchCircleViewPage.removeAllViews()
                val searchFragmentAdapter = SearchFragmentAdapter(fragmentManager, fragmentList, titles)
                mBinding.searchCircleViewPage.adapter = searchFragmentAdapter
                mBinding.searchCircleViewPage.offscreenPageLimit = 1
            }
        } else {
            mBinding.ivClear.gone()
            mBinding.searchCircleLayout.gone()
        }
    }

    /**
     * The casts require the host to be a CommunityActivity. The activity title is blanked, and
     * titleStr goes into the toolbar's first child only if that child is a TextView. A resIcon of
     * 0 leaves the default up indicator.
     */
    fun setTitle(titleStr: String, displayBack: Boolean = false, resIcon: Int = R.drawable.base_nav_back) {
        setHasOptionsMenu(true)
        val toolbar = mBinding.toolbar
        activity?.title =""
        (activity as CommunityActivity).setSupportActionBar(toolbar)//toolbar的设置
        (activity as CommunityActivity).supportActionBar?.setDisplayHomeAsUpEnabled(displayBack) //是否显示返回键
        if (resIcon != 0) (activity as CommunityActivity).supportActionBar?.setHomeAsUpIndicator(resIcon)
        toolbar.visibility = View.VISIBLE
        val `object` = toolbar.getChildAt(0)
        if (`object` is TextView) {
            `object`.text = titleStr
        }
    }

    /**
     * 刷新
     */
    private fun refreshChildData() {
        // Resetting the page, the status and the no-more-data flag before the request lets
        // load-more work again after an earlier page ran out.
        pageNumber = 0
        refreshStatus = Constant.RefreshStatus.REFRESH
        mBinding.refresh.resetNoMoreData()
        if (currentParentUUID.isNullOrEmpty()) {
            lazyLoadData()
        } else if ("MY_FOLLOE_CIRCLE" == currentParentUUID){
            myFollowCommunityViewModel.requestMyFollowCommunityData(pageNumber, pageSize)
        } else {
            mViewModel.searchCircle(currentParentUUID!!, "undefined", pageNumber, pageSize)
        }
    }

    private fun loadMoreData() {
        // Incrementing before the request means the first load-more after a refresh asks for page
        // 1. The status is LOADMORE, so the observers append the result instead of replacing the
        // list.
        refreshStatus = Constant.RefreshStatus.LOADMORE
        pageNumber++
        if (currentParentUUID.isNullOrEmpty()) {
            lazyLoadData()
        } else if ("MY_FOLLOE_CIRCLE" == currentParentUUID){
            myFollowCommunityViewModel.requestMyFollowCommunityData(pageNumber, pageSize)
        } else {
            mViewModel.searchCircle(currentParentUUID!!, "undefined", pageNumber, pageSize)
        }
    }

}
