/*
 * Runs a search screen where typing and pressing Enter, or tapping a saved history entry, records
 * the query in the history, rebuilds the history list and shows a tabbed result pager built by the
 * view model. Hot content sits in its own tab pager beside the results. The clickToSearch flag
 * ties the parts together: search() sets it, clearSearch() resets it, and while it is true the
 * Cancel button and Back clear the results instead of closing the screen. setHistoryView() must
 * run again after every change to the history so the rows match the stored list.
 */
package com.lorronex.community.activity

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ImageView

import com.google.android.material.tabs.TabLayout
import com.lorronex.community.R
import com.lorronex.community.adapter.SearchFragmentAdapter
import com.lorronex.community.databinding.ActivityCommunitySearchBinding
import com.lorronex.community.model.addHistory
import com.lorronex.community.model.clearHistory
import com.lorronex.community.model.getHistory
import com.lorronex.community.model.initHistory
import com.lorronex.community.model.removeHistory
import com.lorronex.community.model.saveHistory
import com.lorronex.community.viewmodel.CommunitySearchViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.ext.visible
import com.lorronex.kt.common.utils.KeyBoardUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager

import me.drarebex.utils.ktx.onDebouncedClick
import me.drarebex.utils.ktx.toast

class CommunitySearchActivity : BaseActivity<CommunitySearchViewModel, ActivityCommunitySearchBinding>() {


    /**
     * True while search results are on screen; the text watcher also resets it on the first edit
     * after a search.
     */
    private var clickToSearch = false
    /**
     * Holds 0 when the first hot tab is selected and 1 for any other tab.
     */
    private var mHotTabSelected = 0

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_community_search)
    }

    override fun initViewObservable() {

    }

    override fun initView() {
        setHistoryView()

        mBinding.etSearch.requestFocus()
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Shows the clear icon only while the field holds text; an empty or null sequence
            // hides it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    mBinding.ivClear.gone()
                } else {
                    mBinding.ivClear.visible()
                }
                // On the first change after a search, this resets the flag and moves the cursor to
                // the end of the new text.
                if (clickToSearch) {
                    clickToSearch = false
                    mBinding.etSearch.setSelection(s?.length ?: 0)
                }
            }
        })

        // Acts only on the Enter key's release, so a single key press triggers one search rather
        // than one for the press and one for the release.
        mBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                // Text made only of whitespace counts as empty and clears the field with a toast;
                // otherwise the untrimmed text is searched.
                if (mBinding.etSearch.text.toString().trim().isEmpty()) {
                    toast("输入内容不能为空")
                    clearSearch()
                } else {
                    search(mBinding.etSearch.text.toString())
                }
                // Consumes Enter so the field does not handle it further; every other key returns
                // false and passes on.
                return@setOnKeyListener true
            }
            false
        }

        mBinding.ivClear.onDebouncedClick {
            clearSearch()
        }

        mBinding.tabHot.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Walks the tab view's direct children and un-bolds the TextViews among them.
                tab?.view?.let { tabView -> tabTypeface((0 until tabView.childCount).map { tabView.getChildAt(it) }, false) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.let { tabView -> tabTypeface((0 until tabView.childCount).map { tabView.getChildAt(it) }, true) }
                if (tab?.position == 0) {
                    mHotTabSelected = 0
                } else {
                    mHotTabSelected = 1
                }
            }
        })

        // Clears the stored history, then rebuilds the list, which hides the history block because
        // the list is now empty.
        mBinding.ivDelete.setOnClickListener {
            clearHistory()
            setHistoryView()
        }

        // Cancel clears visible results first; a second press with no results goes back.
        mBinding.tvCancel.onDebouncedClick {
            if (clickToSearch) {
                clearSearch()
            } else {
                onBackPressed()
            }
        }

        initHot()
    }

    private fun initHot() {
        // The offscreen limit of 4 keeps up to four pages on each side alive while the user
        // swipes.
        mBinding.vpHot.adapter = SearchFragmentAdapter(supportFragmentManager, mViewModel.getHotFragment(), mViewModel.hotTitles)
        mBinding.vpHot.offscreenPageLimit = 4
        mBinding.tabHot.setupWithViewPager(mBinding.vpHot, false)
        // Bolds the first tab by hand, because the selection listener does not run for the tab
        // that starts selected.
        mBinding.tabHot.getTabAt(0)?.view?.let { tabView -> tabTypeface((0 until tabView.childCount).map { tabView.getChildAt(it) }, true) }
    }

    /**
     * Rebuilds every history row from the stored list, so indices captured in the click handlers
     * match the list after each add or remove.
     */
    fun setHistoryView() {
        initHistory()
        if (getHistory().isNotEmpty()) {
            mBinding.layoutHistory.visible()
            mBinding.groupHistory.removeAllViews()
            for (i in getHistory().indices) {
                val historyItemView = LayoutInflater.from(this).inflate(R.layout.item_search_history_del, null) as LinearLayout

                historyItemView.findViewById<TextView>(R.id.title).text = getHistory()[i]

                historyItemView.onDebouncedClick {
                    mBinding.etSearch.setText(getHistory()[i])
                    search(mBinding.etSearch.text.toString(), i)
                }

                // Removes this entry by value and index, saves, then redraws so the remaining rows
                // get fresh indices.
                historyItemView.findViewById<ImageView>(R.id.iv_del).onDebouncedClick {
                    removeHistory(getHistory()[i], i)
                    saveHistory()
                    setHistoryView()
                }

                mBinding.groupHistory.addView(historyItemView)
            }
        } else {
            mBinding.layoutHistory.gone()
        }
    }

    /**
     * Hides the results and empties the field, and releases all videos if one is playing.
     */
    private fun clearSearch() {
        clickToSearch = false
        mBinding.llResult.gone()
        mBinding.etSearch.setText("")
        if (GSYVideoManager.instance()?.isPlaying == true) {
            GSYVideoManager.releaseAllVideos()
        }
    }

    /**
     * Typed searches pass the default Int.MIN_VALUE to addHistory, while history taps pass the
     * row's index.
     */
    private fun search(content: String, deleteIndex: Int = Int.MIN_VALUE) {
        addHistory(content, deleteIndex)
        saveHistory()
        setHistoryView()
        KeyBoardUtils.closeKeybord(mBinding.etSearch, this)
        mBinding.etSearch.setSelection(content.length)
        // Old tabs and pages are removed before new ones are added, so a repeat search does not
        // stack results.
        mBinding.tabResult.removeAllTabs()
        mBinding.vpResult.removeAllViews()
        mBinding.llResult.visible()
        clickToSearch = true
        for (i in mViewModel.titles.indices) {
            mBinding.tabResult.addTab(mBinding.tabResult.newTab().setText(mViewModel.titles[i]))
        }
        // A new adapter per search gets fragments built for this query, and setupWithViewPager
        // then syncs the tabs to the pager's titles.
        mBinding.vpResult.adapter = SearchFragmentAdapter(supportFragmentManager, mViewModel.getResultFragment(content), mViewModel.titles)
        mBinding.vpResult.offscreenPageLimit = 4
        mBinding.tabResult.setupWithViewPager(mBinding.vpResult, false)
    }

    /**
     * Changes the typeface only of TextView items in the list; null or other views are skipped.
     */
    private fun tabTypeface(views: List<View?>, isBold: Boolean) {
        views.forEach {
            if (it is TextView) {
                it.typeface = if (isBold) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
            }
        }
    }

    /**
     * Back closes open results first and only leaves the activity when none are shown.
     */
    override fun onBackPressed() {
        if (clickToSearch) {
            clearSearch()
        } else {
            super.onBackPressed()
        }
    }

}
