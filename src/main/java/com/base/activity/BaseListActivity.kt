/*
 * Adds list handling to the base activity. It finds the refresh layout, list, empty view and error
 * view by fixed ids. Paging is tracked in page and refreshType: pull-to-refresh, load-more and the
 * error retry each set both and call initData again. hideLoading, onNoData and onNetError branch
 * on refreshType, so a first load swaps whole views while later loads only end the gesture or show
 * a toast.
 */
package com.base.activity

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.base.viewmodel.BaseViewModel
import com.obvofen.lib_base.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tobey.dialogloading.DialogUtils

abstract class BaseListActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {
    var noDataView: ConstraintLayout? = null
    var netErrorView: ConstraintLayout? = null
    var netErrorText: TextView? = null
    var recyclerView: RecyclerView? = null
    var smartRefreshLayout: SmartRefreshLayout? = null
    var page = 1
        protected set
    var pageSize = 10
        protected set
    var currentPosition = 0
        protected set
    protected var isFirstLaunch = true  // 添加标志位，判断是否是首次启动

    override fun initBaseView() {
        super.initBaseView()
        noDataView = findViewById(R.id.clNoData)
        netErrorView = findViewById(R.id.clNetError)
        netErrorText = findViewById(R.id.tvNetError)
        smartRefreshLayout = findViewById(R.id.srlRefresh)
        Log.d(
            debug,
            if (smartRefreshLayout == null) "null" else "not null"
        )
        recyclerView = findViewById(R.id.rvList)
        // A zero change duration makes items updated in place redraw without the change animation.
        recyclerView?.itemAnimator?.changeDuration = 0
        smartRefreshLayout?.setOnRefreshListener {
            refreshType = REFRESH.REFRESH
            // A refresh restarts from the first page: 0 after setPage with the default isJp2, 1
            // otherwise.
            page = if (isJp2) 0 else 1
            initData()
        }
        smartRefreshLayout?.setOnLoadMoreListener {
            refreshType = REFRESH.LOADMORE
            // Load-more only increments page, e.g. after page 3 the next request sees 4.
            page++
            initData()
        }

        netErrorText?.setOnClickListener {
            smartRefreshLayout?.visibility = View.VISIBLE
            netErrorView?.visibility = View.GONE
            refreshType = REFRESH.REFRESH
            // Retry resets to page 0 when setPage enabled isJp2, otherwise to 1.
            page = if (isJp2) 0 else 1
            initData()
        }
    }

    /**
     * Chooses whether refresh and retry restart from page 0 or 1; it stays false until setPage is
     * called.
     */
    private var isJp2: Boolean = false
    /**
     * Sets the current page and the restart base, so setPage(0) makes refresh and retry return to
     * page 0.
     */
    fun setPage(page: Int, isJp2: Boolean=true) {
        this.page = page
        this.isJp2 = isJp2
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // Each call installs a new layout manager along with the adapter, replacing any earlier
        // one.
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>, spanCount: Int, orientation: Int, reverseLayout: Boolean) {
        recyclerView?.layoutManager = GridLayoutManager(this, spanCount, orientation, reverseLayout)
        recyclerView?.adapter = adapter
    }

    fun addItemDecoration(deco: ItemDecoration) {
        recyclerView?.addItemDecoration(deco)
    }

    fun onNetError() {
        // Only a first load replaces the list with the error view; after refresh or load-more the
        // list stays and a toast is shown.
        if (refreshType == REFRESH.REQUEST) {
            noDataView?.visibility = View.GONE
            smartRefreshLayout?.visibility = View.GONE
            netErrorView?.visibility = View.VISIBLE
        } else {
            toast("网络错误")
        }
    }

    fun onNoData() {
        if (refreshType == REFRESH.REQUEST) {
            smartRefreshLayout?.visibility = View.GONE
            noDataView?.visibility = View.VISIBLE
            netErrorView?.visibility = View.GONE
        } else {
            toast("网络错误")
        }
    }

    /**
     * Ends the indicator that matches the current load: the dialog for a first request, the
     * refresh header for a refresh, and the footer for load-more.
     */
    override fun hideLoading() {
        when(refreshType){
            REFRESH.REQUEST->{
                if (loadingDialog != null && loadingDialog!!.isShowing)
                    DialogUtils.closeDialog(loadingDialog!!)
            }
            REFRESH.REFRESH->{
                smartRefreshLayout?.finishRefresh()
            }
            REFRESH.LOADMORE->{
                smartRefreshLayout?.finishLoadMore()
            }
        }
    }

}
