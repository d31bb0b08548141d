/*
 * Displays one topic, identified by the uuid extra, with a collapsing header, a collect toggle, a
 * share menu and two tabbed lists of topic posts. initData reads the uuid and builds the tabs
 * before asking the view model for topic details. The details observer then fills the header, the
 * collected flag and the share fields. The collected flag is shared by the click handler, which
 * chooses the delete or post request, and by the result observer, which flips the flag and the
 * icon after each response. An appbar offset listener fades the toolbar background and title and
 * swaps the icon colors as the header collapses.
 */
package com.lorronex.community.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lorronex.common.console.NewsConsoleI
import com.lorronex.common.model.ShareInfoModel
import com.lorronex.community.Constant
import com.lorronex.community.R
import com.lorronex.community.adapter.NormalFragmentAdapter
import com.lorronex.community.databinding.ActivityTopicDetailBinding
import com.lorronex.community.fragment.TopicListFragment
import com.lorronex.community.model.ChannelItem
import com.lorronex.community.model.CommunityTopicModel
import com.lorronex.community.model.TopicDetailModel
import com.lorronex.community.utils.CommunityShareUtil
import com.lorronex.community.utils.ShowWindowUtil
import com.lorronex.community.utils.checkLogin
import com.lorronex.community.utils.communityLog
import com.lorronex.community.utils.createPostCheckIDIdentify
import com.lorronex.community.utils.shareBaseView
import com.lorronex.community.viewmodel.TopicDetailViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.config.isLogin
import com.lorronex.kt.common.ext.dp
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.ext.setIconColor
import com.lorronex.kt.common.ext.visible
import com.lorronex.view.NightStatusView
import kotlin.math.abs

class TopicDetailActivity : BaseActivity<TopicDetailViewModel, ActivityTopicDetailBinding>() {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private lateinit var channelList: ArrayList<ChannelItem>
    /**
     * True when the topic is in the user's collection; set from the details and flipped by each
     * collect result.
     */
    private var collected = false
    private var uuid = ""
    private var topicModel = CommunityTopicModel()
    /**
     * Records whether the toolbar icons are black, so the color changes only when the offset
     * crosses 100dp and not on every offset event.
     */
    private var toolbarInTop = false

    private lateinit var shareUtil: CommunityShareUtil
    /**
     * These share fields are filled by initShareData when details arrive and keep their initial
     * values until then.
     */
    private var shareSubjectId = ""
    private var shareTitle = ""
    private var shareImageUrl = ""

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_topic_detail)

    override fun initView() {
        NightStatusView.with(this).fitsSystemWindows(false).init()
        mBinding.postTopic.setOnClickListener {
            if (checkLogin()) {
                if (it?.context?.createPostCheckIDIdentify() == true) {
                    // topicModel gets its displayName only in setUi, so a post started before the
                    // details load carries the model's default values.
                    ShowWindowUtil.show(Constant.ShowWindow.PUBLIC_POST_ATY, model = topicModel)
                }
            }
        }
        mBinding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_share) {
                ShareInfoModel().apply {
                    title = shareTitle
                    id = shareSubjectId
                    content = "点击查看话题详情"
                    icon = shareImageUrl
                    // The share link replaces the {uuid} placeholder in a common template with the
                    // uuid from the details, not with the intent extra.
                    shareUrl = Constant.getCommonParamString(Constant.CommonParamType.SHARE_PAGE_SUBJECT_URL_TEMPLATE)
                            .replace("{uuid}", shareSubjectId)
                }.apply {
                    shareBaseView(NewsConsoleI.IntegralType.COMMUNITY_TOPIC, this@TopicDetailActivity, this)
                }
            }
            // Returning true marks every menu click as handled, including items other than share.
            true
        }
        mBinding.toolbar.setIconColor(R.color.white)
        mBinding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset <= (-130).dp) {//折叠
                mBinding.tvNameTop.alpha = 1f
                mBinding.viewBgToolbar.alpha = 1f
            } else {
                mBinding.viewBgToolbar.alpha = abs(verticalOffset * 1.0f / 130.dp)
            }
            if (verticalOffset <= (-100).dp) {
                if (!toolbarInTop) {
                    // On entering the top band, the name alpha is set once from how far past 100dp
                    // the offset is, over a 30dp span: -115dp gives 15/30 = 0.5. Later offsets
                    // between 100dp and 130dp do not change it, because toolbarInTop blocks this
                    // branch.
                    mBinding.tvNameTop.alpha = abs((100.dp + verticalOffset) * 1.0f / 30.dp)
                    toolbarInTop = true
                    mBinding.toolbar.setIconColor(R.color.black)
                }
            } else {
                if (toolbarInTop) {
                    // Scrolling back above the 100dp line hides the name and restores the white
                    // icons.
                    mBinding.tvNameTop.alpha = 0f
                    toolbarInTop = false
                    mBinding.toolbar.setIconColor(R.color.white)
                }
            }
        }
        initShareModel()
    }

    override fun initData() {
        // A missing extra leaves uuid at its initial value, and the tab and detail requests below
        // still use it.
        intent.getStringExtra(UUID)?.run {
            uuid = this
        }
        // Tabs are built after uuid is read because each list fragment is created with it.
        channelList = mViewModel.getTopicDetailChannelData()
        setTabView(channelList)
        // Login is checked once here; for guests the collect button is hidden and never gets a
        // click handler.
        if (isLogin()) {
            mBinding.collect.visible()
            mBinding.collect.setOnClickListener {
                if (collected) {
                    // The request is chosen from collected, but the flag changes only when the
                    // result observer runs.
                    mViewModel.deleteCollectTopic(uuid)
                } else {
                    mViewModel.postCollectTopic(uuid)
                }
            }
        } else {
            mBinding.collect.gone()
        }
        mViewModel.getTopicDetailData(uuid)
    }

    private fun initShareModel() {
        shareUtil = CommunityShareUtil(this, mBinding.cl, false, false)
    }

    override fun initViewObservable() {
        mViewModel.getTopicDetailLiveData().observe(this, {
            initShareData(it)
            setUi(it)
        })
        // Each result emission toggles collected and its icon without reading the emitted value.
        mViewModel.result.observe(this, {
            if (collected) {
                collected = false
                mBinding.collect.setBackgroundResource(R.drawable.ic_topic_collect)
            } else {
                collected = true
                mBinding.collect.setBackgroundResource(R.drawable.ic_topic_has_collect)
            }
        })
        // Any error emission closes the screen.
        mViewModel.errorLiveData.observe(this, {
            finish()
        })
    }

    private fun initShareData(data: TopicDetailModel) {
        shareSubjectId = data.uuid
        shareTitle = data.name
        // The share icon is a fixed image address and is not taken from the topic data.
        shareImageUrl = "https://images.app.example/image/20211215/e3e37619846b564daabdd2b50f0149fd.png?width=144&height=144"
    }

    private fun setUi(data: TopicDetailModel) {
        mBinding.topicName.text = data.displayName
        mBinding.tvNameTop.text = data.displayName
        // The favorited flag from the details replaces whatever collected state was held locally.
        if (data.favorited) {
            collected = true
            mBinding.collect.setBackgroundResource(R.drawable.ic_topic_has_collect)
        } else {
            collected = false
            mBinding.collect.setBackgroundResource(R.drawable.ic_topic_collect)
        }
        topicModel.displayName = data.displayName
        // Logs a view event with the topic's display name and the uuid from the intent.
        communityLog(typeId = "304", typeName = data.displayName, bizId = uuid)
    }

    private fun setTabView(data: List<ChannelItem>) {
        titles.clear()
        fragments.clear()
        // This listener bolds the selected tab's text and resets an unselected tab to normal,
        // using a StyleSpan over the whole trimmed string.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Tabs without text are left unchanged.
                if (tab?.text == null) return
                tab.let {
                    val string = tab.text.toString().trim()
                    val sp = SpannableString(string)
                    val offColorSpan = StyleSpan(Typeface.NORMAL) // Span to set text style
                    sp.setSpan(offColorSpan, 0, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    it.text = sp
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.text == null) return
                tab.let {
                    val string = tab.text.toString().trim()
                    val sp = SpannableString(string)
                    val offColorSpan = StyleSpan(Typeface.BOLD) // Span to set text style
                    sp.setSpan(offColorSpan, 0, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    it.text = sp
                }
            }
        })
        mBinding.tabLayout.removeAllTabs()
        data.forEach {
            titles.add(it.name)
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(it.name))
            // Id 0 gives the latest list and id 1 the hottest, both scoped to uuid; any other id
            // adds a tab without a page.
            when (it.id) {
                0 -> fragments.add(TopicListFragment().getInstance(TopicListFragment.TopicListType.LASTEST, uuid))
                1 -> fragments.add(TopicListFragment().getInstance(TopicListFragment.TopicListType.HOTEST, uuid))
            }
        }
        mBinding.viewPager.adapter = NormalFragmentAdapter(supportFragmentManager, fragments, titles)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
        // Runs after setupWithViewPager so that it adjusts the tabs that setup produced.
        modifyTabWidth()
    }

    private fun modifyTabWidth() {
        for (i in titles.indices) {
            val tab = mBinding.tabLayout.getTabAt(i)
            // Minimum width is 17dp per character, so a two-character title gets 34dp.
            tab?.view?.minimumWidth = 17.dp * titles[i].length
            // Bolding tab 0 here gives the starting tab the style the listener applies on
            // selection, without waiting for a selection event.
            if (i == 0) {
                val string = tab?.text.toString().trim()
                val sp = SpannableString(string)
                val offColorSpan = StyleSpan(Typeface.BOLD) // Span to set text style
                sp.setSpan(offColorSpan, 0, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tab?.text = sp
            }
        }
    }

    override fun onBackPressed() {
        // Back always returns RESULT_OK with an empty intent and then closes.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    companion object {
        /** String类型 话题UUID   必填*/
        const val UUID = "uuid"
    }
}
