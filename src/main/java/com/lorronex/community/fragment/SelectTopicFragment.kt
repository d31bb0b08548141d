/*
 * Lets the user choose a topic and hands it back to the hosting activity: a tapped
 * CommunityTopicModel, or free text confirmed with the keyboard's done action, is put as a
 * serialized CommunityTopicModel under "model", set with RESULT_OK, and the activity finishes.
 * Each edit of the search field calls tryToRefresh. A blank query shows listHead and the default
 * topic list from showDefault, while any other text hides the header and searches through the view
 * model. tryToLoadMore follows the same branching for paging. initView wires everything and
 * finishes by focusing the field and opening the keyboard.
 */
package com.lorronex.community.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorronex.common.loadsir.EmptyCallback
import com.lorronex.community.R
import com.lorronex.community.activity.CommunityActivity
import com.lorronex.community.databinding.FragmentSelectTopicFragmentBinding
import com.lorronex.community.model.CommunityTopicModel
import com.lorronex.community.viewmodel.CommunitySearchViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.dividerInset
import com.lorronex.kt.common.ext.getDp
import com.lorronex.kt.common.ext.gone
import com.lorronex.kt.common.ext.visible
import com.lorronex.kt.common.utils.KeyBoardUtils
import me.drarebex.utils.ktx.onDebouncedClick

@Route(path = "/selectTopic/public/frg")
class SelectTopicFragment :
        BaseCommunityListFragment2<CommunitySearchViewModel, FragmentSelectTopicFragmentBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_select_topic_fragment)
    }

    override fun initView(view: View) {
        // Both views are assigned before super.initView(view), so they already hold the binding's
        // views when the base implementation runs.
        viewRefresh = mBinding!!.refresh
        viewRv = mBinding!!.rlvCommunity
        super.initView(view)
        setTitle("添加话题", true)
        mLoadService?.setCallBack(EmptyCallback::class.java){ _, emptyView ->
            emptyView?.findViewById<TextView>(R.id.text_empty)?.text = "无搜索结果"
            emptyView?.findViewById<ImageView>(R.id.img_empty)?.setImageDrawable(requireActivity().getDrawable(R.drawable.base_empty))
        }
        mBinding!!.rlvCommunity.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding!!.rlvCommunity.dividerInset(inset = 18.getDp())
        mBinding!!.rlvCommunity.adapter = mAdapter
        (mBinding!!.rlvCommunity.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position]
            // A click on an item of any other type does nothing.
            if(data is CommunityTopicModel){
                Log.e("TopicSquareActivity", data.topicId)
                activity?.let {
                    val intent = Intent()
                    val bundle = Bundle()
                    // Only displayName is copied from the tapped item; every other field, topicId
                    // included, keeps the value from the no-arg constructor.
                    val model = CommunityTopicModel().apply {
                        displayName = data.displayName
                    }
                    bundle.putSerializable("model",model)
                    intent.putExtras(bundle)
                    it.setResult(Activity.RESULT_OK,intent)
                    it.finish()
                }
            }
        }
        mBinding!!.tvCancel.onDebouncedClick {
            activity?.finish()
        }
        mBinding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke, deletions included, also calls tryToRefresh, so every edit starts
            // either a default load or a new search.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    mBinding!!.ivClear.gone()
                } else {
                    mBinding!!.ivClear.visible()
                }
                tryToRefresh()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Returns true only for IME_ACTION_DONE, which consumes it; other actions return false and
        // keep their default handling.
        mBinding!!.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val searchContent = v?.text?.toString()
                if (!searchContent.isNullOrEmpty()) {
                    activity?.let {
                        val intent = Intent()
                        val bundle = Bundle()
                        val model = CommunityTopicModel().apply {
                            // Free text is wrapped in '#' on both sides, e.g. "cats" becomes
                            // "#cats#". Empty text is skipped but the action is still consumed;
                            // whitespace-only text is not trimmed and is returned.
                            displayName = "#$searchContent#"
                        }
                        bundle.putSerializable("model",model)
                        intent.putExtras(bundle)
                        it.setResult(Activity.RESULT_OK,intent)
                        it.finish()
                    }
                    KeyBoardUtils.closeKeybord(mBinding!!.etSearch, context)
                }
                true
            } else {
                false
            }
        }
        // Clearing hides the icon and empties the field, so the refresh falls back to the default
        // list.
        mBinding!!.ivClear.onDebouncedClick {
            it.gone()
            mBinding!!.etSearch.setText("")
            tryToRefresh()
        }
        initShowKeyboard()
    }

    /**
     * Focus is requested first so the opened keyboard types into the search field.
     */
    private fun initShowKeyboard() {
        mBinding!!.etSearch.requestFocus()
        KeyBoardUtils.openKeybord(mBinding!!.etSearch, context)
    }

    /**
     * Installs the binding's toolbar as the action bar and writes titleStr into the toolbar's
     * first child if it is a TextView. The casts need the host to be a CommunityActivity, and a
     * resIcon of 0 keeps the default up indicator.
     */
    fun setTitle(titleStr: String, displayBack: Boolean = false, @DrawableRes  resIcon: Int = R.drawable.base_nav_back) {
        setHasOptionsMenu(true)
        val toolbar = mBinding!!.toolbar
        activity?.title = ""
        (activity as CommunityActivity).setSupportActionBar(toolbar)
        (activity as CommunityActivity).supportActionBar?.setDisplayHomeAsUpEnabled(displayBack)
        if (resIcon != 0) {
            (activity as CommunityActivity).supportActionBar?.setHomeAsUpIndicator(resIcon)
        }
        toolbar.visibility = View.VISIBLE
        val firstChild = toolbar.getChildAt(0)
        if(firstChild is TextView){
            firstChild.text = titleStr
        }
    }

    /**
     * The up arrow finishes with RESULT_CANCELED and no "model" extra.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun showDefault() {
        mViewModel.requestTopicSquareListData()
    }

    /**
     * A whitespace-only query reloads the default list only when the header is hidden or the
     * adapter is empty, so repeated blank edits over a shown default list do not reload it. Other
     * text is searched untrimmed.
     */
    override fun tryToRefresh() {
        val searchContent = mBinding!!.etSearch.text.toString()
        if (searchContent.trim().isEmpty()) {
            if (mBinding!!.listHead.visibility != View.VISIBLE
                    || mAdapter.data.size == 0) {
                mBinding!!.listHead.visible()
                showDefault()
            }
        } else {
            mBinding!!.listHead.gone()
            mViewModel.searchRefresh(searchContent, 4099, false, true)
        }
    }

    /**
     * With a blank query there is no paging. The default list is reloaded only under the same
     * header/empty condition as in tryToRefresh.
     */
    override fun tryToLoadMore() {
        val searchContent = mBinding!!.etSearch.text.toString()
        if (searchContent.trim().isEmpty()) {
            if (mBinding!!.listHead.visibility != View.VISIBLE
                    || mAdapter.data.size == 0) {
                mBinding!!.listHead.visible()
                showDefault()
            }
        } else {
            mBinding!!.listHead.gone()
            mViewModel.onLoadMore(searchContent, 4099, false)
        }
    }

}
