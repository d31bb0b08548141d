/*
 * Shows a community screen with a title bar, a back button, and a tab strip linked to a view pager
 * whose pages come from the channel list the view model returns. initView gets the channels and
 * passes them to setTabView, which fills the matching titles and fragments lists, installs the
 * pager adapter, attaches the tab strip and adds a listener that bolds the selected tab. The
 * showTab intent extra is read in initParams before initView runs, and it decides the audit status
 * of the channel-0 page.
 */
package com.lorronex.community.activity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lorronex.community.R
import com.lorronex.community.adapter.NormalFragmentAdapter
import com.lorronex.community.databinding.ActivityMyCommunmityBinding
import com.lorronex.community.fragment.MyCommunityFragment
import com.lorronex.community.fragment.MyFollowCommunityFragment
import com.lorronex.community.model.ChannelItem
import com.lorronex.community.model.CommunityListChildModel
import com.lorronex.community.viewmodel.ActivityMyCommunityViewModel
import com.lorronex.kt.common.base.BaseListActivity
import com.lorronex.kt.common.config.DataBindingConfig

class MyCommunityActivity : BaseListActivity<ActivityMyCommunityViewModel, ActivityMyCommunmityBinding, CommunityListChildModel>() {
    companion object {
        /**
         * Intent extra key read in initParams; when its value equals MY_COMMUNITY, the channel-0
         * page opens in the auditing state.
         */
        const val SHOW_TAB = "showTab"
        const val MY_COMMUNITY = "myCommunity"
    }

    private var showTab: String? = null
    private lateinit var channelList: ArrayList<ChannelItem>

    /**
     * setTabView fills fragments and titles together and hands both to the pager adapter, so entry
     * n of each list describes the same page.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun initParams() {
        super.initParams()
        showTab = intent.getStringExtra(SHOW_TAB)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_my_communmity)
    }

    override fun initView() {
        mBinding.tvTitle.text = "我的社区"
        mBinding.imgBack.setOnClickListener { finish() }
        channelList = mViewModel.getCommunityDetailChannelData()
        setTabView(channelList)
    }

    override fun onListItemInserted(
            totalData: ObservableList<CommunityListChildModel>,
            nowData: ArrayList<CommunityListChildModel>,
            isRefresh: Boolean
    ) {
    }

    /**
     * 设置tabView
     *
     * @param channelItems channelItems
     */
    private fun setTabView(channelItems: List<ChannelItem>) {
        // Clearing first lets setTabView run again without piling up duplicate pages or tabs.
        titles.clear()
        fragments.clear()
        mBinding.tabLayout.removeAllTabs()
        val size = channelItems.size
        for (i in 0 until size) {
            titles.add(channelItems[i].name)
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(channelItems[i].name))
            // Channel id 0 maps to MyCommunityFragment and id 1 maps to MyFollowCommunityFragment.
            // For example, a showTab value of "myCommunity" makes the id-0 page STATUS_AUDITING,
            // and any other value or no value makes it STATUS_NORMAL.
            when (channelItems[i].id) {
                0 -> {
                    val status = if (MY_COMMUNITY == showTab) {
                        MyCommunityFragment.AuditStatus.STATUS_AUDITING
                    } else {
                        MyCommunityFragment.AuditStatus.STATUS_NORMAL
                    }
                    val myCommunityFragment = MyCommunityFragment(status)
                    fragments.add(myCommunityFragment)
                }
                1 -> {
                    val communityFragment = MyFollowCommunityFragment()
                    fragments.add(communityFragment)
                }
            }
        }
        //设置适配器
        val adapter = NormalFragmentAdapter(supportFragmentManager, fragments, titles)
        mBinding.viewPager.adapter = adapter
        // setupWithViewPager replaces the tabs added in the loop with tabs built from the
        // adapter's page titles. Passing false means later adapter data changes do not rebuild
        // them.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
        //设置选中样式
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // The tab is restyled by replacing its text with a new SpannableString spanned over
            // the whole trimmed text; a tab with null text is left alone.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null || tab.text == null) {
                    return
                }
                val text = tab.text.toString().trim()
                val sp = SpannableString(text)
                sp.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                tab.text = sp
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null || tab.text == null) {
                    return
                }
                // Building a fresh string and spanning it NORMAL drops the bold span that was
                // added on selection.
                val text = tab.text.toString().trim()
                val sp = SpannableString(text)
                sp.setSpan(StyleSpan(Typeface.NORMAL), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                tab.text = sp
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The first tab is already selected when the listener is attached, so the listener never
        // fires for it; this call bolds it by hand.
        modifyTabWidth()
    }

    //设置默认选中项
    private fun modifyTabWidth() {
        // Only index 0 is restyled; the loop walks every title but skips all other indexes.
        var i = 0
        val size: Int = titles.size
        while (i < size) {
            val tab: TabLayout.Tab? = mBinding.tabLayout.getTabAt(i)
            if (i == 0) {
                val text = tab?.text.toString().trim()
                val sp = SpannableString(text)
                sp.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                tab?.text = sp
            }
            i++
        }
    }
}
