/*
 * Lists the user's collected items, posts when type is 0 and topics when type is 1, in a
 * refreshable, pageable list built on BaseCommunityListFragment2. type survives recreation through
 * the saved state. Refresh resets the view model's page and then loads, while load-more calls the
 * same loader without a reset, so the view model's page counter decides which page comes back.
 */
package com.lorronex.community.fragment.collect

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.lorronex.common.loadsir.EmptyCallback
import com.lorronex.community.R
import com.lorronex.community.databinding.FragmentTopicListBinding
import com.lorronex.community.fragment.BaseCommunityListFragment2
import com.lorronex.community.viewmodel.CollectViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.dividerInset
import com.lorronex.kt.common.ext.dp

class CollectFragment(var type: Int = 0) : BaseCommunityListFragment2<CollectViewModel, FragmentTopicListBinding>() {

    /**
     * After process death the system rebuilds the fragment with no arguments; the values come back
     * from its saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let { type = it.getInt("type", type) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", type)
    }
    var isEdit: Boolean = false
    /**
     * The page is reset before the branch, so this happens even when type matches neither case.
     */
    override fun tryToRefresh() {
        mViewModel.restPage()
        // A type other than 0 or 1 starts no request.
        when (type) {
            0 -> {
                mViewModel.collectPost()
            }
            1 -> {
                mViewModel.collectionTopic()
            }
        }
    }

    /**
     * No reset here, so repeated calls move on through the pages the view model tracks.
     */
    override fun tryToLoadMore() {
        when (type) {
            0 -> {
                mViewModel.collectPost()
            }
            1 -> {
                mViewModel.collectionTopic()
            }
        }
    }

    override fun initView(view: View) {
        // These are assigned before super.initView runs, so they are already set for any setup
        // done in that call.
        viewRefresh = mBinding.refresh
        viewRv = mBinding.rlvCommunity
        super.initView(view)
        mLoadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            view?.findViewById<TextView>(R.id.text_empty)?.text = "暂无数据"
        }
        // The list starts on the empty placeholder until data arrives.
        mLoadService?.showCallback(EmptyCallback::class.java)
        mBinding.rlvCommunity.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.refresh.setEnableRefresh(true)
        mBinding.refresh.setEnableLoadMore(true)
        mBinding.rlvCommunity.adapter = mAdapter
        mBinding.rlvCommunity.dividerInset(endSkipCount = 16.dp)
        mAdapter.setNewInstance(data)
        (mBinding.rlvCommunity.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_topic_list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for this request code reloads the list from its first page.
        if (requestCode == 8888) {
            tryToRefresh()
        }
    }
}
