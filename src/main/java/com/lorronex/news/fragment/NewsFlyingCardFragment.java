/*
 * Placeholder page for the flying-card column. It inflates its own layout, and refreshData and
 * loadMore both do nothing, so it never requests news. NewsColumnTabFragment keeps one instance of
 * it and returns that same instance as the page for every column with type "1".
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorronex.news.R;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentFlyingCardBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.NewsBusinessListViewModel;

/**
 * 飞卡阅读占位页
 */
@Route(path = "/flying/card/fgt")
public class NewsFlyingCardFragment extends BaseColumnFragment<FragmentFlyingCardBinding, NewsBusinessListViewModel, NewsModel> {

    public NewsFlyingCardFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_flying_card;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    protected void loadMore() {

    }

    @Override
    protected void refreshData() {

    }

}
