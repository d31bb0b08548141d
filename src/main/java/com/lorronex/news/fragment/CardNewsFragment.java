/*
 * Shows a column's news as full-page cards that the user flips vertically in a ViewPager2, with
 * each page drawn by CardReadContentDetailsAdapter over the inherited mDataList. Data is requested
 * through NewsListViewModel using the current column's id, or an empty id when no column model is
 * set.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.CardReadContentDetailsAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentCardReadBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.pagetransformer.TransfromerVeritical;
import com.lorronex.news.viewmodel.NewsListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面名称：卡片阅读
 */
@Route(path = "/card/news/list/fgt")
public class CardNewsFragment extends BaseColumnFragment<FragmentCardReadBinding, NewsListViewModel, NewsModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_card_read;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    private List<NewsModel> newsModels = new ArrayList<>();
    private CardReadContentDetailsAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        // The request is made before the adapter exists; the adapter is created over mDataList,
        // which the base class fills with each page.
        refreshData();
        adapter = new CardReadContentDetailsAdapter(mDataList,getActivity());
        // The adapter is stored as mListAdapter so that the inherited list handling works on the
        // pager's adapter.
        mListAdapter = adapter;
        binding.vp2.setAdapter(adapter);
        binding.vp2.setOrientation(RecyclerView.VERTICAL);
        // Keeps up to four pages built on each side of the current one, so a flip lands on a page
        // that is already laid out.
        binding.vp2.setOffscreenPageLimit(4);
        // 设置翻页动画
        binding.vp2.setPageTransformer(new TransfromerVeritical());
    }

    @Override
    protected void loadMore() {
        // Each request passes a literal mode string together with the column id, which is empty
        // when mNewsColumnModel is null.
        viewModel.loadMoreData("loadMore",mNewsColumnModel == null ? "" : mNewsColumnModel.getId());
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("refreshData",mNewsColumnModel == null ? "" : mNewsColumnModel.getId());
    }
}
