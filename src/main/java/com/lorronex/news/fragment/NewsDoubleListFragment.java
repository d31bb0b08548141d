/*
 * Shows one column's news as a two-column grid, with pull-to-refresh and paging handled through
 * BaseColumnFragment. initData builds the grid and gives each item a width taken from its own span
 * size, then starts the first load. Refresh and load-more ask NewsListViewModel for this column's
 * data by column id. Taps open a detail page through DetailUtils, with a one-second guard against
 * repeated taps.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentNewsDoubleListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.view.GridSpaceItemDecoration2;

import java.util.List;

/**
 * 双列咨询列表
 */
@Route(path = "/newsDouble/list/fgt")
public class NewsDoubleListFragment extends BaseColumnFragment<FragmentNewsDoubleListBinding, NewsListViewModel, NewsModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_double_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        initAdapter();
        refreshData();
    }

    private void initAdapter() {
        bindView(binding.swipeRefresh);
        // The layout manager and the adapter share mDataList, so changes to that list show up
        // directly in the grid.
        initView(binding.newsList, new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false), new NewsListItemAdapter(mDataList));
        binding.newsList.addItemDecoration(new GridSpaceItemDecoration2(2, 0, Utils.dp2px(getContext(), 8), Utils.dp2px(getContext(), 15), true, mDataList));
        mListAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int itemType, int position) {
                // With a span count of 2, an item whose span size is 2 fills a whole row, while an
                // item with 1 takes half a row next to another.
                return mDataList.get(position).getSpanSize();
            }
        });
        mListAdapter.setOnItemClickListener(mOnItemClickListener);
        binding.newsList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@androidx.annotation.NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@androidx.annotation.NonNull View view) {
            }
        });

    }



    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        private final static long SETUP_TIME = 1000;
        private long time = 0L;

        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // 点击跳转详情
            if (time + SETUP_TIME > System.currentTimeMillis()) {
                return;
            }
            time = System.currentTimeMillis();
            NewsModel listData = (NewsModel) adapter.getData().get(position);
            // Only items with a type below 1000 and not equal to 12 open a detail page; a null
            // entry or any other type ignores the tap.
            if (listData != null && listData.getItemType() < 1000 && 12 != listData.getItemType()) {
                DetailUtils.getDetailActivity(listData);
            }
        }
    };

    @Override
    protected void loadMore() {
        // The first argument names the request. Without a column model an empty id is sent, as
        // refreshData also does.
        viewModel.loadMoreData("loadMoreDataDouble", mNewsColumnModel == null ? "" : mNewsColumnModel.getId());
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("refreshDataDouble", mNewsColumnModel == null ? "" : mNewsColumnModel.getId());
    }



    /**
     * 对比数据差异
     */
    @Override
    protected List<NewsModel> diffList(List<NewsModel> list) {
        return super.diffList(list);
    }

}
