/*
 * Shows a paged list of community messages in a pull-to-refresh RecyclerView driven by
 * CommunityMessageVM. initView sets up the load-state views, the refresh layout and the adapter,
 * calls putReadMessageInfo, and then starts the first load. initViewObservable binds pull-down to
 * tryToRefresh and load-more to tryToNextPage. Loaded items come back through onListItemInserted,
 * which passes the whole accumulated list to the adapter.
 */
package com.lorronex.community.fragment.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableList
import com.lorronex.common.loadsir.EmptyCallback
import com.lorronex.community.R
import com.lorronex.community.adapter.CommunityMessageAdapter
import com.lorronex.community.databinding.FragmentMessageBinding
import com.lorronex.community.model.CommunityMessageItem
import com.lorronex.community.viewmodel.CommunityMessageVM
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.fragment.BaseListFragment

class MessageFragment : BaseListFragment<CommunityMessageVM, FragmentMessageBinding, CommunityMessageItem>() {

    /**
     * lateinit, so any read before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CommunityMessageAdapter

    override fun initView(view: View) {
        super.initView(view)
        val rvSystemList = mBinding.rvSystemList
        setLoadSir(rvSystemList)
        val refresh = mBinding.refresh
        setRefreshLayout(refresh)
        // mLoadService is read with ?., so when it is null the empty-state view keeps its default
        // text and image.
        mLoadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            view?.findViewById<TextView>(R.id.text_empty)?.text = "暂无消息"
            // Both lookups and context are null-safe, so a detached fragment or a layout without
            // these ids leaves the image unchanged.
            view?.findViewById<ImageView>(R.id.img_empty)?.setImageDrawable(context?.getDrawable(R.drawable.base_no_message))
        }
        val refresh1 = mBinding.refresh
        setRefreshLayout(refresh1)
        // The adapter is assigned before initData starts loading, so a result delivered to
        // onListItemInserted finds mAdapter initialized.
        mAdapter = CommunityMessageAdapter()
        mBinding.rvSystemList.adapter = mAdapter
        mViewModel.putReadMessageInfo()
        initData()
    }

    /**
     * Runs the same tryToRefresh as a pull-down, so calling it again reloads the list.
     */
    fun initData() {
        mViewModel.tryToRefresh()
    }

    /**
     * Only totalData is used; nowData and isRefresh are ignored, so refresh and next-page results
     * both reset the adapter to the full list.
     */
    override fun onListItemInserted(
        totalData: ObservableList<CommunityMessageItem>,
        nowData: ArrayList<CommunityMessageItem>,
        isRefresh: Boolean
    ) {
        mAdapter.setNewInstance(totalData)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_message)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Pull-down reloads through tryToRefresh, load-more asks for the next page, and both
        // results return through onListItemInserted.
        mBinding.refresh.setOnRefreshListener { mViewModel.tryToRefresh() }
        mBinding.refresh.setOnLoadMoreListener { mViewModel.tryToNextPage() }
    }
}
