/*
 * Extends the base fragment for paged lists, wiring a RecyclerView, adapter and SmartRefreshLayout
 * to the list view model's paging. Pull-to-refresh and reloading from a status view call
 * refreshData, and pulling for more calls loadMore; subclasses implement both. Each list event
 * from the view model replaces or extends mDataList and then notifies the adapter. The state
 * observer ends the refresh or load-more animation and chooses an empty, error or no-network view.
 */
package com.lorronex.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.loadsir.EmptyCallback;
import com.lorronex.common.loadsir.ErrorCallback;
import com.lorronex.common.loadsir.NetWorkErrorCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<DB extends ViewDataBinding, VM extends BaseListViewModel<D>, D> extends BaseFragment<DB, VM> {
    protected BaseQuickAdapter<D, BaseViewHolder> mListAdapter; // 列表adapter
    protected RecyclerView recyclerView; // 列表
    /**
     * Updated in place and never reassigned, so an adapter built over this list sees each change
     * after notifyDataSetChanged.
     */
    protected List<D> mDataList = new ArrayList<>(); // 列表数据
    protected SmartRefreshLayout refreshLayout;

    protected void bindView(SmartRefreshLayout smartRefreshLayout) {
        refreshLayout = smartRefreshLayout;
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    @Override
    public void onContentReload() {
        refreshData();
    }

    protected void initView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, BaseQuickAdapter<D, BaseViewHolder> baseQuickAdapter) {
        this.recyclerView = recyclerView;
        // The RecyclerView is registered with LoadSir, so status views are shown in place of the
        // list.
        setLoadSir(recyclerView);
        this.recyclerView.setLayoutManager(layoutManager);
        this.mListAdapter = baseQuickAdapter;
        this.recyclerView.setAdapter(mListAdapter);
    }

    /**
     * 数据改变
     */
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mListEvent.observe(this, (Observer<List>) listData -> {
            // The first page (defaultPage) replaces the list and later pages append.
            if (viewModel.pageNo == viewModel.defaultPage) {
                mDataList.clear();
            }
            // diffList returns its input unless overridden, letting subclasses filter a page
            // before it is appended; insertAdv runs after the append, so it sees the whole list.
            List<D> insertList = diffList(listData);
            mDataList.addAll(insertList);
            insertAdv();
            if (null != mListAdapter) {
                // A full notify is used because the list may have just been cleared and refilled.
                mListAdapter.notifyDataSetChanged();
            }
        });
        // This observer is added on top of the one in BaseFragment, so both run for every state;
        // for example, NoMoreData also reaches the base observer's default branch, which shows the
        // content view.
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, stateEnum -> {
            switch (stateEnum) {
                case NoData:
                    if (mLoadService != null) {
                        finishRefresh();
                        showEmptyView();
                    }
                    break;
                // Stops the load-more animation and shows the no-more-data footer; the page's
                // items arrive separately through mListEvent.
                case NoMoreData:
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    break;
                case Error:
                    // On the first page the error replaces the list with a status view; on a later
                    // page the loaded items stay and only the loading animation ends.
                    if (viewModel.pageNo == viewModel.defaultPage) {
                        mLoadService.showCallback(ErrorCallback.class);
                    } else {
                        finishRefresh();
                    }
                    break;
                case NoNet:
                    if (viewModel.pageNo == viewModel.defaultPage) {
                        mLoadService.showCallback(NetWorkErrorCallback.class);
                    } else {
                        finishRefresh();
                    }
                    break;
                default:
                    finishRefresh();
                    break;
            }
        });

    }

    protected void finishRefresh() {
        if (refreshLayout != null) {
            // Only the animation that is actually running is ended, with load-more checked first.
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            } else if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
    }

    protected void showEmptyView() {
        mLoadService.showCallback(EmptyCallback.class);
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    protected List<D> diffList(List<D> data) {
        return data;
    }

    protected void insertAdv() {

    }

    protected abstract void refreshData();

    protected abstract void loadMore();
}
