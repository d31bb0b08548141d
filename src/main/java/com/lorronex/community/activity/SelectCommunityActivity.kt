/*
 * Shows a tabbed screen whose tabs and pages come from the channel list the view model returns.
 * Each channel's name becomes a tab title, and its id picks which community fragment backs that
 * page. initView wires the back and create buttons, builds the tabs through loginCheck and
 * setTabView, and then toggles the selection so the listener gives the first tab its custom view.
 * The titles and fragments lists are shared with the adapter and the tab listener, so they are
 * cleared and refilled together.
 */
package com.lorronex.community.activity

import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.adapter.NormalFragmentAdapter
import com.lorronex.community.databinding.ActivitySelectCommunityBinding
import com.lorronex.community.fragment.AllCommunityFragment
import com.lorronex.community.fragment.MyCommunityFragment
import com.lorronex.community.fragment.MyFollowCommunityFragment
import com.lorronex.community.model.ChannelItem
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.createCircleCheckIDIdentify
import com.lorronex.community.viewmodel.MoreServiceViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig

class SelectCommunityActivity : BaseActivity<MoreServiceViewModel, ActivitySelectCommunityBinding>() {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private lateinit var channelList: ArrayList<ChannelItem>

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_select_community)

    override fun initView() {
        mBinding.tvTitle.text = "更多服务"
        mBinding.imgBack.setOnClickListener { finish() }
        loginCheck()
        // Selecting tab 1 and then tab 0 makes onTabSelected run for tab 0 even if it is already
        // selected. Reselecting a selected tab only calls onTabReselected, which does nothing
        // here, and with a single tab getTabAt(1) is null.
        mBinding.tabLayout.getTabAt(1)?.select()
        mBinding.tabLayout.getTabAt(0)?.select()
    }

    private fun loginCheck() {
        mBinding.tvCreate.setOnClickListener {
            if (checkLogin()) {
                // The create window opens only when the user is logged in and the identity check
                // on the view's context returns true; a null view or context counts as false.
                if (it?.context?.createCircleCheckIDIdentify() == true) {
                    ShowWindowUtil.show(Constant.ShowWindow.PUBLIC_CIRCLE_ATY)
                }
            }
        }
        channelList = mViewModel.getCommunityDetailChannelData()
        setTabView(channelList)
    }

    private fun setTabView(data: List<ChannelItem>) {
        titles.clear()
        fragments.clear()
        mBinding.tabLayout.removeAllTabs()
        // The listener is detached while tabs are rebuilt and re-attached at the end, so repeated
        // calls never register it twice.
        mBinding.tabLayout.removeOnTabSelectedListener(onTabSelect)

        data.forEach {
            titles.add(it.name)
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(it.name))
            // Ids other than 0, 1 and 2 add a tab but no fragment, so tabs and pages line up only
            // when every channel id is one of these.
            when (it.id) {
                0 -> fragments.add(AllCommunityFragment())
                1 -> fragments.add(MyFollowCommunityFragment())
                2 -> fragments.add(MyCommunityFragment())
            }
        }
        mBinding.viewPager.adapter = NormalFragmentAdapter(supportFragmentManager, fragments, titles)
        // The limit equals the title count, so every page stays alive once created; three channels
        // give a limit of 3.
        mBinding.viewPager.offscreenPageLimit = titles.size
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
        mBinding.tabLayout.addOnTabSelectedListener(onTabSelect)
    }

    private val onTabSelect = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        // Clearing the custom view restores the plain tab text, so only the selected tab shows the
        // inflated layout.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView = null
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A new TextView is inflated on each selection, with the tab layout as parent only for
            // layout params; its text comes from titles at the current selected position.
            val tabView = (LayoutInflater.from(mContext).inflate(
                    R.layout.community_tab_item,
                    mBinding.tabLayout,
                    false
            ) as TextView)
            tabView.text = titles[mBinding.tabLayout.selectedTabPosition]
            tab?.customView = tabView
        }
    }

}
