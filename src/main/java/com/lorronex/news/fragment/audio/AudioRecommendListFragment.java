/*
 * Shows news related to the current detail item. initData turns off both refresh and load-more,
 * requests recommendations for the inherited detailModel and builds the adapter over mList. The
 * observer on mRecommendEvent appends any non-empty result to mList and redraws the list. A null
 * or empty result switches the page to its no-data state instead. Tapping a row opens a detail
 * screen only for some item types.
 */
package com.lorronex.news.fragment.audio;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorronex.common.base.BaseApplication;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentAudioRecommendListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关推荐
 */
@Route(path = "/audio/detail/recommend/list/fgt")
public class AudioRecommendListFragment extends BaseDetailFragment<FragmentAudioRecommendListBinding, CompoDetailViewModel> {

    /**
     * Handed to the adapter in initAdapter; results are added to this list and the adapter is then
     * told to redraw.
     */
    private final List<NewsModel> mList = new ArrayList<>();
    NewsListItemAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_audio_recommend_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        setLoadSir(binding.rvList);
        binding.swipeRefresh.setEnableLoadMore(false);
        // Refresh and load-more are both off, so the list is filled only by the single request
        // made below.
        binding.swipeRefresh.setEnableRefresh(false);
        binding.rvList.setFocusableInTouchMode(false);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setItemAnimator(null);

        binding.getViewModel().getNewsRecommendDetail(detailModel);
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new NewsListItemAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(BaseApplication.getInstance());
        binding.rvList.setLayoutManager(manager);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsModel newsModel = (NewsModel) adapter.getData().get(position);
            // Only rows whose item type is below 1000 open a detail screen; a null item, or a type
            // of 1000 or more, does nothing on tap.
            if (newsModel != null && newsModel.getItemType() < 1000) {
                DetailUtils.getDetailActivity(newsModel);
            }
        });
        binding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mRecommendEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> newsDetailModels) {
                Logger.d("接收数据相关新闻");
                if (newsDetailModels != null && !newsDetailModels.isEmpty()) {
                    // Results are appended, not swapped in, so a second emission adds its items
                    // after the ones already shown.
                    mList.addAll(newsDetailModels);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Reached for a null or empty result. It marks the view model's state as no
                    // data and puts the refresh layout into its no-more-data state.
                    viewModel.getSubscribeState().postNoData();
                    binding.swipeRefresh.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }

}
