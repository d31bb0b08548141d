/*
 * Shows a list of stories loaded for one fixed id and opens a tapped story's url in a web view.
 * initView builds the adapter and list before initData asks the view model to load.
 * initViewObservable then fills the adapter on success, or calls onNetError on failure or
 * exception.
 */
package com.obvofen.app_jp.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorronex.kt.common.config.DataBindingConfig
import com.base.fragment.BaseFragment
import com.obvofen.app_jp.R
import com.obvofen.app_jp.adapter.SlowLiveAdapter
import com.obvofen.app_jp.databinding.FragmentSlowLiveBinding
import com.obvofen.app_jp.decoration.ServicesDecoration
import com.obvofen.app_jp.fragment.viewmodel.SlowLiveViewModel
import com.obvofen.app_jp.model.NewsMainData
import com.obvofen.app_jp.util.RouterUtil

class SlowLiveFragment : BaseFragment<SlowLiveViewModel, FragmentSlowLiveBinding>(), SlowLiveAdapter.OnRecyclerItemClickListener {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_slow_live)
    }

    lateinit var mAdapter: SlowLiveAdapter
    /**
     * Every load in this fragment uses this one id.
     */
    val slowLiveId: String = "6497ae39e4b0a220c82a8f79"


    override fun initParams() {
        setPage(0)
    }

    override fun initView(view: View) {
        // The fragment passes itself as the click listener, so row taps come back to
        // onRecyclerItemClick.
        mAdapter = SlowLiveAdapter(R.layout.adapter_slow_live, onRecyclerItemClickListener = this)
        mBinding.rvList.layoutManager = LinearLayoutManager(activity)
        mBinding.rvList.addItemDecoration(ServicesDecoration(5))
        mBinding.rvList.adapter = mAdapter
        mBinding.srlRefresh.setEnableRefresh(true)
        mBinding.srlRefresh.setEnableLoadMore(true)
    }

    override fun initData() {
        mViewModel.getSlowLiveData(slowLiveId)
    }

    /**
     * Starts as an empty NewsMainData and holds the last successful response.
     */
    var mainData: NewsMainData = NewsMainData()
    override fun initViewObservable() {
        mViewModel.slowLiveData.observeState(this) {
            onSuccess {
                mainData = it
                // setNewInstance replaces the whole list, so each successful load drops the rows
                // shown before instead of appending to them.
                mAdapter.setNewInstance(mainData.storyList)
            }
            onFailed {
                onNetError()
            }
            onException {
                onNetError()
            }
            onComplete {

            }
        }
    }

    /**
     * The url comes from the tapped row and is opened through RouterUtil.
     */
    override fun onRecyclerItemClick(url: String) {
        RouterUtil.toWebViewActivity(requireContext(), url)
    }
}
