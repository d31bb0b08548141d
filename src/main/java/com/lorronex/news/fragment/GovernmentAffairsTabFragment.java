/*
 * Registers a tab page under its route that uses the government-affairs layout and otherwise keeps
 * BaseTabFragment's behaviour.
 */
package com.lorronex.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorronex.news.R;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentTabGovernmentAffairsBinding;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

@Route(path = "/government/affairs/fgt")
public class GovernmentAffairsTabFragment extends BaseTabFragment<FragmentTabGovernmentAffairsBinding, NewsColumnViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_government_affairs;
    }

    @Override
    public int initVariableId() {
        // Returns 0 instead of a BR id, unlike the other fragments here.
        return 0;
    }
}
