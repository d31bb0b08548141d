/*
 * Searches inside one circle, which is identified by the circle_id intent extra. Pressing Enter in
 * the search box, or tapping a saved history entry, runs search. search records the term in
 * history and shows a tab strip of result pages that the view model builds for that circle and
 * term. The clickToSearch flag marks that results are showing; clear, cancel and back all check it
 * and return to the history view instead of leaving the screen. setHistoryView calls
 * initCircleHistory and then rebuilds the history entries from historyCircle.
 */
package com.lorronex.community.activity

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorronex.community.R
import com.lorronex.community.adapter.SearchFragmentAdapter
import com.lorronex.community.databinding.ActivitySearchCircleBinding
import com.lorronex.community.model.addCircleHistory
import com.lorronex.community.model.clearCircleHistory
import com.lorronex.community.model.historyCircle
import com.lorronex.community.model.initCircleHistory
import com.lorronex.community.model.saveCircleHistory
import com.lorronex.community.viewmodel.SearchCircleViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.ext.visible
import com.lorronex.kt.common.utils.KeyBoardUtils
import me.drarebex.utils.ktx.onDebouncedClick

/**
 * 在圈子里搜索
 */
class SearchCircleActivity : BaseActivity<SearchCircleViewModel, ActivitySearchCircleBinding>() {
    var key = ""

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_search_circle)
    }

    /**
     * Keeps its initial value when the launching intent has no circle_id extra. It is passed to
     * the view model for every result page.
     */
    private var circleId: String = ""

    override fun initParams() {
        val circleIdTemp = intent?.getStringExtra(CIRCLE_ID)
        if (circleIdTemp != null) circleId = circleIdTemp
    }

    override fun initView() {
        setHistoryView()
        mBinding.etSearch.requestFocus()
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Shows or hides the clear icon depending on the text. After a search, the first text
            // change resets clickToSearch and moves the cursor to the end, so from then on cancel
            // and back leave the screen instead of clearing the results.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    mBinding.ivClear.gone()
                } else {
                    mBinding.ivClear.visible()
                }
                if (clickToSearch) {
                    clickToSearch = false
                    mBinding.etSearch.setSelection(s?.length ?: 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Removes every space, so typing "ab c" gives "abc". The setText call fires this
            // watcher again, but the new text has no space, so it stops there; the cursor goes
            // back to start, the offset where the change began.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().contains(" ")) {
                    val string = s.toString()
                    val split = string.split(" ")
                    val sb = StringBuffer()
                    for (i in 0 until split.size) {
                        sb.append(split[i])
                    }
                    mBinding.etSearch.setText(sb.toString())
                    mBinding.etSearch.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        //设置键盘搜索监听
        mBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val key = mBinding.etSearch.text.toString()
                search(key)
                true
            } else {
                false
            }
        }
        mBinding.ivClear.onDebouncedClick {
            clearSearch()
        }
        mBinding.ivDelete.setOnClickListener {
            clearCircleHistory()
            setHistoryView()
        }
        mBinding.tvCancel.onDebouncedClick {
            if (clickToSearch) {
                clearSearch()
            } else {
                onBackPressed()
            }
        }
    }

    /**
     * Shows the history block only when historyCircle has entries. It removes the old views and
     * inflates one TextView per entry, so repeated calls do not duplicate entries.
     */
    private fun setHistoryView() {
        initCircleHistory()
        if (historyCircle.isNotEmpty()) {
            mBinding.layoutHistory.visible()
            mBinding.groupHistory.removeAllViews()
            for (i in 0 until historyCircle.size) {
                val textView = LayoutInflater.from(this)
                    .inflate(R.layout.item_search_history, null)
                (textView as TextView).text = historyCircle[i]
                // Reads historyCircle[i] at tap time, puts it in the box, then searches with that
                // same text.
                textView.onDebouncedClick {
                    //刷新列表
                    mBinding.etSearch.setText(historyCircle[i])
                    search(mBinding.etSearch.text.toString())
                }
                mBinding.groupHistory.addView(textView)
            }
        } else {
            mBinding.layoutHistory.gone()
        }
    }

    /**
     * 设置是否以搜索的状态
     *
     */
    private var clickToSearch = false

    /**
     * The flag is reset before setText, so the first text watcher skips its post-search branch
     * when the box is emptied.
     */
    private fun clearSearch() {
        clickToSearch = false
        setHistoryView()
        mBinding.llResult.gone()
        mBinding.etSearch.setText("")
    }

    /**
     * 获取结果
     */
    private fun search(key: String) {
        // The term is saved and the history redrawn first; the history block is then hidden a few
        // lines later while results show.
        addCircleHistory(key)
        saveCircleHistory()
        setHistoryView()
        KeyBoardUtils.closeKeybord(mBinding.etSearch, this)
        mBinding.tabResult.removeAllTabs()
        // Old tabs and pages are removed before a new adapter is built from the view model's
        // titles and the fragments for this circleId and key.
        mBinding.vpResult.removeAllViews()
        mBinding.llResult.visible()
        mBinding.layoutHistory.gone()
        clickToSearch = true
        for (i in 0 until mViewModel.titles.size) {
            mBinding.tabResult.addTab(mBinding.tabResult.newTab().setText(mViewModel.titles[i]))
        }
        mBinding.vpResult.adapter = SearchFragmentAdapter(supportFragmentManager, mViewModel.getResultFragment(circleId, key), mViewModel.titles)
        // Keeps up to three pages on each side of the current one alive, so they are not recreated
        // on swipe.
        mBinding.vpResult.offscreenPageLimit = 3
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the tabs added
        // in the loop above are replaced.
        mBinding.tabResult.setupWithViewPager(mBinding.vpResult, false)
    }

    private fun tabTypeface(viewList: List<View>, isSelect: Boolean) {
        for (view in viewList) {
            if (view is TextView) {
                if (isSelect) view.typeface = Typeface.DEFAULT_BOLD else view.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * 监听返回键
     */
    override fun onBackPressed() {
        // When results are showing, back returns to the history view, and a later press leaves the
        // screen.
        if (clickToSearch) {
            clearSearch()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        val CIRCLE_ID = "circle_id"
    }

}
