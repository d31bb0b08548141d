/*
 * Subclasses pass in their views through the setters, and onViewCreated then registers two
 * observers on the ViewModel. The list observer copies each emitted list and passes it, with
 * requestData and isRefresh, to onListItemInserted. The status observer maps each ViewStatus to a
 * LoadSir page, the shimmer toggle, the loadDataError and loadMoreNoData hooks, and finishLoading.
 * finishLoading stops both refresh layout animations and sets the adapter's load-more state. The
 * fields are read each time a status arrives, so a setter affects only statuses delivered after it
 * is called.
 */
package com.lorronex.kt.common.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorronex.common.loadsir.EmptyCallback
import com.lorronex.common.loadsir.ErrorCallback
import com.lorronex.common.loadsir.LoadingCallback
import com.lorronex.common.loadsir.NetWorkErrorCallback
import com.lorronex.kt.common.shimmer.ShimmerRecyclerView
import com.lorronex.kt.common.viewmodel.BaseListViewModel
import com.lorronex.kt.common.viewmodel.ViewStatus
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 列表页 Fragment 基类，与 BaseListActivity 相同：把 ViewModel 的列表状态映射到 LoadSir、占位列表、
 * 刷新控件和适配器的加载更多
 *
 * Each of the load service, shimmer list, refresh layout and adapter may be left unset; the calls
 * on it are then skipped. The list observers follow the view's lifecycle.
 */
abstract class BaseListFragment<VM : BaseListViewModel<D>, DB : ViewDataBinding, D> : BaseFragment<VM, DB>() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var shimmerRecyclerView: ShimmerRecyclerView? = null
    private var adapter: BaseQuickAdapter<*, *>? = null

    fun setShimmerRecyclerView(recyclerView: ShimmerRecyclerView) {
        shimmerRecyclerView = recyclerView
    }

    /**
     * 适配器的加载更多请求下一页（loadParams 传给 tryToNextPage）
     */
    fun setListAdapter(adapter: BaseQuickAdapter<*, *>, vararg loadParams: Any) {
        // Kept so finishLoading can end or complete this adapter's load-more.
        this.adapter = adapter
        adapter.loadMoreModule.apply {
            // BRVAH starts a load-more while the list is still 3 items from its end.
            preLoadNumber = 3
            setOnLoadMoreListener {
                // The loadParams captured here are spread into every next-page request.
                mViewModel.tryToNextPage(*loadParams)
            }
            // A first page too short to fill the screen does not trigger a load-more on its own.
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    fun setRefreshLayout(layout: SmartRefreshLayout) {
        refreshLayout = layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers tied to viewLifecycleOwner are dropped when the view is destroyed, so a
        // recreated view does not get duplicates. LiveData replays its current value to each new
        // observer, so the last list and status are applied again.
        initListObserve()
    }

    /**
     * 列表数据变化：totalData 为全部数据，nowData 为最近一次请求得到的数据
     */
    protected abstract fun onListItemInserted(
        totalData: ObservableList<D>,
        nowData: ArrayList<D>,
        isRefresh: Boolean
    )

    /**
     * 加载失败时调用，errorMsg 为 ViewModel 的错误信息
     */
    open fun loadDataError(errorMsg: String? = "加载失败") {}

    open fun loadMoreNoData() {}

    /**
     * loadMoreEnd(true) ends paging and hides the end footer; loadMoreComplete lets the next
     * scroll to the end request again.
     */
    private fun finishLoading(loadMoreEnd: Boolean) {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        if (loadMoreEnd) {
            adapter?.loadMoreModule?.loadMoreEnd(true)
        } else {
            adapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    private fun initListObserve() {
        mViewModel.getListData().observe(viewLifecycleOwner) {
            // Copying gives the subclass its own list, separate from the LiveData value.
            val items = ObservableArrayList<D>().apply { addAll(it) }
            onListItemInserted(items, mViewModel.requestData, mViewModel.isRefresh)
        }
        mViewModel.getListViewStatus().observe(viewLifecycleOwner) {
            // Any status other than LOADING during a refresh removes the placeholders;
            // hideShimmerAdapter returns early when none are showing.
            if (it != ViewStatus.LOADING && mViewModel.isRefresh) {
                shimmerRecyclerView?.hideShimmerAdapter()
            }
            // A list with no value yet counts as empty.
            val isEmptyList = (mViewModel.getListData().value?.size ?: 0) == 0
            when (it) {
                ViewStatus.LOADING -> {
                    // A refresh with a shimmer list shows the placeholder rows in the real layout;
                    // otherwise the full-page loading state is shown.
                    if (shimmerRecyclerView != null && mViewModel.isRefresh) {
                        mLoadService?.showSuccess()
                        shimmerRecyclerView?.showShimmerAdapter()
                    } else {
                        mLoadService?.showCallback(LoadingCallback::class.java)
                    }
                }
                // The content stays visible; only further paging stops.
                ViewStatus.NO_MORE_DATA -> {
                    mLoadService?.showSuccess()
                    loadMoreNoData()
                    finishLoading(true)
                }
                // Shows the empty page and stops paging, since there is nothing to page through.
                ViewStatus.EMPTY -> {
                    mLoadService?.showCallback(EmptyCallback::class.java)
                    loadMoreNoData()
                    finishLoading(true)
                }
                ViewStatus.NETWORK_ERROR, ViewStatus.REFRESH_ERROR -> {
                    // Only an empty list is replaced by the error page; rows on screen stay.
                    if (isEmptyList && it == ViewStatus.NETWORK_ERROR) {
                        mLoadService?.showCallback(NetWorkErrorCallback::class.java)
                    } else if (isEmptyList) {
                        mLoadService?.showCallback(ErrorCallback::class.java)
                    }
                    // When errorMessage holds null, the hook receives null, not its default text.
                    loadDataError(mViewModel.errorMessage.value)
                    finishLoading(false)
                }
                // The rows on screen and the page stay as they are; completing load-more lets a
                // later scroll try the same page again.
                ViewStatus.LOAD_MORE_FAILED -> {
                    loadDataError(mViewModel.errorMessage.value)
                    finishLoading(false)
                }
                ViewStatus.SHOW_CONTENT -> {
                    mLoadService?.showSuccess()
                    finishLoading(false)
                }
                else -> finishLoading(false)
            }
        }
    }
}
