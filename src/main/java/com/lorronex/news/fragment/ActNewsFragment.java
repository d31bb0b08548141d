/*
 * Shows activity news in a two-column vertical grid with pull-to-refresh, loading pages through
 * ActViewModel into the inherited mDataList. Each item sets how many of the two columns it spans.
 * Tapping an item that has a publish URL opens it in a web view through a routed NewsConsoleI
 * service. The list is fetched once when data is initialised, and the inherited refresh and
 * load-more hooks pass straight to the view model.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseListFragment;
import com.lorronex.common.console.NewsConsoleI;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentNewsActBinding;
import com.lorronex.news.model.ActNewsModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.view.recycler.GridSpaceItemDecoration;
import com.lorronex.news.viewmodel.ActViewModel;

/**
 * 页面名称：活动列表
 */
public class ActNewsFragment extends BaseListFragment<FragmentNewsActBinding, ActViewModel, NewsModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_act;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        bindView(binding.swipeRefresh);
        // The adapter and the spacing decoration below are both given mDataList, so they read the
        // same items that the view model's pages fill.
        initView(binding.newsList, new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false), new NewsListItemAdapter(mDataList));
        binding.newsList.addItemDecoration(new GridSpaceItemDecoration(2, 0, Utils.dp2px(getActivity(), 8), 0, true, mDataList));
        initAdapter();
        refreshList();
    }

    private void refreshList() {
        refreshData();
    }

    private void initAdapter() {
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items are cast to ActNewsModel here, and a tap on an item with an empty publish
                // URL does nothing.
                ActNewsModel newsModel = (ActNewsModel) mDataList.get(position);
                if (!TextUtils.isEmpty(newsModel.getPublishUrl())) {
                    // The service is looked up by route path on each tap, and if navigation
                    // returns null the tap is ignored.
                    NewsConsoleI newsConsoleI = (NewsConsoleI) ARouter.getInstance().build("/newsModel/news").navigation();
                    if (newsConsoleI != null) {
                        newsConsoleI.showWebView(newsModel.getTitle(), newsModel.getPublishUrl(), newsModel.getActType().getsName());
                    }
                }
            }
        });
        mListAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int i, int i1) {
                // The last argument is the adapter position, so each item picks its own span: 2
                // fills a whole row, while 1 shares the row with a neighbour.
                return mDataList.get(i1).getSpanSize();
            }
        });
    }

    @Override
    protected void loadMore() {
        viewModel.loadMoreData();
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData();
    }

}
