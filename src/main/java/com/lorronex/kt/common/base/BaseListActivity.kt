/*
 * Connects a paged list view model to the screen: item data goes to the subclass, and status
 * changes pick the page state and stop refresh and load-more indicators. Subclasses may register a
 * refresh layout, a shimmer list and an adapter through the setters; each is optional. The
 * observers read these fields each time an event arrives, so registering them after onCreate still
 * takes effect. The view model's requestData and isRefresh flags decide whether the shimmer
 * placeholder or a whole-page state is used.
 */
package com.lorronex.kt.common.base

import android.os.Bundle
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
 * D is the item type, and VM must supply list data and list status for that same type.
 */
abstract class BaseListActivity<VM : BaseListViewModel<D>,DB : ViewDataBinding,D>: BaseActivity<VM, DB>() {

   /**
    * Each of these three views stays null until its setter is called, and the safe calls below
    * then skip it.
    */
   private var refreshLayout: SmartRefreshLayout?=null
    private var shimmerRecyclerView: ShimmerRecyclerView?=null
    private var adapter: BaseQuickAdapter<*, *>? = null

    fun setShimmerRecyclerView(recyclerView: ShimmerRecyclerView) {
        shimmerRecyclerView = recyclerView
    }

    /**
     * The loadParams are passed to tryToNextPage on every load-more trigger. Loading starts when
     * three items remain before the end, and not while the list is shorter than the screen.
     */
    fun setListAdapter(adapter: BaseQuickAdapter<*, *>, vararg loadParams: Any) {
        this.adapter = adapter
        adapter.loadMoreModule.apply {
            preLoadNumber = 3
            setOnLoadMoreListener {
                mViewModel.tryToNextPage(*loadParams)
            }
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    fun setRefreshLayout(layout: SmartRefreshLayout) {
        refreshLayout = layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observation begins only after the base onCreate has finished.
        initListObserve()
    }

    /**
     * totalData is a fresh copy of the whole list; nowData is the view model's requestData;
     * isRefresh tells a reload apart from an appended page.
     */
    protected abstract fun onListItemInserted(
        totalData: ObservableList<D>,
        nowData: ArrayList<D>,
        isRefresh: Boolean
    )

   /**
    * The default text applies only to calls with no argument. The calls below always pass the
    * error message, so a null message arrives as null.
    */
   open fun loadDataError(errorMsg: String? = "加载失败") {}

   open fun loadMoreNoData() {}

    private fun initListObserve() {
        mViewModel.getListData().observe(this){
            // A new list is built for each emission, so changes made by a subclass never touch the
            // view model's LiveData value.
            val items = ObservableArrayList<D>().apply {
                addAll(it)
            }
            onListItemInserted(items, mViewModel.requestData, mViewModel.isRefresh)
        }
        mViewModel.getListViewStatus().observe(this){
            when (it){
                ViewStatus.LOADING ->{
                    // The shimmer list is used only when a reload starts and a shimmer view is
                    // registered. showSuccess keeps it visible. Any other loading, including a
                    // load-more, shows the full-page loading state.
                    if (shimmerRecyclerView != null && mViewModel.isRefresh) {
                        mLoadService?.showSuccess()
                        shimmerRecyclerView?.showShimmerAdapter()
                    } else {
                        mLoadService?.showCallback(LoadingCallback::class.java)

                    }
                }
                ViewStatus.NO_MORE_DATA ->{
                    if (mViewModel.isRefresh) {
                        shimmerRecyclerView?.hideShimmerAdapter()
                    }
                    mLoadService?.showSuccess()
                    loadMoreNoData()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    // Passing true ends paging and hides the load-more footer, so scrolling no
                    // longer calls tryToNextPage.
                    adapter?.loadMoreModule?.loadMoreEnd(true)
                }
                ViewStatus.EMPTY ->{
                    if (mViewModel.isRefresh) {
                        shimmerRecyclerView?.hideShimmerAdapter()
                    }
                    mLoadService?.showCallback(EmptyCallback::class.java)
                    loadMoreNoData()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    adapter?.loadMoreModule?.loadMoreEnd(true)
                }
                ViewStatus.NETWORK_ERROR ->{
                    if (mViewModel.isRefresh) {
                        shimmerRecyclerView?.hideShimmerAdapter()
                    }
                    kotlin.run {
                        // The full-page error appears only when no items are loaded. For example,
                        // a failed reload with 20 items keeps them on screen and only calls
                        // loadDataError.
                        if ((mViewModel.getListData().value?.size ?: 0) == 0) {
                            mLoadService?.showCallback(NetWorkErrorCallback::class.java)
                            loadDataError(mViewModel.errorMessage.value as String?)
                            return@run
                        }
                        loadDataError(mViewModel.errorMessage.value as String?)
                    }
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    // The load-more module is marked complete rather than ended, so paging can be
                    // tried again.
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
                ViewStatus.REFRESH_ERROR ->{
                    if (mViewModel.isRefresh) {
                        shimmerRecyclerView?.hideShimmerAdapter()
                    }
                    kotlin.run {
                        if ((mViewModel.getListData().value?.size ?: 0) == 0) {
                            mLoadService?.showCallback(ErrorCallback::class.java)
                            loadDataError(mViewModel.errorMessage.value as String?)
                            return@run
                        }
                        loadDataError(mViewModel.errorMessage.value as String?)
                    }
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
                // A failed next page never replaces the page content; only loadDataError and the
                // spinner updates run.
                ViewStatus.LOAD_MORE_FAILED ->{
                    if (mViewModel.isRefresh) {
                        shimmerRecyclerView?.hideShimmerAdapter()
                    }
                    loadDataError(mViewModel.errorMessage.value as String?)
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
                ViewStatus.SHOW_CONTENT ->{
                    if (mViewModel.isRefresh) {
                        shimmerRecyclerView?.hideShimmerAdapter()
                    }
                    mLoadService?.showSuccess()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
                else ->{
                    // Any other status only hides the shimmer and stops the indicators, leaving
                    // the page state as it was.
                    if (mViewModel.isRefresh) {
                        shimmerRecyclerView?.hideShimmerAdapter()
                    }
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
            }
        }
    }
}
