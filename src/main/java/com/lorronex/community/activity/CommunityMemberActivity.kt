/*
 * Shows a paged, searchable member list for one circle and lets the user open a member's detail
 * screen or change their manager role. The circle id is read from the launching intent before any
 * request is made. Refresh, pull-to-refresh and load-more all go through the view model and pass
 * the keyword only when it is not blank. Each page comes back through onListItemInserted, which
 * replaces the list on refresh and appends only unseen rows on load-more. Every setManager
 * emission reloads from the first page so the shown roles follow the server.
 */
package com.lorronex.community.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.databinding.ObservableList
import com.lorronex.community.R
import com.lorronex.community.adapter.CommunityMemberAdapter
import com.lorronex.community.databinding.ActivityCommunityMemberBinding
import com.lorronex.community.model.CircleMemberEntity
import com.lorronex.community.utils.startCircleUserDetailActivity
import com.lorronex.community.viewmodel.CommunityMemberViewModel
import com.lorronex.kt.common.base.BaseListActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.ext.vertical
import com.lorronex.kt.common.ext.visible
import com.lorronex.kt.common.utils.KeyBoardUtils
import me.drarebex.utils.ktx.onDebouncedClick
import me.drarebex.utils.ui.ToastUtils

class CommunityMemberActivity : BaseListActivity<CommunityMemberViewModel, ActivityCommunityMemberBinding, CircleMemberEntity>() {
    /**
     * Rows gathered across pages; later pages are checked against it for duplicates, and its size
     * gives the insert position for appended rows.
     */
    private var data: MutableList<CircleMemberEntity> = mutableListOf()
    private var memberAdapter = CommunityMemberAdapter()
    private var circleId = ""
    private var keyword = ""

    companion object {
        const val CIRCLE_ID = "circle_id"
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_community_member)
    }

    override fun initParams() {
        // Falls back to an empty id when the extra is missing, so requests still go out with "".
        circleId = intent?.getStringExtra(CIRCLE_ID) ?: ""
    }




    override fun initView() {
        setLoadSir(mBinding.rvMainList)
        mBinding.rvMainList.adapter = memberAdapter
        mBinding.rvMainList.vertical()
        setRefreshLayout(mBinding.refresh)
        mBinding.tvTitle.text = "成员列表"
        mBinding.imgBack.setOnClickListener {
            finish()
        }
        memberAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position < adapter.data?.size ?: -1){
                val entity = adapter.data[position] as CircleMemberEntity
                when(view.id){
                    R.id.cl_type_hor ->{
                        startCircleUserDetailActivity(entity.userId)
                    }
                    R.id.follow_status ->{
                        // An admin type of 1 sends deleteSetManager; any other value sends
                        // postSetManager with "1". The result arrives through setManager, which
                        // triggers a refresh.
                        if(entity.circleAdminType==1)
                            mViewModel.deleteSetManager(entity.circleId,  entity.userId)
                        else
                            mViewModel.postSetManager(entity.circleId, "1", entity.userId)
                    }
                }
            }
        }
    }
    private fun refresh() {
        // Trimming means a whitespace-only keyword such as "  " uses the unfiltered overload.
        if(keyword.trim().isNotEmpty())
            mViewModel.tryToRefresh(circleId, keyword)
        else
            mViewModel.tryToRefresh(circleId)
    }

    override fun initData() {
        refresh()
    }

    override fun initViewObservable() {
        mBinding.refresh.setOnRefreshListener {
            refresh()
        }
        mBinding.refresh.setOnLoadMoreListener {
            // Uses the same keyword rule as refresh, so later pages keep the current filter.
            if(keyword.trim().isNotEmpty())
                mViewModel.tryToNextPage(circleId, keyword)
            else
                mViewModel.tryToNextPage(circleId)
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the field by hand drops the filter and reloads at once, without
                // pressing search.
                if (s.isNullOrEmpty()) {
                    mBinding.ivClear.gone()
                    keyword = ""
                    refresh()
                } else {
                    mBinding.ivClear.visible()
                }
            }

        })
        mBinding.tvSearch.setOnClickListener {
            if (mBinding.etSearch.text.toString().isNotEmpty()) {
                search(mBinding.etSearch.text.toString())
            } else {
                ToastUtils.showShort("请输入搜索内容")
            }
        }
        // Acts only on ACTION_UP, so one Enter press searches once. Returning false for other keys
        // leaves them to the default handling.
        mBinding.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && mBinding.etSearch.text.toString()
                    .isNotEmpty() && event.action == KeyEvent.ACTION_UP
            ) {
                search(mBinding.etSearch.text.toString())
                true
            } else {
                false
            }
        }
        mBinding.ivClear.onDebouncedClick {
            mBinding.etSearch.setText("")
            keyword = ""
            refresh()
        }
        mViewModel.setManager.observe(this){
            refresh()
        }
    }
    /**
     * Hides the keyboard, stores the keyword, then reloads from the first page with it.
     */
    private fun search(content: String,deleteIndex:Int=Int.MIN_VALUE) {
        KeyBoardUtils.closeKeybord(mBinding.etSearch, this)
        keyword = content
        refresh()

    }
    override fun onListItemInserted(
        totalData: ObservableList<CircleMemberEntity>,
        nowData: java.util.ArrayList<CircleMemberEntity>,
        isRefresh: Boolean
    ) {
        if (isRefresh) {
            data = nowData.toMutableList()
            memberAdapter.setNewInstance(data)
        } else {
            val tempList = arrayListOf<CircleMemberEntity>()
            nowData.forEach {
                // Matching uses contains, so entity equality decides duplicates. Example: data
                // holds A, B and the next page returns B, C; only C is appended, at position 2
                // with count 1.
                if (data.contains(it)) {
                    tempList.add(it)
                }
            }
            // Removes duplicates from nowData in place, so its size below counts only the new
            // rows.
            nowData.removeAll(tempList.toSet())
            val position = data.size
            data += nowData
            memberAdapter.notifyItemRangeInserted(position, nowData.size)
        }
    }

    override fun onRetryBtnClick() {
        // Retry ignores the keyword and reloads the unfiltered list.
        mViewModel.tryToRefresh(circleId)
    }

    override fun loadMoreNoData() {
        super.loadMoreNoData()
        // Puts the refresh layout into its no-more-data state, so it stops asking for further
        // pages.
        mBinding.refresh.finishLoadMoreWithNoMoreData()
    }

}
